// Stand-in for the host (Forge): a trade of fixed stacks: one or two prices for the goods, with
// the uses per restock, the villager's experience per trade and the price multiplier, kept as given.
package net.minecraftforge.common;

import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.item.ItemStack;

public class BasicTrade implements VillagerTrades.ITrade {
	private final ItemStack price;
	private final ItemStack price2;
	private final ItemStack forSale;
	private final int maxTrades;
	private final int xp;
	private final float priceMult;

	/** Goods for two prices. */
	public BasicTrade(ItemStack price, ItemStack price2, ItemStack forSale, int maxTrades, int xp, float priceMult) {
		this.price = price;
		this.price2 = price2;
		this.forSale = forSale;
		this.maxTrades = maxTrades;
		this.xp = xp;
		this.priceMult = priceMult;
	}

	/** Goods for one price; the second price is the empty stack. */
	public BasicTrade(ItemStack price, ItemStack forSale, int maxTrades, int xp, float priceMult) {
		this(price, ItemStack.field_190927_a, forSale, maxTrades, xp, priceMult);
	}

	/** What is paid and what is sold, with counts, then the uses, experience and multiplier. */
	@Override
	public String toString() {
		return price + (price2.func_190926_b() ? "" : " + " + price2) + " -> " + forSale + " (uses " + maxTrades + ", xp " + xp
				+ ", multiplier " + priceMult + ")";
	}
}
