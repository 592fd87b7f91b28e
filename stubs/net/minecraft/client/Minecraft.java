// Stand-in for the game client's Minecraft class, not the game: holds the local player, world and font.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public EntityPlayer field_71439_g;
    public World field_71441_e;
    public FontRenderer field_71466_p = new FontRenderer();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    // One thread plays the whole game here, so the task runs at once.
    public void func_152344_a(Runnable task) {
        task.run();
    }
}
