// Stand-in for the game's WorldServer, not the game: the server's world.
package net.minecraft.world;

public class WorldServer extends World {
    public WorldServer() {
        super(false);
    }

    // One thread plays the whole game here, so the task runs at once.
    public void func_152344_a(Runnable task) {
        task.run();
    }
}
