package net.telsavo;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

/**
 * Holds the charge key binding, which stays null until init runs from ClientProxy.preInit.
 * Registering it puts it in the controls screen under its category.
 */
public class KeyBindings {
    public static KeyBinding chakraChargeKey;

    public static void init() {
        chakraChargeKey = new KeyBinding("key.chakra_charge.desc", 45, "key.categories.chakra_regen");
        ClientRegistry.registerKeyBinding(chakraChargeKey);
    }
}
