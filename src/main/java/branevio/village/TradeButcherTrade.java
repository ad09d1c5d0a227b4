/*
 * Adds one level-3 offer for the profession in VillagerProfession.field_221153_c: a SpiderFootItem
 * for 14 copper coins plus 1 silver coin, usable 4 times, granting 5 XP with a 0.1f price
 * multiplier. Other professions leave the event untouched.
 */
package branevio.village;

import branevio.item.CopperCoinItem;
import branevio.item.SilverCoinItem;
import branevio.item.SpiderFootItem;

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
public class TradeButcherTrade {
	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		// Level 3 must already have a list in the map, or add fails on null.
		Int2ObjectMap<List<VillagerTrades.ITrade>> trades = event.getTrades();
		if (event.getType() == VillagerProfession.field_221153_c) {
			trades.get(3).add(new BasicTrade(new ItemStack(CopperCoinItem.block, 14),
					new ItemStack(SilverCoinItem.block, 1), new ItemStack(SpiderFootItem.block), 4, 5, 0.1f));
		}
	}
}
