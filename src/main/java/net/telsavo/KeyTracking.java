package net.telsavo;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class KeyTracking {
    /**
     * Client flag keyed by the local player object; weak keys let a replaced player's entry be
     * dropped.
     */
    private static final WeakHashMap<EntityPlayer, Boolean> CHARGING_CLIENT = new WeakHashMap<>();
    /**
     * Server flags are keyed by the player object too, so a player who left or died comes back
     * with no entry, which reads as not charging.
     */
    private static final Map<EntityPlayer, Boolean> CHARGING_SERVER = new WeakHashMap<>();

    public static void setClientCharging(boolean charging) {
        CHARGING_CLIENT.put(Minecraft.func_71410_x().field_71439_g, charging);
    }

    public static boolean isClientCharging() {
        // False when the current player has no entry yet.
        return CHARGING_CLIENT.getOrDefault(Minecraft.func_71410_x().field_71439_g, false);
    }

    public static void setChargingServer(EntityPlayer player, boolean charging) {
        CHARGING_SERVER.put(player, charging);
    }

    public static boolean isCharging(EntityPlayer player) {
        return CHARGING_SERVER.getOrDefault(player, false);
    }
}
