// Stand-in for the mod loader's Side, not the loader.
package net.minecraftforge.fml.relauncher;

public enum Side { CLIENT, SERVER }
