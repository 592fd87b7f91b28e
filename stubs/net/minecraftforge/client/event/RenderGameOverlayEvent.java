// Stand-in for the mod loader's RenderGameOverlayEvent, not the loader.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.ScaledResolution;

/**
 * Keeps only resolution and type; Forge's event also has partial ticks and many element types.
 */
public class RenderGameOverlayEvent {
    public enum ElementType { ALL, HOTBAR }

    private final ScaledResolution resolution;
    private final ElementType type;

    public RenderGameOverlayEvent(ScaledResolution resolution, ElementType type) {
        this.resolution = resolution;
        this.type = type;
    }

    public ScaledResolution getResolution() {
        return resolution;
    }

    public ElementType getType() {
        return type;
    }

    public static class Post extends RenderGameOverlayEvent {
        public Post(ScaledResolution resolution, ElementType type) {
            super(resolution, type);
        }
    }
}
