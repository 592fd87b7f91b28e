/*
 * Draws the per-second regen amount on the HUD, computed locally from the pathway maximum, the
 * client's config rate and the local charging flag.
 */
package net.telsavo;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;
import net.narutomod.Chakra;

public class TelsaVoOverlay {

    public static void render(ScaledResolution res) {
        if (!ModConfig.SHOW_REGEN_GUI) return;

        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null || mc.field_71441_e == null) return;

        Chakra.PathwayPlayer pathway = Chakra.pathway(mc.field_71439_g);
        if (pathway == null || pathway.getAmount() <= 0) return;

        double max = pathway.getMax();
        // Mirrors TelsaVoHandler's formula but uses only the client key flag, not the server's
        // movement and state tests, so the shown value can differ from what is actually added.
        double regen = max * (KeyTracking.isClientCharging()
            ? ModConfig.CHAKRA_REGEN_RATE * ModConfig.CHAKRA_CHARGE_MULTIPLIER
            : ModConfig.CHAKRA_REGEN_RATE);
        // Rounded to a whole number: a maximum of 1000 at the default rate prints +10, or +40
        // while charging.
        String text = String.format("+%.0f", regen);

        FontRenderer font = mc.field_71466_p;
        int x = res.func_78326_a() / 2 - font.func_78256_a(text) / 2 + ModConfig.GUI_OFFSET_X;
        int y = res.func_78328_b() - 1 + ModConfig.GUI_OFFSET_Y;
        font.func_175063_a(text, x, y, 0x74EECE);
    }
}
