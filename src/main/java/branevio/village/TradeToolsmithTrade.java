/*
 * Adds tool offers for the profession in VillagerProfession.field_221164_n at levels 3, 4 and 5.
 * Uses shrink as the price rises: 4 each for the two level-3 tools, 2 for SteelHammerItem and 1
 * for JewelerToolsItem. ReceptsTrade also adds a level-3 recipe book for this profession.
 */
package branevio.village;

import branevio.item.CopperCoinItem;
import branevio.item.GoldCoinItem;
import branevio.item.HammerItem;
import branevio.item.JewelerToolsItem;
import branevio.item.SawForesterItem;
import branevio.item.SilverCoinItem;
import branevio.item.SteelHammerItem;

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
public class TradeToolsmithTrade {
	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		Int2ObjectMap<List<VillagerTrades.ITrade>> trades = event.getTrades();
		if (event.getType() == VillagerProfession.field_221164_n) {
			// The two level-3 tools cost the same, 18 copper plus 12 silver coins.
			trades.get(3).add(new BasicTrade(new ItemStack(CopperCoinItem.block, 18),
					new ItemStack(SilverCoinItem.block, 12), new ItemStack(HammerItem.block), 4, 5, 0.1f));
			trades.get(3).add(new BasicTrade(new ItemStack(CopperCoinItem.block, 18),
					new ItemStack(SilverCoinItem.block, 12), new ItemStack(SawForesterItem.block), 4, 5, 0.1f));
			trades.get(4).add(new BasicTrade(new ItemStack(SilverCoinItem.block, 28),
					new ItemStack(GoldCoinItem.block, 20), new ItemStack(SteelHammerItem.block), 2, 5, 0.1f));
			// This is the single-price form: 32 gold coins alone buy the tools, for one use.
			trades.get(5).add(new BasicTrade(new ItemStack(GoldCoinItem.block, 32), new ItemStack(JewelerToolsItem.block), 1, 5, 0.1f));
		}
	}
}
