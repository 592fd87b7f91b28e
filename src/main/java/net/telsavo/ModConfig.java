/*
 * Holds the tuning values as static fields with built-in defaults, then overwrites them from the
 * suggested config file during pre-init. Each side reads its own file. The client's overlay and
 * movement test use the client copy, while TelsaVoHandler on the server uses the server copy.
 */
package net.telsavo;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ModConfig {
    public static double CHAKRA_REGEN_RATE = 0.01;
    public static boolean SHOW_REGEN_GUI = true;
    public static int GUI_OFFSET_X = -166;
    public static int GUI_OFFSET_Y = -30;

    public static float CHAKRA_CHARGE_MULTIPLIER = 4.0f;
    public static float MAX_MOVE_SPEED_FOR_CHARGING = 0.01f;

    public static void load(FMLPreInitializationEvent event) {
        Configuration config = new Configuration(event.getSuggestedConfigurationFile());
        config.load();

        // getFloat clamps an out-of-range entry into the given bounds and writes the default when
        // the key is missing. The float result then widens into the double field.
        CHAKRA_REGEN_RATE = config.getFloat(
            "Chakra Regen Rate",
            "general",
            0.01f,
            0f,
            1f,
            "How much % of max chakra is regenerated per second. Example: 0.01 = 1%"
        );

        SHOW_REGEN_GUI = config.getBoolean(
            "Show Chakra Regen GUI",
            "gui",
            true,
            "If true, displays the chakra regen rate above the chakra bar."
        );

        GUI_OFFSET_X = config.getInt(
            "GUI Offset X",
            "gui",
            -166,
            -500,
            500,
            "Horizontal position offset for chakra regen text"
        );

        GUI_OFFSET_Y = config.getInt(
            "GUI Offset Y",
            "gui",
            -30,
            -500,
            500,
            "Vertical position offset for chakra regen text"
        );

        CHAKRA_CHARGE_MULTIPLIER = config.getFloat(
            "Chakra Charge Multiplier",
            "general",
            4.0f,
            0f,
            100f,
            "How much faster chakra charges while holding X and standing still"
        );

        MAX_MOVE_SPEED_FOR_CHARGING = config.getFloat(
            "Max Movement Speed for Charging",
            "general",
            0.01f,
            0f,
            1f,
            "Maximum movement speed (X/Z) at which chakra charging still works"
        );

        // Saving only on change writes missing entries back when the file is first created or
        // gains new keys.
        if (config.hasChanged()) {
            config.save();
        }
    }
}
