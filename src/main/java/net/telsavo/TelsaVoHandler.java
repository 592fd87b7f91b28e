/*
 * Adds chakra to each player on the server every 20 ticks, as a fraction of the maximum from the
 * player's Chakra pathway. The KeyTracking charge flag only raises the rate if the server's own
 * tests also pass: the movement limits, field_70122_E, and two further conditions. So a client
 * flagged as charging that fails them gets the base rate.
 */
package net.telsavo;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.narutomod.Chakra;

public class TelsaVoHandler {

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END || event.player.field_70170_p.field_72995_K) return;

        EntityPlayer player = event.player;
        // Regenerate once per second
        if (player.field_70173_aa % 20 != 0) return;

        Chakra.PathwayPlayer pathway = Chakra.pathway(player);
        if (pathway == null) return;

        double maxChakra = pathway.getMax();
        if (maxChakra <= 0) return;

        boolean charging = KeyTracking.isCharging(player) &&
                Math.abs(player.field_70159_w) < ModConfig.MAX_MOVE_SPEED_FOR_CHARGING &&
                Math.abs(player.field_70179_y) < ModConfig.MAX_MOVE_SPEED_FOR_CHARGING &&
                player.field_70122_E &&
                !player.field_82175_bq &&
                !player.func_70093_af();

        // With a maximum of 1000 and the defaults, this adds about 10 per second idle and 40 while
        // charging. A movement limit of 0 never counts as charging here, since no absolute value
        // is below 0.
        double rate = charging ? ModConfig.CHAKRA_REGEN_RATE * ModConfig.CHAKRA_CHARGE_MULTIPLIER
                               : ModConfig.CHAKRA_REGEN_RATE;

        double regenAmount = maxChakra * rate;
        // Consuming a negative amount restores chakra
        pathway.consume(-regenAmount);

    }

    public static void register() {
        MinecraftForge.EVENT_BUS.register(new TelsaVoHandler());
    }
}
