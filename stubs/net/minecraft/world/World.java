// Stand-in for the game's World, not the game: field_72995_K is true on the client's copy.
package net.minecraft.world;

public class World {
    public final boolean field_72995_K;

    public World(boolean remote) {
        this.field_72995_K = remote;
    }
}
