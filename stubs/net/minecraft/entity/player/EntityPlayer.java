// Stand-in for the game's EntityPlayer, not the game: a player standing on the ground in a world.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.world.World;

public class EntityPlayer {
    public World field_70170_p;
    public int field_70173_aa;
    public double field_70159_w;
    public double field_70179_y;
    public boolean field_70122_E = true;
    public boolean field_82175_bq;
    public boolean sneaking;
    private final UUID id;

    public EntityPlayer(World world, UUID id) {
        this.field_70170_p = world;
        this.id = id;
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public UUID func_110124_au() {
        return id;
    }
}
