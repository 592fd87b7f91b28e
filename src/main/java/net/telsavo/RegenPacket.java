/*
 * Sends a regen amount from the server to the client as one double. The client handler, inside the
 * lambda given to func_152344_a, stores it through ClientEvents.setRegen, where getSyncedRegen
 * reads it back.
 */
package net.telsavo;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class RegenPacket implements IMessage {
    private double regen;

    /**
     * Needed so the channel can create the message before fromBytes fills regen.
     */
    public RegenPacket() {}

    public RegenPacket(double regen) {
        this.regen = regen;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.regen = buf.readDouble();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeDouble(this.regen);
    }

    public static class Handler implements IMessageHandler<RegenPacket, IMessage> {
        @Override
        public IMessage onMessage(RegenPacket message, MessageContext ctx) {
            Minecraft.func_71410_x().func_152344_a(() -> {
                ClientEvents.setRegen(message.regen);
            });
            return null;
        }
    }
}
