/*
 * Adds two fur offers for the profession in VillagerProfession.field_221163_m. FurItem sits at
 * level 3 for 18 copper plus 12 silver, usable 8 times, and PolarFurItem at level 4 for 24 silver
 * plus 18 gold, usable 6 times. Both grant 5 XP with a 0.1f price multiplier.
 */
package branevio.village;

import branevio.item.CopperCoinItem;
import branevio.item.FurItem;
import branevio.item.GoldCoinItem;
import branevio.item.PolarFurItem;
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
public class TradeShepherdTrade {
	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		// Lists for levels 3 and 4 must already be present in the map, since add is called on
		// whatever get returns.
		Int2ObjectMap<List<VillagerTrades.ITrade>> trades = event.getTrades();
		if (event.getType() == VillagerProfession.field_221163_m) {
			trades.get(3).add(new BasicTrade(new ItemStack(CopperCoinItem.block, 18),
					new ItemStack(SilverCoinItem.block, 12), new ItemStack(FurItem.block), 8, 5, 0.1f));
			trades.get(4).add(new BasicTrade(new ItemStack(SilverCoinItem.block, 24),
					new ItemStack(GoldCoinItem.block, 18), new ItemStack(PolarFurItem.block), 6, 5, 0.1f));
		}
	}
}
