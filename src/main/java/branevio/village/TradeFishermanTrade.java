/*
 * Adds fish-item offers for the profession in VillagerProfession.field_221157_g: RawPiranhaItem at
 * level 2 for copper plus silver, then FishMeatItem and SaltedFishMeatItem at level 3 for silver
 * plus gold. Every offer allows 8 uses, grants 5 XP and uses a 0.1f price multiplier.
 */
package branevio.village;

import branevio.item.CopperCoinItem;
import branevio.item.FishMeatItem;
import branevio.item.GoldCoinItem;
import branevio.item.RawPiranhaItem;
import branevio.item.SaltedFishMeatItem;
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
public class TradeFishermanTrade {
	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		// Only the matching profession's event is changed, and the map must already hold lists for
		// levels 2 and 3.
		Int2ObjectMap<List<VillagerTrades.ITrade>> trades = event.getTrades();
		if (event.getType() == VillagerProfession.field_221157_g) {
			trades.get(2).add(new BasicTrade(new ItemStack(CopperCoinItem.block, 14),
					new ItemStack(SilverCoinItem.block, 8), new ItemStack(RawPiranhaItem.block), 8, 5, 0.1f));
			// Both level-3 offers use the same currencies; the salted version costs more, 18
			// silver and 12 gold against 14 and 10.
			trades.get(3).add(new BasicTrade(new ItemStack(SilverCoinItem.block, 14),
					new ItemStack(GoldCoinItem.block, 10), new ItemStack(FishMeatItem.block), 8, 5, 0.1f));
			trades.get(3).add(new BasicTrade(new ItemStack(SilverCoinItem.block, 18),
					new ItemStack(GoldCoinItem.block, 12), new ItemStack(SaltedFishMeatItem.block), 8, 5, 0.1f));
		}
	}
}
