/*
 * Tests the mod on a dedicated server whose config file was edited before it started: startServer
 * writes EDITED into the temporary folder, then starts on the SERVER side. Tests tick players
 * directly through Host with no client connected. chargedGain sets the server's charging flag
 * itself and measures one second of gain from an empty pathway. Per EDITED, passive regen is max ×
 * 0.01 every 20 ticks, and charging multiplies it by 4.0.
 */
package net.telsavo;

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
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.narutomod.Chakra;

// The mod started on a dedicated server, with a config file that a user edited.
public class ServerTest {
    @ClassRule
    public static TemporaryFolder config = new TemporaryFolder();
    /**
     * All players share one world; player() gives each a random UUID, so their pathways never
     * share an entry in Chakra's map.
     */
    private static final WorldServer WORLD = new WorldServer();
    /**
     * Differs from the defaults in GUI off, offset X 0, offset Y 900 and speed 0.02; 900 is above
     * the allowed range and reads as 500.
     */
    private static final String EDITED = "general.Chakra Regen Rate=0.01\ngui.Show Chakra Regen GUI=false\ngui.GUI Offset X=0\n"
            + "gui.GUI Offset Y=900\ngeneral.Chakra Charge Multiplier=4.0\ngeneral.Max Movement Speed for Charging=0.02\n";

    @BeforeClass
    public static void startServer() throws Exception {
        // The file exists before start, so load reads it; every entry is present, so no default is
        // added and the file is left byte for byte as written.
        Files.write(config.newFile("telsavo.cfg").toPath(), EDITED.getBytes());
        Host.start(TelsaVoMod.class, Side.SERVER, config.getRoot());
    }

    private static EntityPlayerMP player() {
        return new EntityPlayerMP(WORLD, UUID.randomUUID());
    }

    // What a player with the charging flag set gains in one second.
    private static double chargedGain(EntityPlayer player, double max) {
        // Starting at 0 makes the amount after the loop exactly the one-second gain.
        Chakra.PathwayPlayer pathway = Chakra.give(player, max, 0);
        KeyTracking.setChargingServer(player, true);
        // Twenty ticks are one second, the regen interval.
        for (int i = 0; i < 20; i++) Host.tick(false, Collections.singletonList(player));
        return pathway.getAmount();
    }

    @Test
    public void startHasCommonProxyAndNoKey() {
        assertEquals(CommonProxy.class, TelsaVoMod.proxy.getClass());
        assertTrue(ClientRegistry.KEY_BINDINGS.isEmpty());
    }

    @Test
    public void editedConfigIsReadClampedAndKeptAsItIs() throws Exception {
        assertFalse(ModConfig.SHOW_REGEN_GUI);
        assertEquals(0.02f, ModConfig.MAX_MOVE_SPEED_FOR_CHARGING, 0);
        assertEquals("clamped", 500, ModConfig.GUI_OFFSET_Y);
        assertEquals(EDITED, new String(Files.readAllBytes(config.getRoot().toPath().resolve("telsavo.cfg"))));
    }

    @Test
    public void passiveRegenOncePerSecond() {
        EntityPlayerMP first = player(), second = player();
        Chakra.PathwayPlayer a = Chakra.give(first, 200, 50), b = Chakra.give(second, 300, 0);
        // After 19 ticks nothing has been added; the 20th adds max × 0.01 to each: 200 gives +2
        // (50 to 52), 300 gives +3 (0 to 3).
        for (int i = 0; i < 19; i++) Host.tick(false, Arrays.asList(first, second));
        assertEquals(50, a.getAmount(), 0);
        assertEquals(0, b.getAmount(), 0);
        Host.tick(false, Arrays.asList(first, second));
        assertEquals(52, a.getAmount(), 1e-4);
        assertEquals(3, b.getAmount(), 1e-4);
    }

    @Test
    public void restoresNothing() {
        // nCopies repeats one player, so a single tick advances its counter 20 times; it has no
        // pathway, and the tick must not throw.
        Host.tick(false, Collections.nCopies(20, player())); // no pathway
        assertEquals("max 0", 0, chargedGain(player(), 0), 0);
        // field_72995_K is true in this World, and the server tick adds nothing even with max 200.
        assertEquals("client world", 0, chargedGain(new EntityPlayer(new World(true), UUID.randomUUID()), 200), 0);
    }

    @Test
    public void multiplierOnlyWhileStillOnTheGround() {
        EntityPlayerMP sneaking = player(), swinging = player(), airborne = player(), drifting = player();
        sneaking.sneaking = true;
        swinging.field_82175_bq = true;
        airborne.field_70122_E = false;
        // 0.015 on both axes still counts as within the edited 0.02 speed setting.
        drifting.field_70159_w = drifting.field_70179_y = 0.015;
        // Each of the first three breaks one condition and gets only the passive 2; the drifting
        // player gets 200 × 0.01 × 4.0 = 8.
        assertEquals("sneaking", 2, chargedGain(sneaking, 200), 1e-4);
        assertEquals("swinging", 2, chargedGain(swinging, 200), 1e-4);
        assertEquals("off the ground", 2, chargedGain(airborne, 200), 1e-4);
        assertEquals("within the speed setting", 8, chargedGain(drifting, 200), 1e-4);
    }
}
