/*
 * Creates the mod's network channel and registers three messages with discriminators 0 to 2. The
 * Side argument names where each message is handled: RegenPacket and ChargingStatusPacket on the
 * client, ChargingPacket on the server.
 */
package net.telsavo;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class ModNetwork {
    public static final SimpleNetworkWrapper INSTANCE =
        NetworkRegistry.INSTANCE.newSimpleChannel("telsavo");

    public static void init() {
        INSTANCE.registerMessage(RegenPacket.Handler.class, RegenPacket.class, 0, Side.CLIENT);
        INSTANCE.registerMessage(ChargingPacket.Handler.class, ChargingPacket.class, 1, Side.SERVER);
        INSTANCE.registerMessage(ChargingStatusPacket.Handler.class, ChargingStatusPacket.class, 2, Side.CLIENT);
    }
}
