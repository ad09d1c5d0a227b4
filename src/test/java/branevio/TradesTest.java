/*
 * Checks the villager trades the mod adds, read through Launcher.trades, where each profession's
 * level lists start empty before its VillagerTradesEvent. The armorer's five levels must match
 * exactly, and the profession printed as farmer must get nothing at any level.
 */
package branevio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.Launcher;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.merchant.villager.VillagerTrades;

import org.junit.jupiter.api.Test;

class TradesTest {
	/**
	 * M is the namespace prefix put before every item name in the expected lines.
	 */
	private static final String M = "classic_mmorpg:";

	/** The trades at the level, as the start prints them, in sorted order. */
	private static List<String> at(Int2ObjectMap<List<VillagerTrades.ITrade>> trades, int level) {
		// Sorting frees the check from the order in which trades are added. A level absent from
		// the map makes get return null and stream throw.
		return trades.get(level).stream().map(Object::toString).sorted().collect(Collectors.toList());
	}

	@Test
	void theArmorerGetsExactlyWhatItsClassesAddAndAnUnnamedProfessionNothing() throws Exception {
		Launcher.load();
		Int2ObjectMap<List<VillagerTrades.ITrade>> armorer = Launcher.trades(VillagerProfession.field_221152_b);
		assertEquals(List.of(), at(armorer, 1));
		assertEquals(List.of("26 " + M + "copper_coin + 20 " + M + "silver_coin -> 1 " + M + "copper_vine_legs (uses 3, xp 5, multiplier 0.1)",
				"32 " + M + "copper_coin + 26 " + M + "silver_coin -> 1 " + M + "copper_vine_body (uses 3, xp 5, multiplier 0.1)"),
				at(armorer, 2));
		assertEquals(List.of(
				"20 " + M + "copper_coin + 10 " + M + "silver_coin -> 1 " + M + "book_recipes_melting_metal (uses 1, xp 5, multiplier 0.05)",
				"20 " + M + "copper_coin + 10 " + M + "silver_coin -> 1 " + M + "metal_armor_recipe_book (uses 1, xp 5, multiplier 0.05)",
				"26 " + M + "silver_coin + 18 " + M + "gold_coin -> 1 " + M + "imperial_tin_legs (uses 2, xp 5, multiplier 0.1)",
				"30 " + M + "silver_coin + 20 " + M + "gold_coin -> 1 " + M + "imperial_tin_body (uses 2, xp 5, multiplier 0.1)"),
				at(armorer, 3));
		assertEquals(List.of("28 " + M + "gold_coin -> 1 " + M + "exquisite_silver_legs (uses 1, xp 5, multiplier 0.1)",
				"32 " + M + "gold_coin -> 1 " + M + "exquisite_silver_body (uses 1, xp 5, multiplier 0.1)"), at(armorer, 4));
		assertEquals(List.of(), at(armorer, 5));
		// Launcher.trades is keyed by profession objects, so the farmer is found among
		// VillagerProfession.all by its printed name.
		VillagerProfession farmer = VillagerProfession.all().stream().filter(p -> p.toString().equals("farmer")).findFirst().get();
		for (int level = 1; level <= 5; level++)
			assertEquals(List.of(), at(Launcher.trades(farmer), level));
	}
}
