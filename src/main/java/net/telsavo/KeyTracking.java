package net.telsavo;

import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class KeyTracking {
    /**
     * Client flag keyed by the local player object; weak keys let a replaced player's entry be
     * dropped.
     */
    private static final WeakHashMap<EntityPlayer, Boolean> CHARGING_CLIENT = new WeakHashMap<>();
    /**
     * Server flags are keyed by UUID in a concurrent map; players with no entry read as not
     * charging.
     */
    private static final Map<UUID, Boolean> CHARGING_SERVER = new ConcurrentHashMap<>();

    public static void setClientCharging(boolean charging) {
        CHARGING_CLIENT.put(Minecraft.func_71410_x().field_71439_g, charging);
    }

    public static boolean isClientCharging() {
        // False when the current player has no entry yet.
        return CHARGING_CLIENT.getOrDefault(Minecraft.func_71410_x().field_71439_g, false);
    }

    public static void setChargingServer(EntityPlayer player, boolean charging) {
        CHARGING_SERVER.put(player.func_110124_au(), charging);
    }

    public static boolean isCharging(EntityPlayer player) {
        return CHARGING_SERVER.getOrDefault(player.func_110124_au(), false);
    }
}
