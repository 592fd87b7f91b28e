// Stand-in for the mod loader's SimpleNetworkWrapper, not the loader: carries messages as bytes over the one
// client-to-server connection in this process, to the handler registered for the receiving side.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    // Set by the host: the server player that the client is connected as; null on a dedicated server.
    public static NetHandlerPlayServer connection;

    private final Map<String, Class<?>> handlers = new HashMap<>();

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
        handlers.put(side + message.getName(), handler);
    }

    public void sendToServer(IMessage message) {
        deliver(message, Side.SERVER);
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        if (connection != null && connection.field_147369_b == player) deliver(message, Side.CLIENT);
    }

    @SuppressWarnings("unchecked")
    private void deliver(IMessage message, Side side) {
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        try {
            IMessage received = message.getClass().getDeclaredConstructor().newInstance();
            received.fromBytes(buf);
            Class<?> handler = handlers.get(side + message.getClass().getName());
            ((IMessageHandler<IMessage, ?>) handler.getDeclaredConstructor().newInstance()).onMessage(received, new MessageContext(connection));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
