// Example host, not the mod loader: starts a mod as the loader does and plays a few seconds of the game.
package host;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;
import net.narutomod.Chakra;
import net.telsavo.KeyBindings;
import net.telsavo.KeyTracking;
import net.telsavo.TelsaVoMod;

/**
 * Drives a mod outside the real loader and plays it on one thread. start creates the mod, fills
 * its proxy fields for the side and calls its pre-init handlers, then its init handlers. connect
 * makes a client copy of a server player and sets the static connection that sendTo checks. tick
 * and frame post events on the shared static EVENT_BUS, so they only reach listeners already on
 * the bus; main and the tests call start first. Shared state lives in statics: the Minecraft
 * singleton, EVENT_BUS, SimpleNetworkWrapper.connection and Chakra's pathway map.
 */
public class Host {
    // Creates the mod, fills its @SidedProxy fields for the side and calls its @Mod.EventHandler methods.
    public static Object start(Class<?> modClass, Side side, File configDir) throws Exception {
        // The mod class needs a no-argument constructor it can call; any reflective failure leaves
        // the method as its checked exception.
        Object mod = modClass.getDeclaredConstructor().newInstance();
        // getFields sees only public fields; for a static proxy field, such as TelsaVoMod.proxy,
        // which the tests read, set ignores the mod instance.
        for (Field field : modClass.getFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                // Only the class named for the chosen side is loaded and created, so on SERVER the
                // client proxy class is never touched.
                String name = side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
                field.set(mod, Class.forName(name).getDeclaredConstructor().newInstance());
            }
        }
        // The config path is configDir/<modid>.cfg, which the tests read as telsavo.cfg; a class
        // without @Mod makes getAnnotation return null and this line throw.
        File configFile = new File(configDir, modClass.getAnnotation(Mod.class).modid() + ".cfg");
        // The outer loop runs over events, so every pre-init handler runs before any init handler;
        // within one event, the order follows getMethods, which Java leaves unspecified.
        for (Object event : new Object[] {new FMLPreInitializationEvent(configFile), new FMLInitializationEvent()}) {
            for (Method method : modClass.getMethods()) {
                // A handler with no parameters makes [0] throw; isInstance matches by parameter
                // type, so a handler taking Object would get both events.
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(mod, event);
                }
            }
        }
        return mod;
    }

    // Connects the client to the server as the given player and makes its client copy the local player.
    public static EntityPlayer connect(EntityPlayerMP player) {
        // The client copy has the server player's UUID, so Chakra.pathway, keyed by UUID, finds
        // the same pathway from either copy; World(true) marks it as the client's world.
        EntityPlayer local = new EntityPlayer(new World(true), player.func_110124_au());
        // Overwrites the singleton's player and world, so a later connect replaces the earlier
        // client player, as the rejoin test does.
        Minecraft.func_71410_x().field_71439_g = local;
        Minecraft.func_71410_x().field_71441_e = local.field_70170_p;
        // sendTo delivers only when the target is this handler's player, so this line decides
        // which server player the client receives as.
        SimpleNetworkWrapper.connection = new NetHandlerPlayServer(player);
        return local;
    }

    // One game tick: the client tick, then a tick of each server player.
    public static void tick(boolean client, List<? extends EntityPlayer> players) {
        // The client tick goes before the player ticks, and only END phases are ever posted.
        if (client) MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        for (EntityPlayer player : players) {
            // field_70173_aa goes up before the event, so handlers see 1 on a fresh player's first
            // tick and 20 on its twentieth, which is the tick where ServerTest expects passive
            // regen.
            player.field_70173_aa++;
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        }
    }

    // One frame of the HUD element; gives what was drawn, or null.
    public static String frame(ScaledResolution resolution, RenderGameOverlayEvent.ElementType type) {
        // The list is the FontRenderer's shared one; clearing it first means only text drawn
        // during this post counts, and only the first string is returned.
        List<String> drawn = Minecraft.func_71410_x().field_71466_p.drawn;
        drawn.clear();
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(resolution, type));
        return drawn.isEmpty() ? null : drawn.get(0);
    }

    public static void main(String[] args) throws Exception {
        // Client unless the first argument is exactly "server"; no arguments, or "client", gives
        // the client.
        boolean client = args.length == 0 || !args[0].equals("server");
        List<String> list = new ArrayList<>(Arrays.asList(args));
        // After the side words are removed, each argument left is a max:amount spec; with none,
        // one player with max 200 and amount 50 is made.
        list.removeAll(Arrays.asList("client", "server"));
        if (list.isEmpty()) list.add("200:50");

        start(TelsaVoMod.class, client ? Side.CLIENT : Side.SERVER, new File("run/config"));
        WorldServer world = new WorldServer();
        List<EntityPlayerMP> players = new ArrayList<>();
        for (String spec : list) {
            // A spec with no colon throws on parts[1]; fields after the second are ignored.
            String[] parts = spec.split(":");
            EntityPlayerMP player = new EntityPlayerMP(world, UUID.randomUUID());
            Chakra.give(player, Double.parseDouble(parts[0]), Double.parseDouble(parts[1]));
            players.add(player);
        }
        // The first player is the one the client connects as; on the server local stays null, so
        // every use below checks client.
        EntityPlayer local = client ? connect(players.get(0)) : null;

        for (int tick = 0; tick < 200; tick++) {
            // Twenty ticks a second: ticks 0-19 are second 1, and ticks 180-199 are second 10.
            int second = tick / 20 + 1;
            if (client) {
                // Seconds 4-8 hold the charge key; 7-8 also move.
                KeyBindings.chakraChargeKey.pressed = second >= 4 && second <= 8;
                // Both copies get the same value, so client and server agree the player moves at
                // 0.1 in seconds 7-8 and stands still otherwise.
                local.field_70159_w = players.get(0).field_70159_w = second == 7 || second == 8 ? 0.1 : 0;
            }
            tick(client, players);
            // The HUD is drawn on every tick, after that tick's events, but only the frame from
            // each second's last tick gets printed.
            String drawn = client ? frame(new ScaledResolution(427, 240), RenderGameOverlayEvent.ElementType.ALL) : null;
            // Prints only after ticks 19, 39, up to 199, the end of each of the ten seconds.
            if ((tick + 1) % 20 != 0) continue;
            for (int i = 0; i < players.size(); i++) {
                Chakra.PathwayPlayer pathway = Chakra.pathway(players.get(i));
                String line = String.format("second %d: player %d chakra %.2f/%.0f", second, i + 1, pathway.getAmount(), pathway.getMax());
                if (client && i == 0) {
                    line += String.format(" | key held %b, moving %b, client charging %b, overlay %s",
                            KeyBindings.chakraChargeKey.pressed, local.field_70159_w != 0, KeyTracking.isClientCharging(),
                            drawn == null ? "drew nothing" : "drew " + drawn);
                }
                System.out.println(line);
            }
        }
    }
}
