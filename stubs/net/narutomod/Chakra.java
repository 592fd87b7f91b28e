// Stand-in for the chakra mod's Chakra, not that mod: a pathway a player UUID, kept within 0..max.
package net.narutomod;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;

public class Chakra {
    private static final Map<UUID, PathwayPlayer> PATHWAYS = new HashMap<>();

    // Called by the host to give a player its pathway.
    public static PathwayPlayer give(EntityPlayer player, double max, double amount) {
        PathwayPlayer pathway = new PathwayPlayer(max, amount);
        PATHWAYS.put(player.func_110124_au(), pathway);
        return pathway;
    }

    public static PathwayPlayer pathway(EntityPlayer player) {
        return PATHWAYS.get(player.func_110124_au());
    }

    public static class PathwayPlayer {
        private final double max;
        private double amount;

        PathwayPlayer(double max, double amount) {
            this.max = max;
            this.amount = amount;
        }

        public double getMax() {
            return max;
        }

        public double getAmount() {
            return amount;
        }

        public void consume(double amount) {
            this.amount = Math.max(0, Math.min(max, this.amount - amount));
        }
    }
}
