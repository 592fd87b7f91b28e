// Stand-in for the game's KeyBinding, not the game: the host sets pressed while its key is held.
package net.minecraft.client.settings;

public class KeyBinding {
    public final int keyCode;
    public final String category;
    public boolean pressed;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
        this.category = category;
    }

    public boolean func_151470_d() {
        return pressed;
    }
}
