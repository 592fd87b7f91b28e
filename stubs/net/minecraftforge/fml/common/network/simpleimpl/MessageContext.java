// Stand-in for the mod loader's MessageContext, not the loader.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;

public class MessageContext {
    private final NetHandlerPlayServer connection;

    public MessageContext(NetHandlerPlayServer connection) {
        this.connection = connection;
    }

    public NetHandlerPlayServer getServerHandler() {
        return connection;
    }
}
