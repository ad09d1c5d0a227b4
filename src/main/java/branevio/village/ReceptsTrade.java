/*
 * Registers extra level-3 villager offers that sell recipe-book items for 20 copper coins plus 10
 * silver coins, chosen by the profession the trade event is building. Forge posts the event once
 * per profession. The handler adds to that profession's level-3 list only when getType matches one
 * of six VillagerProfession fields, and other professions pass through unchanged.
 * BookRecipesMeltingMetalItem is offered under three different professions.
 */
package branevio.village;

import branevio.item.AlchemistRecipeBookItem;
import branevio.item.BookRecipesMeltingMetalItem;
import branevio.item.CookingPotionRecipeBookItem;
import branevio.item.CopperCoinItem;
import branevio.item.FabricArmorRecipeBookItem;
import branevio.item.GunsmithRecipeBookItem;
import branevio.item.LeatherArmorRecipeBookItem;
import branevio.item.MetalArmorRecipeBookItem;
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

/**
 * The annotation registers the static handler on the Forge event bus, so no explicit registration
 * call is needed.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ReceptsTrade {
	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		// The map is keyed by villager level; get(3) must find an existing list, since an absent
		// key yields null and the following add would throw.
		Int2ObjectMap<List<VillagerTrades.ITrade>> trades = event.getTrades();
		if (event.getType() == VillagerProfession.field_221152_b) {
			// The BasicTrade arguments after the stacks are max uses (1), villager XP per trade
			// (5) and price multiplier (0.05f); every offer below repeats these values, so each
			// book can be bought once before the offer is used up.
			trades.get(3).add(new BasicTrade(new ItemStack(CopperCoinItem.block, 20),

					new ItemStack(SilverCoinItem.block, 10),

					new ItemStack(MetalArmorRecipeBookItem.block), 1, 5, 0.05f));
			trades.get(3).add(new BasicTrade(new ItemStack(CopperCoinItem.block, 20),

					new ItemStack(SilverCoinItem.block, 10),

					new ItemStack(BookRecipesMeltingMetalItem.block), 1, 5, 0.05f));
		}
		if (event.getType() == VillagerProfession.field_221165_o) {
			trades.get(3).add(new BasicTrade(new ItemStack(CopperCoinItem.block, 20),

					new ItemStack(SilverCoinItem.block, 10),

					new ItemStack(GunsmithRecipeBookItem.block), 1, 5, 0.05f));
			trades.get(3).add(new BasicTrade(new ItemStack(CopperCoinItem.block, 20),

					new ItemStack(SilverCoinItem.block, 10),

					new ItemStack(BookRecipesMeltingMetalItem.block), 1, 5, 0.05f));
		}
		if (event.getType() == VillagerProfession.field_221155_e) {
			trades.get(3).add(new BasicTrade(new ItemStack(CopperCoinItem.block, 20),

					new ItemStack(SilverCoinItem.block, 10),

					new ItemStack(CookingPotionRecipeBookItem.block), 1, 5, 0.05f));
		}
		if (event.getType() == VillagerProfession.field_221159_i) {
			trades.get(3).add(new BasicTrade(new ItemStack(CopperCoinItem.block, 20),

					new ItemStack(SilverCoinItem.block, 10),

					new ItemStack(LeatherArmorRecipeBookItem.block), 1, 5, 0.05f));
			trades.get(3).add(new BasicTrade(new ItemStack(CopperCoinItem.block, 20),

					new ItemStack(SilverCoinItem.block, 10),

					new ItemStack(FabricArmorRecipeBookItem.block), 1, 5, 0.05f));
		}
		if (event.getType() == VillagerProfession.field_221160_j) {
			trades.get(3).add(new BasicTrade(new ItemStack(CopperCoinItem.block, 20),

					new ItemStack(SilverCoinItem.block, 10),

					new ItemStack(AlchemistRecipeBookItem.block), 1, 5, 0.05f));
		}
		if (event.getType() == VillagerProfession.field_221164_n) {
			trades.get(3).add(new BasicTrade(new ItemStack(CopperCoinItem.block, 20),

					new ItemStack(SilverCoinItem.block, 10),

					new ItemStack(BookRecipesMeltingMetalItem.block), 1, 5, 0.05f));
		}
	}
}
