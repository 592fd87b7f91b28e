/*
 * Tests the mod as a client connected to one server player: startClient runs Host.start on the
 * CLIENT side with an empty temporary config folder, then connects a fresh server player. Each
 * test drives ticks with play or HUD frames with Host.frame, then checks chakra, charging flags or
 * drawn text. All tests share the static setup and game state, so they give their own pathways
 * with Chakra.give and put back the key, motion and HUD flags they change.
 */
package net.telsavo;

import static net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType.*;
import static org.junit.Assert.*;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import host.Host;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.narutomod.Chakra;

// The mod started on a client, connected to the server as one player.
public class ClientTest {
    /**
     * One folder for the whole class, made before startClient and deleted after the last test.
     */
    @ClassRule
    public static TemporaryFolder config = new TemporaryFolder();
    /**
     * HUD positions are computed from this 427x240 screen, so the expected 41,209 depends on it.
     */
    private static final ScaledResolution SCREEN = new ScaledResolution(427, 240);
    /**
     * Not final, because the rejoin test swaps in a reconnected pair that later tests then use.
     */
    private static EntityPlayerMP server;
    private static EntityPlayer local;

    @BeforeClass
    public static void startClient() throws Exception {
        Host.start(TelsaVoMod.class, Side.CLIENT, config.getRoot());
        server = new EntityPlayerMP(new WorldServer(), UUID.randomUUID());
        local = Host.connect(server);
    }

    /**
     * Each tick posts the client tick, then the tick of the one server player, as the host's loop
     * does.
     */
    private static void play(int ticks) {
        for (int i = 0; i < ticks; i++) Host.tick(true, Collections.singletonList(server));
    }

    @Test
    public void startRegistersKeyAndWritesDefaultConfig() throws Exception {
        assertTrue(TelsaVoMod.proxy instanceof ClientProxy);
        // Only the first registered binding is checked; the folder starts empty, so the file below
        // holds defaults.
        assertEquals(45, ClientRegistry.KEY_BINDINGS.get(0).keyCode);
        assertEquals("key.categories.chakra_regen", ClientRegistry.KEY_BINDINGS.get(0).category);
        // The order of the lines is the order in which the mod asks for entries, since the stub
        // Configuration keeps insertion order.
        assertEquals(Arrays.asList("general.Chakra Regen Rate=0.01", "gui.Show Chakra Regen GUI=true", "gui.GUI Offset X=-166",
                "gui.GUI Offset Y=-30", "general.Chakra Charge Multiplier=4.0", "general.Max Movement Speed for Charging=0.01"),
                Files.readAllLines(config.getRoot().toPath().resolve("telsavo.cfg")));
    }

    @Test
    public void chargingWhileStillAndNotWhileMoving() {
        // Max 200, starting at 0: one second of charging while still gives 200 × 0.01 × 4.0 = 8.
        Chakra.PathwayPlayer pathway = Chakra.give(server, 200, 0);
        local.field_70159_w = server.field_70159_w = 0.005; // within the speed setting
        KeyBindings.chakraChargeKey.pressed = true;
        play(20);
        assertTrue(KeyTracking.isClientCharging());
        assertTrue(KeyTracking.isCharging(server));
        assertEquals(8, pathway.getAmount(), 1e-4);

        // 0.1 is above the 0.01 speed setting, so charging stops and the next second adds only the
        // passive 2, for 10.
        local.field_70159_w = server.field_70159_w = 0.1;
        play(20);
        assertFalse(KeyTracking.isClientCharging());
        assertFalse(KeyTracking.isCharging(server));
        assertEquals(10, pathway.getAmount(), 1e-4);
        // Put back so later tests start with the key up and both players still.
        KeyBindings.chakraChargeKey.pressed = false;
        local.field_70159_w = server.field_70159_w = 0;
    }

    @Test
    public void playerWhoLeftWhileChargingComesBackNotCharging() {
        // One tick with the key held marks the player as charging before it leaves.
        KeyBindings.chakraChargeKey.pressed = true;
        play(1);
        KeyBindings.chakraChargeKey.pressed = false;
        // A new player with the old UUID stands for the same player rejoining; 20 ticks must then
        // give the passive 2, not the charged 8.
        server = new EntityPlayerMP(new WorldServer(), server.func_110124_au());
        local = Host.connect(server);
        Chakra.PathwayPlayer pathway = Chakra.give(server, 200, 0);
        play(20);
        assertEquals(2, pathway.getAmount(), 1e-4);
    }

    @Test
    public void hudShowsRegenAboveTheBar() {
        // With 50 of 200, the HUD shows the passive gain per second, +2; with the client charging
        // flag set, it shows the charged +8.
        Chakra.give(server, 200, 50);
        assertEquals("+2 at 41,209 colour 74EECE", Host.frame(SCREEN, ALL));
        KeyTracking.setClientCharging(true);
        assertEquals("+8 at 41,209 colour 74EECE", Host.frame(SCREEN, ALL));
        KeyTracking.setClientCharging(false);
    }

    @Test
    public void hudDrawsNothing() {
        Chakra.give(server, 200, 0);
        assertNull("no chakra left", Host.frame(SCREEN, ALL));

        Chakra.give(server, 200, 50);
        ModConfig.SHOW_REGEN_GUI = false;
        assertNull("GUI off", Host.frame(SCREEN, ALL));
        ModConfig.SHOW_REGEN_GUI = true;

        // A client player with a new UUID has no pathway in Chakra; the first local player is put
        // back at once.
        Minecraft.func_71410_x().field_71439_g = new EntityPlayer(new World(true), UUID.randomUUID());
        assertNull("no pathway", Host.frame(SCREEN, ALL));
        Minecraft.func_71410_x().field_71439_g = local;

        // Only the ALL element draws; HOTBAR draws nothing even with a pathway and the GUI on.
        assertNull("other element", Host.frame(SCREEN, HOTBAR));
    }

    @Test
    public void regenPacketReachesTheClient() {
        // Reaches the client only because Host.connect made server the connected player; delivery
        // and the handler run at once, so the value can be read right after.
        ModNetwork.INSTANCE.sendTo(new RegenPacket(2.5), server);
        assertEquals(2.5, ClientEvents.getSyncedRegen(), 0);
        ModNetwork.INSTANCE.sendTo(new RegenPacket(8), server);
        assertEquals(8, ClientEvents.getSyncedRegen(), 0);
    }
}
