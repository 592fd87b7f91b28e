/*
 * Carries the client's charging on/off choice to the server as one boolean. The handler, inside
 * the lambda given to func_152344_a, stores the value in KeyTracking's server map for the sending
 * player. It then echoes the value back in a ChargingStatusPacket, so the client flag matches what
 * the server stored.
 */
package net.telsavo;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class ChargingPacket implements IMessage {
    private boolean isCharging;

    /**
     * The channel builds messages with this empty constructor before fromBytes fills them.
     */
    public ChargingPacket() {}

    public ChargingPacket(boolean isCharging) {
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

    public static class Handler implements IMessageHandler<ChargingPacket, IMessage> {
        @Override
        public IMessage onMessage(ChargingPacket msg, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            player.func_71121_q().func_152344_a(() -> {
                KeyTracking.setChargingServer(player, msg.isCharging);
                ModNetwork.INSTANCE.sendTo(new ChargingStatusPacket(msg.isCharging), player);
            });
            return null;
        }
    }
}
