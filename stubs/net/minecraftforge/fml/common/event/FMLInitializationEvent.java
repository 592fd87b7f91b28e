// Stand-in for the mod loader's FMLInitializationEvent, not the loader.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
