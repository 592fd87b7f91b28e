package net.telsavo;

import net.minecraftforge.common.MinecraftForge;

/**
 * Adds the charge key and the client tick and overlay handling on top of the common regen handler.
 */
public class ClientProxy extends CommonProxy {
	@Override
	public void preInit() {
		super.preInit();

		KeyBindings.init();
		MinecraftForge.EVENT_BUS.register(new ClientEvents());
	}
	
}
