/*
 * Adds six extra trades to one villager profession's per-level trade lists when Forge posts
 * VillagerTradesEvent, which happens once per profession while trade tables are built. The class
 * annotation registers it on the Forge bus, so the static handler needs no instance. Every trade
 * is priced in the mod's coins and sells a single mod item.
 */
package branevio.village;

import branevio.item.CopperCoinItem;
import branevio.item.CopperSheetItem;
import branevio.item.GoldCoinItem;
import branevio.item.LargeCopperKnifeItem;
import branevio.item.SharpeningThievesItem;
import branevio.item.SilverCoinItem;
import branevio.item.SilverDefendersSwordItem;
import branevio.item.SilverSheetItem;
import branevio.item.TinSheetItem;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.BasicTrade;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TradeWeaponsmithTrade {
	/**
	 * Runs once per profession; the type check below confines every addition to one profession,
	 * leaving the other lists untouched.
	 */
	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		// The map is keyed by villager level and its lists are mutable, so adding to them widens
		// what villagers of that level can offer.
		Int2ObjectMap<List<VillagerTrades.ITrade>> trades = event.getTrades();
		if (event.getType() == VillagerProfession.field_221165_o) {
			// BasicTrade takes up to two price stacks, the sold stack, then maximum uses,
			// experience given and price multiplier: here 14 copper plus 10 silver buy one item,
			// usable 4 times.
			trades.get(2)
					.add(new BasicTrade(new ItemStack(CopperCoinItem.block, 14),
							new ItemStack(SilverCoinItem.block, 10),
							new ItemStack(SharpeningThievesItem.block, 1), 4, 5, 0.1f));
			trades.get(3)
					.add(new BasicTrade(new ItemStack(SilverCoinItem.block, 16),
							new ItemStack(GoldCoinItem.block, 12),
							new ItemStack(LargeCopperKnifeItem.block, 1), 2, 5, 0.1f));
			// This constructor has no second price stack, so only 32 gold coins are asked.
			trades.get(4)
					.add(new BasicTrade(new ItemStack(GoldCoinItem.block, 32),
							new ItemStack(SilverDefendersSwordItem.block, 1), 2, 5, 0.1f));
			// Levels 2, 3 and 4 each end up with two added trades, one from each half of this
			// block.
			trades.get(2)
					.add(new BasicTrade(new ItemStack(SilverCoinItem.block, 16),
							new ItemStack(GoldCoinItem.block, 6),
							new ItemStack(CopperSheetItem.block, 1), 8, 5, 0.1f));
			trades.get(4)
					.add(new BasicTrade(new ItemStack(GoldCoinItem.block, 16),
							new ItemStack(SilverSheetItem.block, 1), 6, 5, 0.1f));
			trades.get(3).add(new BasicTrade(new ItemStack(CopperCoinItem.block, 14),
					new ItemStack(SilverCoinItem.block, 8),
					new ItemStack(TinSheetItem.block, 1), 8, 5, 0.1f));
		}
	}
}
