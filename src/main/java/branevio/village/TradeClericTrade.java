/*
 * Adds offers for the profession in VillagerProfession.field_221155_e: DecomposedMeatItem at level
 * 2 for copper alone, and two mixtures at level 4 priced the same at 32 silver plus 20 gold.
 * ReceptsTrade also gives this profession a level-3 recipe book.
 */
package branevio.village;

import branevio.item.CopperCoinItem;
import branevio.item.DecomposedMeatItem;
import branevio.item.GoldCoinItem;
import branevio.item.MagicMixtureItem;
import branevio.item.SacredMixtureItem;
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
public class TradeClericTrade {
	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		Int2ObjectMap<List<VillagerTrades.ITrade>> trades = event.getTrades();
		if (event.getType() == VillagerProfession.field_221155_e) {
			// This is the two-stack BasicTrade form: 14 copper coins buy the meat, for up to 8
			// uses.
			trades.get(2).add(new BasicTrade(new ItemStack(CopperCoinItem.block, 14),
					new ItemStack(DecomposedMeatItem.block), 8, 5, 0.1f));
			// Both level-4 mixtures allow 4 uses, grant 5 XP and share a 0.1f price multiplier.
			trades.get(4).add(new BasicTrade(new ItemStack(SilverCoinItem.block, 32),
					new ItemStack(GoldCoinItem.block, 20), new ItemStack(MagicMixtureItem.block), 4, 5, 0.1f));
			trades.get(4).add(new BasicTrade(new ItemStack(SilverCoinItem.block, 32),
					new ItemStack(GoldCoinItem.block, 20), new ItemStack(SacredMixtureItem.block), 4, 5, 0.1f));
		}
	}
}
