/*
 * Each client tick, turns the charge key and the isMoving test into charging start and stop
 * messages, and draws the regen text once the full HUD is done. The local KeyTracking flag is set
 * before the packet goes out, so the next tick already sees the new state and does not send again.
 */
package net.telsavo;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class ClientEvents {
    /**
     * Written by RegenPacket's handler; stays 0.0 until the first such packet arrives.
     */
    private static double syncedRegen = 0.0;

    public static void setRegen(double regen) {
        syncedRegen = regen;
    }

    public static double getSyncedRegen() {
        return syncedRegen;
    }

    private final Minecraft mc = Minecraft.func_71410_x();

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END || mc.field_71439_g == null) return;

        boolean isDown = KeyBindings.chakraChargeKey.func_151470_d();
        boolean wasCharging = KeyTracking.isClientCharging();

        // Moving means either field value beyond MAX_MOVE_SPEED_FOR_CHARGING in magnitude, or field_70122_E false.
        boolean isMoving = Math.abs(mc.field_71439_g.field_70159_w) > ModConfig.MAX_MOVE_SPEED_FOR_CHARGING || Math.abs(mc.field_71439_g.field_70179_y) > ModConfig.MAX_MOVE_SPEED_FOR_CHARGING || !mc.field_71439_g.field_70122_E;

        // Only notify the server when the charging state changes
        if (isDown && !wasCharging && !isMoving) {
            KeyTracking.setClientCharging(true);
            ModNetwork.INSTANCE.sendToServer(new ChargingPacket(true));
        } else if ((!isDown || isMoving) && wasCharging) {
            KeyTracking.setClientCharging(false);
            ModNetwork.INSTANCE.sendToServer(new ChargingPacket(false));
        }
    }

    @SubscribeEvent
    public void onRenderOverlay(RenderGameOverlayEvent.Post event) {
        if (event.getType() != RenderGameOverlayEvent.ElementType.ALL) return;
        TelsaVoOverlay.render(event.getResolution());
    }
}
