/*
 * Runs the mod's block entities and procedures directly against fresh worlds: the blacksmith
 * furnace on world ticks, cauldron and jeweler recipes through their procedures, a generation
 * condition over heights and ground blocks, and the warning logged for a missing dependency.
 * Procedures get the map that at builds from a world and a position. container fills a tile
 * entity's slots through the item handler capability, slots prints them back as text, and
 * warningsOf captures the mod logger's messages. The mod loads once before all tests, while each
 * test builds its own world.
 */
package branevio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import branevio.block.BlacksmithFurnaceBlock;
import branevio.block.DeepseaPebblesBlock;
import branevio.item.BrokenPartsItem;
import branevio.item.CleanWaterItem;
import branevio.item.GlowingIngredientItem;
import branevio.item.GlowingLiquidsItem;
import branevio.item.IceMixtureItem;
import branevio.item.IngotBronzeItem;
import branevio.item.IngotCopperItem;
import branevio.item.IngotTinItem;
import branevio.item.LargeCopperKnifeAmethystItem;
import branevio.item.LargeCopperKnifeItem;
import branevio.item.PolarFurItem;
import branevio.item.PurifiedAmethystItem;
import branevio.particle.DimParticle;
import branevio.particle.PlamaParticle;
import branevio.procedures.Pech1Procedure;
import branevio.procedures.ReceptKotelAlhimika1Procedure;
import branevio.procedures.ReceptStolUvelira4Procedure;
import branevio.procedures.WaterParlamaDopolnitielnoieUsloviieGienieratsiiProcedure;

