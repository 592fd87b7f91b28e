/*
 * Mod entry point. Pre-init loads the config and lets the side-chosen proxy register event
 * handlers, and init registers the network messages.
 */
package net.telsavo;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = TelsaVoMod.MODID, name = "TelsaVo", version = "1.1.7", acceptableRemoteVersions = "*")
public class TelsaVoMod {
    public static final String MODID = "telsavo";

    /**
     * Forge fills this with ClientProxy on the client and CommonProxy on a dedicated server.
     */
    @SidedProxy(clientSide = "net.telsavo.ClientProxy", serverSide = "net.telsavo.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        ModConfig.load(event);
		proxy.preInit();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        ModNetwork.init();
    }
}
