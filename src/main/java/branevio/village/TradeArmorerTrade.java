/*
 * Adds armour-piece offers for the profession in VillagerProfession.field_221152_b across levels
 * 2, 3 and 4, with prices rising from copper plus silver, to silver plus gold, to gold alone. All
 * three if blocks test the same profession, so the six offers land together. ReceptsTrade also
 * gives this profession level-3 recipe books.
 */
package branevio.village;

import branevio.item.CopperCoinItem;
import branevio.item.CopperVineItem;
import branevio.item.ExquisiteSilverItem;
import branevio.item.GoldCoinItem;
import branevio.item.ImperialTinItem;
import branevio.item.SilverCoinItem;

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
public class TradeArmorerTrade {
	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		Int2ObjectMap<List<VillagerTrades.ITrade>> trades = event.getTrades();
		if (event.getType() == VillagerProfession.field_221152_b) {
			// Example: the body offer costs 32 copper and 26 silver coins, can be used 3 times,
			// grants 5 XP and uses a 0.1f price multiplier.
			trades.get(2).add(new BasicTrade(new ItemStack(CopperCoinItem.block, 32),
					new ItemStack(SilverCoinItem.block, 26), new ItemStack(CopperVineItem.body), 3, 5, 0.1f));
			trades.get(2).add(new BasicTrade(new ItemStack(CopperCoinItem.block, 26),
					new ItemStack(SilverCoinItem.block, 20), new ItemStack(CopperVineItem.legs), 3, 5, 0.1f));
		}
		if (event.getType() == VillagerProfession.field_221152_b) {
			trades.get(3).add(new BasicTrade(new ItemStack(SilverCoinItem.block, 30),
					new ItemStack(GoldCoinItem.block, 20), new ItemStack(ImperialTinItem.body), 2, 5, 0.1f));
			trades.get(3).add(new BasicTrade(new ItemStack(SilverCoinItem.block, 26),
					new ItemStack(GoldCoinItem.block, 18), new ItemStack(ImperialTinItem.legs), 2, 5, 0.1f));
		}
		if (event.getType() == VillagerProfession.field_221152_b) {
			// This constructor takes a single price stack, so the level-4 pieces cost gold coins
			// only and allow one use each.
			trades.get(4).add(new BasicTrade(new ItemStack(GoldCoinItem.block, 32),
					new ItemStack(ExquisiteSilverItem.body), 1, 5, 0.1f));
			trades.get(4).add(new BasicTrade(new ItemStack(GoldCoinItem.block, 28),
					new ItemStack(ExquisiteSilverItem.legs), 1, 5, 0.1f));
		}
	}
}
