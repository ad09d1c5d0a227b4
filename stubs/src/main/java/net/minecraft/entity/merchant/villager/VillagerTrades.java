// Stand-in for the host (Minecraft): what villagers trade.
package net.minecraft.entity.merchant.villager;

public class VillagerTrades {
	/** One offer that a villager of some profession and level may make. */
	public interface ITrade {
	}
}