import host.Launcher;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.tileentity.ContainerTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ProceduresTest {
	/**
	 * Every tile entity sits at POS, since container always reads the one at POS in whatever world
	 * it is given.
	 */
	static final BlockPos POS = new BlockPos(4, 20, -7);

	@BeforeAll
	static void load() throws Exception {
		Launcher.load();
	}

	static Map<String, Object> at(World world, BlockPos pos) {
		// A procedure that cannot find one of these keys logs "Failed to load dependency" with the
		// key's name, as the last test checks.
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("world", world);
		dependencies.put("x", pos.func_177958_n());
		dependencies.put("y", pos.func_177956_o());
		dependencies.put("z", pos.func_177952_p());
		return dependencies;
	}

	/** The slots of the tile entity at POS, reached through its capability as the procedures do, filled from the first. */
	static IItemHandlerModifiable container(World world, Object... itemsAndCounts) {
		// The capability only hands its handler to ifPresent, so it is collected in a list.
		// found.get(0) throws IndexOutOfBoundsException when the tile entity offers no item
		// handler.
		List<IItemHandlerModifiable> found = new ArrayList<>();
		world.func_175625_s(POS).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
				.ifPresent(handler -> found.add((IItemHandlerModifiable) handler));
		IItemHandlerModifiable container = found.get(0);
		// Items and counts alternate, and pair i/2 fills slot i/2: (coal, 5, tin, 2) sets slots 0
		// and 1. Later slots keep what they held, and an odd-length argument list throws at i + 1.
		for (int i = 0; i < itemsAndCounts.length; i += 2)
			container.setStackInSlot(i / 2, new ItemStack((Item) itemsAndCounts[i], (int) itemsAndCounts[i + 1]));
		return container;
	}

	static String slots(IItemHandlerModifiable container, int size) {
		List<String> slots = new ArrayList<>();
		for (int i = 0; i < size; i++)
			slots.add(container.getStackInSlot(i).func_190926_b() ? "-" : container.getStackInSlot(i).toString());
		return String.join(", ", slots);
	}

	static ServerWorld furnace() {
		ServerWorld world = new ServerWorld();
		// The tests rely on this placement, with flag 3, also putting the furnace's tile entity at
		// POS; the first test checks its type.
		world.func_180501_a(POS, BlacksmithFurnaceBlock.block.func_176223_P(), 3);
		return world;
	}

	static void tick(ServerWorld world, int times) {
		for (int i = 0; i < times; i++)
			world.tick();
	}

	@Test
	void furnaceSmeltsThroughItsOwnTick() {
		ServerWorld world = furnace();
		assertSame(BlacksmithFurnaceBlock.tileEntityType, world.func_175625_s(POS).func_200662_C());
		IItemHandlerModifiable furnace = container(world, Items.field_151044_h, 5, IngotTinItem.block, 2, IngotCopperItem.block, 2);
		// Nine ticks leave the five coal untouched, and the tenth smelts, so the furnace works
		// once every ten ticks.
		tick(world, 9);
		assertEquals(5, furnace.getStackInSlot(0).func_190916_E());
		tick(world, 1);
		// The tenth tick takes 3 from slot 0 and 1 each from slots 1 and 2, then puts 1
		// ingot_bronze in slot 3.
		assertEquals("2 null, 1 classic_mmorpg:ingot_tin, 1 classic_mmorpg:ingot_copper, 1 classic_mmorpg:ingot_bronze", slots(furnace, 4));
		assertEquals(1, world.sounds.size());
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:furnacepechkuzneca")), world.sounds.get(0).sound());
		// Exactly one sound is expected, then PlamaParticle with count 10 and DimParticle with 50,
		// in that order.
		assertEquals(List.of(PlamaParticle.particle + " 10", DimParticle.particle + " 50"), world.particles.stream().map(p -> p.type() + " " + p.count()).toList());
		// Iron in both inputs, with the output taken, makes steel on the next tick.
		container(world, Items.field_151044_h, 3, Items.field_151042_j, 1, Items.field_151042_j, 1, Items.AIR, 0);
		tick(world, 10);
		// After ten more ticks slots 0 to 2 are empty, so this recipe took all 3 coal and the
		// single iron from each input.
		assertEquals("-, -, -, 1 classic_mmorpg:ingot_steel", slots(furnace, 4));
		assertTrue(world.func_175625_s(POS).isChanged());
	}

	@Test
	void furnaceWithNoRecipeTurnsBackIntoTheFurnaceKeepingItsInventory() {
		ServerWorld world = furnace();
		TileEntity before = world.func_175625_s(POS);
		// Tin in both inputs with bronze in the output matches no recipe.
		String slots = slots(container(world, Items.field_151044_h, 5, IngotTinItem.block, 2, IngotTinItem.block, 2, IngotBronzeItem.block, 7), 4);
		tick(world, 10);
		// After ten ticks the block is still the furnace, but its tile entity is a new object with
		// the same four slots as before. container(world) with no pairs only reads that new
		// entity.
		assertSame(BlacksmithFurnaceBlock.block, world.func_180495_p(POS).func_177230_c());
		assertNotSame(before, world.func_175625_s(POS));
		assertEquals(slots, slots(container(world), 4));
		assertTrue(world.sounds.isEmpty());
	}

	@Test
	void cauldronRecipeTurnsItsIngredientsIntoItsProduct() {
		ServerWorld world = new ServerWorld();
		// No cauldron block is placed; the procedure runs against a bare five-slot
		// ContainerTileEntity at POS.
		world.setTileEntity(POS, new ContainerTileEntity(5));
		IItemHandlerModifiable cauldron = container(world, CleanWaterItem.block, 1, Items.field_196155_l, 1, GlowingIngredientItem.block, 1,
				GlowingIngredientItem.block, 1, GlowingLiquidsItem.block, 3);
		ReceptKotelAlhimika1Procedure.executeProcedure(at(world, POS));
		// One run takes one item from each of slots 0 to 3 and adds one to the 3 glowing_liquids
		// in slot 4, giving 4.
		assertEquals("-, -, -, -, 4 classic_mmorpg:glowing_liquids", slots(cauldron, 5));
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stolalhimika")), world.sounds.get(0).sound());
		// A full stack of the second ingredient does not stop the craft.
		container(world, CleanWaterItem.block, 1, Items.field_151044_h, 1, PolarFurItem.block, 1, PolarFurItem.block, 64, IceMixtureItem.block, 2);
		ReceptKotelAlhimika1Procedure.executeProcedure(at(world, POS));
		// The second craft takes the single fur in slot 2 and one of the 64 in slot 3, leaving 63,
		// and raises ice_mixture from 2 to 3.
		assertEquals("-, -, -, 63 classic_mmorpg:polar_fur, 3 classic_mmorpg:ice_mixture", slots(cauldron, 5));
	}

	@Test
	void jewelerRecipeGivesBrokenPartsAndTheAmethystWeaponWhenItsChanceFalls() {
		ServerWorld world = new ServerWorld();
		world.setTileEntity(POS, new ContainerTileEntity(4));
		IItemHandlerModifiable table = container(world);
		// runs caps the loop at 500, so it stops even if the chance never falls; the assert after
		// it then fails.
		int runs = 0;
		while (table.getStackInSlot(2).func_190926_b() && runs < 500) {
			container(world, LargeCopperKnifeItem.block, 1, PurifiedAmethystItem.block, 1);
			ReceptStolUvelira4Procedure.executeProcedure(at(world, POS));
			runs++;
			// Each run must use up the refilled knife and amethyst and add one broken_parts to
			// slot 3, so its count keeps pace with runs.
			assertEquals("-, -", slots(table, 2));
			assertEquals(runs, table.getStackInSlot(3).func_190916_E());
		}
		// The run that gave the weapon also added its broken part, so slot 3 holds exactly runs.
		assertEquals("-, -, 1 classic_mmorpg:large_copper_knife_amethyst, " + runs + " classic_mmorpg:broken_parts", slots(table, 4));
		assertSame(BrokenPartsItem.block, table.getStackInSlot(3).func_77973_b());
		// With the weapon still waiting in its slot, the next one stays where it is.
		container(world, LargeCopperKnifeItem.block, 1, PurifiedAmethystItem.block, 1);
		ReceptStolUvelira4Procedure.executeProcedure(at(world, POS));
		// Both inputs stay unused in slots 0 and 1.
		assertEquals("1 classic_mmorpg:large_copper_knife, 1 classic_mmorpg:purified_amethyst", slots(table, 2));
		assertSame(LargeCopperKnifeAmethystItem.block, table.getStackInSlot(2).func_77973_b());
	}

	@Test
	void generationConditionHoldsOnlyInItsHeightRangeOverItsGroundBlocks() {
		Block[] ground = {Blocks.field_150354_m, Blocks.field_150346_d, Blocks.field_150351_n, DeepseaPebblesBlock.block};
		for (Block below : new Block[] {ground[0], ground[1], ground[2], ground[3], Blocks.field_150355_j, Blocks.field_150350_a})
			for (int y : new int[] {9, 10, 63, 64}) {
				World world = new World(false);
				BlockPos pos = new BlockPos(0, y, 0);
				world.func_180501_a(pos.func_177977_b(), below.func_176223_P(), 3);
				boolean expected = y >= 10 && y <= 63 && List.of(ground).contains(below);
				assertEquals(expected, WaterParlamaDopolnitielnoieUsloviieGienieratsiiProcedure.executeProcedure(at(world, pos)), below + " at " + y);
			}
	}

	@Test
	void procedureMissingADependencyLogsItsWarningAndChangesNothing() {
		ServerWorld world = furnace();
		IItemHandlerModifiable furnace = container(world, Items.field_151044_h, 5, IngotTinItem.block, 2, IngotCopperItem.block, 2);
		Map<String, Object> dependencies = at(world, POS);
		// Across both calls, one with z mapped to null and one with z absent, only this one
		// warning is expected.
		assertEquals(List.of("Failed to load dependency z for procedure Pech1!"), warningsOf(() -> {
			dependencies.put("z", null);
			Pech1Procedure.executeProcedure(dependencies);
			dependencies.remove("z");
			Pech1Procedure.executeProcedure(dependencies);
		}));
		// Neither call may move items, play a sound or make particles.
		assertEquals("5 null, 2 classic_mmorpg:ingot_tin, 2 classic_mmorpg:ingot_copper, -", slots(furnace, 4));
		assertTrue(world.sounds.isEmpty() && world.particles.isEmpty());
	}

	/** Runs the code and returns the warnings the mod's logger wrote meanwhile. */
	static List<String> warningsOf(Runnable code) {
		List<String> warnings = new ArrayList<>();
		// No filter is set, so the list gets every message the logger passes on, whatever its
		// level.
		AbstractAppender appender = new AbstractAppender("warnings", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				warnings.add(event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		((Logger) BraneVioMod.LOGGER).addAppender(appender);
		try {
			code.run();
		} finally {
			((Logger) BraneVioMod.LOGGER).removeAppender(appender);
		}
		return warnings;
	}
}
