// Stand-in for the game's EntityPlayerMP, not the game.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
    public EntityPlayerMP(WorldServer world, UUID id) {
        super(world, id);
    }

    public WorldServer func_71121_q() {
        return (WorldServer) field_70170_p;
    }
}
