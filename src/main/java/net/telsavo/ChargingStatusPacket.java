/*
 * Server-to-client echo of the charging flag that ChargingPacket's handler has just stored. The
 * client handler writes the value into KeyTracking's client flag, which ClientEvents compares with
 * the key state each tick and TelsaVoOverlay reads to pick the displayed rate.
 */
package net.telsavo;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class ChargingStatusPacket implements IMessage {
    /**
     * Written and read as one boolean, so toBytes and fromBytes must stay in step.
     */
    private boolean isCharging;

    public ChargingStatusPacket() {}

    public ChargingStatusPacket(boolean isCharging) {
        this.isCharging = isCharging;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.isCharging = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(isCharging);
    }

    public static class Handler implements IMessageHandler<ChargingStatusPacket, IMessage> {
        @Override
        public IMessage onMessage(ChargingStatusPacket msg, MessageContext ctx) {
            Minecraft.func_71410_x().func_152344_a(() -> {
                KeyTracking.setClientCharging(msg.isCharging);
            });
            return null;
        }
    }
}
