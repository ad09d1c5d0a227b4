/*
 * Adds three skin-item offers for the profession in VillagerProfession.field_221159_i, one per
 * level from 2 to 4. Each step is paid in a higher currency pair and allows fewer uses: 12, then
 * 8, then 6. ReceptsTrade also gives this profession two level-3 recipe books.
 */
package branevio.village;

import branevio.item.CopperCoinItem;
import branevio.item.GoldCoinItem;
import branevio.item.RaggedSkinItem;
import branevio.item.SilverCoinItem;
import branevio.item.ThickSkinItem;
import branevio.item.ThinSkinItem;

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
public class TradeLeatherworkerTrade {
	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		Int2ObjectMap<List<VillagerTrades.ITrade>> trades = event.getTrades();
		if (event.getType() == VillagerProfession.field_221159_i) {
			trades.get(2).add(new BasicTrade(new ItemStack(CopperCoinItem.block, 14),
					new ItemStack(SilverCoinItem.block, 10), new ItemStack(RaggedSkinItem.block), 12, 5, 0.1f));
			trades.get(3).add(new BasicTrade(new ItemStack(SilverCoinItem.block, 18),
					new ItemStack(GoldCoinItem.block, 12), new ItemStack(ThinSkinItem.block), 8, 5, 0.1f));
			// Level 4 uses the single-price constructor, so ThickSkinItem costs 22 gold coins and
			// nothing else.
			trades.get(4).add(new BasicTrade(new ItemStack(GoldCoinItem.block, 22), new ItemStack(ThickSkinItem.block), 6, 5, 0.1f));
		}
	}
}
