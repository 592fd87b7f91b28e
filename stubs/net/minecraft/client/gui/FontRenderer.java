// Stand-in for the game's FontRenderer, not the game: keeps what was drawn and where, for the host to print.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public final List<String> drawn = new ArrayList<>();

    public int func_78256_a(String text) {
        return text.length() * 6;
    }

    public void func_175063_a(String text, float x, float y, int colour) {
        drawn.add(String.format("%s at %.0f,%.0f colour %06X", text, x, y, colour));
    }
}
