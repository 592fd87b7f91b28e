package net.telsavo;

import net.minecraftforge.common.MinecraftForge;

/**
 * Registers the chakra regen handler; Forge uses this class directly on dedicated servers.
 */
public class CommonProxy {
	public void preInit(){
        MinecraftForge.EVENT_BUS.register(new TelsaVoHandler());
	}
	
}
