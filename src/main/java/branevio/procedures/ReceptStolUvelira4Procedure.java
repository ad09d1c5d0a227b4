/*
 * Checks the item handler of the tile entity at one position against eighteen same-shaped cases,
 * one for each base item class imported here. A case fires when slot 0 holds its base item, slot 1
 * holds PurifiedAmethystItem, slot 2 passes an amount-and-item test and slot 3 can take one more
 * BrokenPartsItem. When it fires, it calls helpers on slots 0 and 1, plays a sound, replaces slot
 * 3 with a BrokenPartsItem stack one larger, and on roughly one draw in ten writes the case's
 * Amethyst counterpart into slot 2. executeProcedure first reads the world and the coordinates
 * from a dependency map, then tests every case in a fixed order. Each test reads the slots through
 * short-lived anonymous reader objects that look up the tile entity again on every read. All
 * writes go through the private static helpers at the end, which act only when the handler is
 * IItemHandlerModifiable; the handler's slots are the only shared state, so each case sees what
 * the cases before it wrote.
 */
package branevio.procedures;

import branevio.BraneVioMod;
import branevio.item.BrokenPartsItem;
import branevio.item.BronzeDaggerScarletOrderAmethystItem;
import branevio.item.BronzeDaggerScarletOrderItem;
import branevio.item.CopperSwordSelflessAmethystItem;
import branevio.item.CopperSwordSelflessItem;
import branevio.item.DazzlingSilverRapierAmethystItem;
import branevio.item.DazzlingSilverRapierItem;
import branevio.item.ExquisiteCopperBladeAmethystItem;
import branevio.item.ExquisiteCopperBladeItem;
import branevio.item.FanaticsBronzeBladeAmethystItem;
import branevio.item.FanaticsBronzeBladeItem;
import branevio.item.IndomitableBronzeSwordAmethystItem;
import branevio.item.IndomitableBronzeSwordItem;
import branevio.item.LargeCopperKnifeAmethystItem;
import branevio.item.LargeCopperKnifeItem;
import branevio.item.PurifiedAmethystItem;
import branevio.item.ShiningPewterDaggerAmethystItem;
import branevio.item.ShiningPewterDaggerItem;
import branevio.item.SilverDaggerPearlDewAmethystItem;
import branevio.item.SilverDaggerPearlDewItem;
import branevio.item.SilverDefendersSwordAmethystItem;
import branevio.item.SilverDefendersSwordItem;
import branevio.item.SteelBroadswordNightEaterAmethystItem;
import branevio.item.SteelBroadswordNightEaterItem;
import branevio.item.SteelDaggerDawnAmethystItem;
import branevio.item.SteelDaggerDawnItem;
import branevio.item.SteelSaberSeaBreezeAmethystItem;
import branevio.item.SteelSaberSeaBreezeItem;
import branevio.item.SwordThoriumObscurantismAmethystItem;
import branevio.item.SwordThoriumObscurantismItem;
import branevio.item.ThoriumBladeSilentMoonAmethystItem;
import branevio.item.ThoriumBladeSilentMoonItem;
import branevio.item.ThoriumDaggerBonecutterAmethystItem;
import branevio.item.ThoriumDaggerBonecutterItem;
import branevio.item.TinCapriciousSwordAmethystItem;
import branevio.item.TinCapriciousSwordItem;
import branevio.item.TinSnakeBladeAmethystItem;
import branevio.item.TinSnakeBladeItem;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no fields, and every method is static. Calls share nothing except the item handler they
 * reach through the world, so two calls on the same position see each other's effects only through
 * that handler's slots.
 */
public class ReceptStolUvelira4Procedure {

	/**
	 * Expects the map to carry "world" as an IWorld, and "x", "y" and "z" each as an Integer or a
	 * Double. After the four checks below, eighteen if blocks run in a fixed order with no early
	 * return, so every block is tested on every call. Each block reads the slots anew, after
	 * whatever the blocks before it wrote.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that maps to null and a key that is absent both end the call here, before the
		// world is touched. Nothing has been written at this point, so an early return leaves the
		// slots exactly as they were.
		if (dependencies.get("world") == null) {
			// The warning is logged only when the key is absent. A key that is present but holds
			// null returns without any log line, so the two cases look different in the log even
			// though both stop the procedure.
			if (!dependencies.containsKey("world"))
				BraneVioMod.LOGGER.warn("Failed to load dependency world for procedure ReceptStolUvelira4!");
			return;
		}
		// The checks run in the order world, x, y, z, and each failure returns at once, so a call
		// writes at most one warning. With both x and y missing, only the x warning appears.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BraneVioMod.LOGGER.warn("Failed to load dependency x for procedure ReceptStolUvelira4!");
			return;
		}
		// Same rule as for x: only the absence of the key is logged, and a stored null returns
		// silently.
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BraneVioMod.LOGGER.warn("Failed to load dependency y for procedure ReceptStolUvelira4!");
			return;
		}
		// z is the last required entry. Once it passes, all four values are known to be non-null
		// for the casts below.
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BraneVioMod.LOGGER.warn("Failed to load dependency z for procedure ReceptStolUvelira4!");
			return;
		}
		// This raw cast throws ClassCastException when the "world" entry holds some other type.
		// The null checks above do not test the type.
		IWorld world = (IWorld) dependencies.get("world");
		// The conditional widens either branch to double. An Integer 7 unboxes to 7 and becomes
		// 7.0, and a Double 7.5 stays 7.5. A Long or Float entry is not an Integer, so it falls
		// through to the cast to double, which unboxes only a Double and throws
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		// y and z follow the same rule as x. The three doubles never change afterwards, so every
		// BlockPos built below, for reads and writes alike, names the same position.
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// This is the first of eighteen blocks, here for LargeCopperKnifeItem. The outer test
		// joins five parts with &&: slot 2 amount is 0; slot 3 amount is below 64; slot 0's item
		// is LargeCopperKnifeItem.block; slot 1's item is PurifiedAmethystItem.block; and slot 2
		// either reads amount 0 with LargeCopperKnifeAmethystItem.block or holds the
		// Blocks.field_150350_a item. && stops at the first false part, so a miss on slot 2 skips
		// every later lookup in this test.
		if (((new Object() {
			// An anonymous Object subclass lets a method with its own locals sit inside the
			// expression. A new instance is made for each read and discarded right after, so
			// nothing is cached across the up to seven reads of this test.
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				// AtomicInteger serves as a mutable holder because the lambda below may capture
				// only effectively final locals. Its start value of 0 is what the caller sees when
				// there is no tile entity at the position or the capability is absent.
				AtomicInteger _retval = new AtomicInteger(0);
				// The tile entity is fetched again on every read rather than once per call. A read
				// made after a write earlier in this method therefore sees that write.
				TileEntity _ent = world.func_175625_s(pos);
				// With no tile entity here, the method skips the capability and returns 0. That
				// passes both the slot 2 test and the slot 3 test, which leaves the item tests
				// that follow to decide the outcome.
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						// ifPresent runs the lambda only when the tile entity offers the item
						// handler capability for the null side; otherwise the holder keeps 0. The
						// value stored is func_190916_E of the stack in slot sltid.
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				// Returns either the slot's value or the start value of 0. The caller cannot tell
				// a slot that reads 0 from a missing handler.
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 2)) == 0) && ((new Object() {
			// Second part: slot 3 must report less than 64, so 63 passes and 64 stops the block.
			// This bound limits the +1 written to slot 3 further down, which therefore never
			// passes more than 64.
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 3)) < 64) && ((new Object() {
			// Unlike getAmount, this reader takes no world parameter and uses the world local
			// captured from executeProcedure. Both readers end up reading the same IWorld.
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				// The holder starts at ItemStack.field_190927_a. With no tile entity or no
				// capability, the caller tests func_77973_b of that default stack rather than
				// receiving null.
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						// The caller receives the result of func_77946_l on the slot's stack and
						// reads only func_77973_b from it. The returned stack is dropped after
						// that single comparison.
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 0)).func_77973_b() == LargeCopperKnifeItem.block) && ((new Object() {
			// The third and fourth parts test item identity with ==, so only the exact objects
			// held in LargeCopperKnifeItem.block and PurifiedAmethystItem.block match. The amounts
			// in slots 0 and 1 are never tested, so any stack that reports these items passes.
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 1)).func_77973_b() == PurifiedAmethystItem.block) && ((((new Object() {
			// The last part is an OR in parentheses. Its first branch repeats the slot 2 amount
			// check from the first part, which is already known to be true when evaluation gets
			// here, and pairs it with the LargeCopperKnifeAmethystItem.block test.
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 2)) == 0) && (new Object() {
			// Reads slot 2's item for the comparison with LargeCopperKnifeAmethystItem.block. A
			// true result sends control past the || without reading slot 2 again.
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == LargeCopperKnifeAmethystItem.block)
				|| ((new Object() {
					// Second branch: slot 2 holds the item returned by
					// Blocks.field_150350_a.func_199767_j(). Worked case: if slot 2 reads amount 0
					// but holds some third item, neither branch holds, the whole outer test is
					// false, and this block does nothing.
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == Blocks.field_150350_a.func_199767_j()))) {
			// The inner test is (slot 3 amount <= 63 AND slot 3 item is BrokenPartsItem.block) OR
			// (slot 3 item is the Blocks.field_150350_a item). For an int, <= 63 is the same bound
			// as the outer < 64. Worked cases: slot 3 with 40 BrokenPartsItem passes. Slot 3 with
			// 10 of some other item fails both branches, so even though the outer test passed,
			// nothing is consumed or written.
			if ((((new Object() {
				public int getAmount(IWorld world, BlockPos pos, int sltid) {
					AtomicInteger _retval = new AtomicInteger(0);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_190916_E());
						});
					return _retval.get();
				}
			}.getAmount(world, new BlockPos(x, y, z), 3)) <= 63) && ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == BrokenPartsItem.block)) || ((new Object() {
				// The second inner branch reads slot 3 again and has no amount bound of its own.
				// The outer < 64 already limits the amount for this case as well.
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
				{
					// From here the block writes. Each of the four write steps does its own lookup
					// and null check, so a missing tile entity turns each step into a no-op on its
					// own.
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						// Slot 0 is handled first, through consumeLargeCopperKnife. If the handler
						// is not IItemHandlerModifiable, this helper returns without a change; the
						// sound still plays, and the later helpers likewise change nothing.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> consumeLargeCopperKnife(capability));
					}
				}
				{
					// Slot 1 is handled after slot 0. Neither write touches slot 2 or slot 3, so
					// the amounts those slots showed in the tests still hold for the +1 steps
					// below.
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						// consumeAmethystForLargeCopperKnife acts on slot 1 only. The choice of
						// slot lives in the helper, not at this call site.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> consumeAmethystForLargeCopperKnife(capability));
					}
				}
				// The branch depends on the world being a World and on func_201670_d. When it is a
				// World and func_201670_d is false, func_184133_a is called with a null first
				// argument and the BlockPos; otherwise func_184134_a is called with the raw double
				// coordinates. Both calls use the same ResourceLocation, SoundCategory.NEUTRAL,
				// and 1.0F for the two float arguments.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stoluvelirazvuk")), SoundCategory.NEUTRAL, 1.0F,
							1.0F);
				} else {
					((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stoluvelirazvuk")),
							SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
				}
				{
					// Slot 3 write: a new stack is built rather than changing the one already in
					// the slot, so whatever stack was in slot 3 is replaced as a whole.
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						// The stack is built from BrokenPartsItem.block even when slot 3 held the
						// Blocks.field_150350_a item. That is how the second inner branch turns
						// such a slot into BrokenPartsItem.
						final ItemStack _setstack = new ItemStack(BrokenPartsItem.block);
						// The value passed to func_190920_e is slot 3's amount plus one, read
						// after the slot 0 and slot 1 steps. Those steps do not touch slot 3, so
						// the value equals what the tests saw. Worked: slot 3 at 12
						// BrokenPartsItem yields a new stack given 13. The (int) cast has no
						// effect on an int sum.
						_setstack.func_190920_e((int) ((new Object() {
							public int getAmount(IWorld world, BlockPos pos, int sltid) {
								AtomicInteger _retval = new AtomicInteger(0);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(sltid).func_190916_E());
									});
								return _retval.get();
							}
						}.getAmount(world, new BlockPos(x, y, z), 3)) + 1));
						// _setstack is final so the lambda may capture it. It is handed to
						// putBrokenPartsForLargeCopperKnife and not used again by this method.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> putBrokenPartsForLargeCopperKnife(_setstack, capability));
					}
				}
				// Math.random() returns a double in [0, 1), so <= 0.1 holds for about one draw in
				// ten. One draw is made each time this block gets this far; on the other draws,
				// slot 2 is left as the tests found it.
				if (Math.random() <= 0.1) {
					{
						// Runs only on a successful draw. The slot 0, slot 1 and slot 3 steps
						// above have already run, so they happen whether or not the draw succeeds.
						TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
						if (_ent != null) {
							// Builds a LargeCopperKnifeAmethystItem stack. The outer test allowed
							// slot 2 to hold either this item or the Blocks.field_150350_a item,
							// and both are overwritten here.
							final ItemStack _setstack = new ItemStack(LargeCopperKnifeAmethystItem.block);
							// Slot 2 read amount 0 in the outer test, and nothing above writes
							// slot 2. The value passed to func_190920_e on this path is therefore
							// 0 + 1 = 1.
							_setstack.func_190920_e((int) ((new Object() {
								public int getAmount(IWorld world, BlockPos pos, int sltid) {
									AtomicInteger _retval = new AtomicInteger(0);
									TileEntity _ent = world.func_175625_s(pos);
									if (_ent != null)
										_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
											_retval.set(capability.getStackInSlot(sltid).func_190916_E());
										});
									return _retval.get();
								}
							}.getAmount(world, new BlockPos(x, y, z), 2)) + 1));
							// After this write, the later blocks in this call read slot 2 through
							// the same getAmount. Their first part therefore sees this new stack,
							// not the 0 seen here.
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> putLargeCopperKnifeAmethyst(_setstack, capability));
						}
					}
				}
			}
		}
		// Second block, for CopperSwordSelflessItem, with CopperSwordSelflessAmethystItem as its
		// slot 2 product. Its outer test has the same five parts as the first block's and is
		// evaluated after the first block's writes, if there were any.
		if (((new Object() {
			// Another fresh reader object. No value from the first block's reads carries over,
			// because each block builds its own readers.
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 2)) == 0) && ((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 3)) < 64) && ((new Object() {
			// Slot 0 must hold CopperSwordSelflessItem.block. Because this runs after the first
			// block, it reads slot 0 as it stands after any helper the first block called on it.
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 0)).func_77973_b() == CopperSwordSelflessItem.block) && ((new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 1)).func_77973_b() == PurifiedAmethystItem.block) && ((((new Object() {
			// Start of the OR part for this block. The first branch needs slot 2 at amount 0 and
			// holding CopperSwordSelflessAmethystItem.block; the second needs the
			// Blocks.field_150350_a item.
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 2)) == 0) && (new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == CopperSwordSelflessAmethystItem.block)
				|| ((new Object() {
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == Blocks.field_150350_a.func_199767_j()))) {
			// Worked case for slot 3: a slot 3 holding the Blocks.field_150350_a item passes
			// through the second branch with no amount bound here. The write below then turns slot
			// 3 into BrokenPartsItem, given that slot's amount plus one.
			if ((((new Object() {
				public int getAmount(IWorld world, BlockPos pos, int sltid) {
					AtomicInteger _retval = new AtomicInteger(0);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_190916_E());
						});
					return _retval.get();
				}
			}.getAmount(world, new BlockPos(x, y, z), 3)) <= 63) && ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == BrokenPartsItem.block)) || ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
				{
					// The tile entity is fetched again for the write. No lookup result from the
					// tests is kept.
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						// consumeCopperSwordSelfless changes slot 0 only and runs before the slot
						// 1 step.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> consumeCopperSwordSelfless(capability));
					}
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						// Slot 1 is handled through this block's own helper, whose body matches
						// the first block's slot 1 helper line for line.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> consumeAmethystForCopperSwordSelfless(capability));
					}
				}
				// Same sound branch as in the first block. The sound is issued before the slot 3
				// and slot 2 writes, but all of them happen within this one call.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stoluvelirazvuk")), SoundCategory.NEUTRAL, 1.0F,
							1.0F);
				} else {
					((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stoluvelirazvuk")),
							SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						final ItemStack _setstack = new ItemStack(BrokenPartsItem.block);
						// Worked: slot 3 at 63 BrokenPartsItem gives 64 here. An amount of 64
						// never reaches this line, because the outer test requires less than 64.
						_setstack.func_190920_e((int) ((new Object() {
							public int getAmount(IWorld world, BlockPos pos, int sltid) {
								AtomicInteger _retval = new AtomicInteger(0);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(sltid).func_190916_E());
									});
								return _retval.get();
							}
						}.getAmount(world, new BlockPos(x, y, z), 3)) + 1));
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> putBrokenPartsForCopperSwordSelfless(_setstack, capability));
					}
				}
				// A fresh Math.random() draw, independent of the draw made by any other block in
				// this call.
				if (Math.random() <= 0.1) {
					{
						TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
						if (_ent != null) {
							final ItemStack _setstack = new ItemStack(CopperSwordSelflessAmethystItem.block);
							// The slot 2 value is its current amount plus one. Since the outer
							// test required 0, this path passes 1.
							_setstack.func_190920_e((int) ((new Object() {
								public int getAmount(IWorld world, BlockPos pos, int sltid) {
									AtomicInteger _retval = new AtomicInteger(0);
									TileEntity _ent = world.func_175625_s(pos);
									if (_ent != null)
										_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
											_retval.set(capability.getStackInSlot(sltid).func_190916_E());
										});
									return _retval.get();
								}
							}.getAmount(world, new BlockPos(x, y, z), 2)) + 1));
							// Writes the CopperSwordSelflessAmethystItem stack into slot 2 through
							// putCopperSwordSelflessAmethyst, replacing whatever slot 2 held.
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> putCopperSwordSelflessAmethyst(_setstack, capability));
						}
					}
				}
			}
		}
		// Third block: ExquisiteCopperBladeItem in slot 0 and PurifiedAmethystItem in slot 1, with
		// ExquisiteCopperBladeAmethystItem as the slot 2 product. Worked case: slot 0
		// ExquisiteCopperBladeItem, slot 1 PurifiedAmethystItem, slot 2 at amount 0 holding the
		// Blocks.field_150350_a item, and slot 3 at 5 BrokenPartsItem. Every outer part holds, and
		// so does the first inner branch.
		if (((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 2)) == 0) && ((new Object() {
			// Slot 3's amount is read here for the < 64 bound. It is read twice more in this
			// block, for the inner bound and for the +1, each time through a new lookup.
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 3)) < 64) && ((new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 0)).func_77973_b() == ExquisiteCopperBladeItem.block) && ((new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 1)).func_77973_b() == PurifiedAmethystItem.block) && ((((new Object() {
			// Reads slot 2's amount again for the first OR branch. In the worked case above it is
			// 0, but that branch then fails on the item, so evaluation moves to the
			// Blocks.field_150350_a test.
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 2)) == 0) && (new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == ExquisiteCopperBladeAmethystItem.block)
				|| ((new Object() {
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == Blocks.field_150350_a.func_199767_j()))) {
			// Inner test for this block. With the worked case above, slot 3 at 5 BrokenPartsItem
			// passes, and the new slot 3 stack is given 6.
			if ((((new Object() {
				public int getAmount(IWorld world, BlockPos pos, int sltid) {
					AtomicInteger _retval = new AtomicInteger(0);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_190916_E());
						});
					return _retval.get();
				}
			}.getAmount(world, new BlockPos(x, y, z), 3)) <= 63) && ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == BrokenPartsItem.block)) || ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
				{
					// The write steps start here and run in this order: slot 0, slot 1, sound,
					// slot 3, then the chance step on slot 2.
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> consumeExquisiteCopperBlade(capability));
					}
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						// If an earlier block in this call already changed slot 1, this step acts
						// on the slot as it is now; nothing here re-checks its content.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> consumeAmethystForExquisiteCopperBlade(capability));
					}
				}
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stoluvelirazvuk")), SoundCategory.NEUTRAL, 1.0F,
							1.0F);
				} else {
					((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stoluvelirazvuk")),
							SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						final ItemStack _setstack = new ItemStack(BrokenPartsItem.block);
						// Amount of slot 3 after the two helper calls. For the worked case above,
						// 5 + 1 = 6 goes to func_190920_e.
						_setstack.func_190920_e((int) ((new Object() {
							public int getAmount(IWorld world, BlockPos pos, int sltid) {
								AtomicInteger _retval = new AtomicInteger(0);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(sltid).func_190916_E());
									});
								return _retval.get();
							}
						}.getAmount(world, new BlockPos(x, y, z), 3)) + 1));
						// Slot 3 now holds the new BrokenPartsItem stack, and later blocks in this
						// call see it in their slot 3 tests.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> putBrokenPartsForExquisiteCopperBlade(_setstack, capability));
					}
				}
				// Chance step for ExquisiteCopperBladeAmethystItem. About nine in ten calls that
				// reach this point end the block with slot 2 unchanged.
				if (Math.random() <= 0.1) {
					{
						TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
						if (_ent != null) {
							final ItemStack _setstack = new ItemStack(ExquisiteCopperBladeAmethystItem.block);
							// Reads slot 2 anew. The tests above found amount 0, so the new
							// ExquisiteCopperBladeAmethystItem stack is given 1.
							_setstack.func_190920_e((int) ((new Object() {
								public int getAmount(IWorld world, BlockPos pos, int sltid) {
									AtomicInteger _retval = new AtomicInteger(0);
									TileEntity _ent = world.func_175625_s(pos);
									if (_ent != null)
										_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
											_retval.set(capability.getStackInSlot(sltid).func_190916_E());
										});
									return _retval.get();
								}
							}.getAmount(world, new BlockPos(x, y, z), 2)) + 1));
							// The write happens only if the capability is present at this moment;
							// otherwise the stack built above is simply dropped.
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> putExquisiteCopperBladeAmethyst(_setstack, capability));
						}
					}
				}
			}
		}
		// Fourth block: SilverDaggerPearlDewItem paired with SilverDaggerPearlDewAmethystItem. If
		// an earlier block set slot 2 during this call, this block's first part sees that stack's
		// amount rather than 0.
		if (((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 2)) == 0) && ((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 3)) < 64) && ((new Object() {
			// Reader for slot 0. The returned stack is used only for the identity test against
			// SilverDaggerPearlDewItem.block.
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 0)).func_77973_b() == SilverDaggerPearlDewItem.block) && ((new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 1)).func_77973_b() == PurifiedAmethystItem.block) && ((((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 2)) == 0) && (new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == SilverDaggerPearlDewAmethystItem.block)
				|| ((new Object() {
					// Slot 2 may instead hold the Blocks.field_150350_a item. This branch has no
					// amount condition of its own and leaves that to the first part of the outer
					// test.
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == Blocks.field_150350_a.func_199767_j()))) {
			// Inner test for this block. If slot 3 holds BrokenPartsItem, it must report 63 or
			// less; otherwise it must hold the Blocks.field_150350_a item.
			if ((((new Object() {
				public int getAmount(IWorld world, BlockPos pos, int sltid) {
					AtomicInteger _retval = new AtomicInteger(0);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_190916_E());
						});
					return _retval.get();
				}
			}.getAmount(world, new BlockPos(x, y, z), 3)) <= 63) && ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == BrokenPartsItem.block)) || ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						// consumeSilverDaggerPearlDew writes slot 0 only when the handler is
						// IItemHandlerModifiable; otherwise the call returns quietly.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> consumeSilverDaggerPearlDew(capability));
					}
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> consumeAmethystForSilverDaggerPearlDew(capability));
					}
				}
				// The sound call sits between the input steps on slots 0 and 1 and the output
				// steps on slots 3 and 2.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stoluvelirazvuk")), SoundCategory.NEUTRAL, 1.0F,
							1.0F);
				} else {
					((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stoluvelirazvuk")),
							SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						final ItemStack _setstack = new ItemStack(BrokenPartsItem.block);
						// The new slot 3 value is slot 3's current amount plus one. Worked: 20
						// BrokenPartsItem yields a new stack given 21.
						_setstack.func_190920_e((int) ((new Object() {
							public int getAmount(IWorld world, BlockPos pos, int sltid) {
								AtomicInteger _retval = new AtomicInteger(0);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(sltid).func_190916_E());
									});
								return _retval.get();
							}
						}.getAmount(world, new BlockPos(x, y, z), 3)) + 1));
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> putBrokenPartsForSilverDaggerPearlDew(_setstack, capability));
					}
				}
				// Each block makes its own draw, so this block's chance does not depend on whether
				// an earlier block's draw succeeded.
				if (Math.random() <= 0.1) {
					{
						TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
						if (_ent != null) {
							final ItemStack _setstack = new ItemStack(SilverDaggerPearlDewAmethystItem.block);
							_setstack.func_190920_e((int) ((new Object() {
								public int getAmount(IWorld world, BlockPos pos, int sltid) {
									AtomicInteger _retval = new AtomicInteger(0);
									TileEntity _ent = world.func_175625_s(pos);
									if (_ent != null)
										_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
											_retval.set(capability.getStackInSlot(sltid).func_190916_E());
										});
									return _retval.get();
								}
							}.getAmount(world, new BlockPos(x, y, z), 2)) + 1));
							// Stores the SilverDaggerPearlDewAmethystItem stack built above in
							// slot 2.
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> putSilverDaggerPearlDewAmethyst(_setstack, capability));
						}
					}
				}
			}
		}
		// Fifth block: DazzlingSilverRapierItem, with DazzlingSilverRapierAmethystItem as the
		// product on a good draw. Worked failing case: slot 1 holding something other than
		// PurifiedAmethystItem stops the test at the fourth part, after four lookups.
		if (((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 2)) == 0) && ((new Object() {
			// Because && evaluates left to right, this slot 3 read happens only when slot 2
			// reported 0.
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 3)) < 64) && ((new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 0)).func_77973_b() == DazzlingSilverRapierItem.block) && ((new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 1)).func_77973_b() == PurifiedAmethystItem.block) && ((((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 2)) == 0) && (new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == DazzlingSilverRapierAmethystItem.block)
				|| ((new Object() {
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == Blocks.field_150350_a.func_199767_j()))) {
			// Inner test. Worked case: with slot 3 holding the Blocks.field_150350_a item, the
			// first branch fails on its item check and the second branch passes.
			if ((((new Object() {
				public int getAmount(IWorld world, BlockPos pos, int sltid) {
					AtomicInteger _retval = new AtomicInteger(0);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_190916_E());
						});
					return _retval.get();
				}
			}.getAmount(world, new BlockPos(x, y, z), 3)) <= 63) && ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == BrokenPartsItem.block)) || ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						// Slot 0 helper for DazzlingSilverRapierItem. It takes the handler passed
						// by ifPresent and does its own IItemHandlerModifiable check.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> consumeDazzlingSilverRapier(capability));
					}
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						// Slot 1 helper for this block. It runs even if the slot 0 helper made no
						// change, since neither call reports a result.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> consumeAmethystForDazzlingSilverRapier(capability));
					}
				}
				// The sound is looked up by ResourceLocation in ForgeRegistries.SOUND_EVENTS on
				// every firing. No registry entry is cached in this class.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stoluvelirazvuk")), SoundCategory.NEUTRAL, 1.0F,
							1.0F);
				} else {
					((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stoluvelirazvuk")),
							SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						final ItemStack _setstack = new ItemStack(BrokenPartsItem.block);
						// Worked: slot 3 at 30 BrokenPartsItem gives a new stack set to 31 through
						// func_190920_e.
						_setstack.func_190920_e((int) ((new Object() {
							public int getAmount(IWorld world, BlockPos pos, int sltid) {
								AtomicInteger _retval = new AtomicInteger(0);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(sltid).func_190916_E());
									});
								return _retval.get();
							}
						}.getAmount(world, new BlockPos(x, y, z), 3)) + 1));
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> putBrokenPartsForDazzlingSilverRapier(_setstack, capability));
					}
				}
				// Chance step. The draw is made only when the block has already fired, so blocks
				// whose tests fail draw nothing.
				if (Math.random() <= 0.1) {
					{
						TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
						if (_ent != null) {
							final ItemStack _setstack = new ItemStack(DazzlingSilverRapierAmethystItem.block);
							// Slot 2 was 0 in the test and is untouched in between, so the
							// DazzlingSilverRapierAmethystItem stack is given 1.
							_setstack.func_190920_e((int) ((new Object() {
								public int getAmount(IWorld world, BlockPos pos, int sltid) {
									AtomicInteger _retval = new AtomicInteger(0);
									TileEntity _ent = world.func_175625_s(pos);
									if (_ent != null)
										_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
											_retval.set(capability.getStackInSlot(sltid).func_190916_E());
										});
									return _retval.get();
								}
							}.getAmount(world, new BlockPos(x, y, z), 2)) + 1));
							// putDazzlingSilverRapierAmethyst writes slot 2, and the stack object
							// built here ends up in the handler.
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> putDazzlingSilverRapierAmethyst(_setstack, capability));
						}
					}
				}
			}
		}
		// Sixth block: SilverDefendersSwordItem, producing SilverDefendersSwordAmethystItem. It
		// follows the same order of tests and writes as the blocks above, with only the item
		// fields changed.
		if (((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 2)) == 0) && ((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 3)) < 64) && ((new Object() {
			// Reader for slot 0 in this block. Like every reader here, it falls back to
			// ItemStack.field_190927_a when the lookup fails.
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 0)).func_77973_b() == SilverDefendersSwordItem.block) && ((new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 1)).func_77973_b() == PurifiedAmethystItem.block) && ((((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 2)) == 0) && (new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == SilverDefendersSwordAmethystItem.block)
				|| ((new Object() {
					// Alternative for slot 2: the Blocks.field_150350_a item. Worked case: slot 2
					// holding SilverDefendersSwordAmethystItem at amount 0 passes the first
					// branch, so this read is skipped.
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == Blocks.field_150350_a.func_199767_j()))) {
			// Inner slot 3 test. Worked: slot 3 at 64 never gets here, because the outer test
			// already rejected it; slot 3 at 63 BrokenPartsItem passes the first branch.
			if ((((new Object() {
				public int getAmount(IWorld world, BlockPos pos, int sltid) {
					AtomicInteger _retval = new AtomicInteger(0);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_190916_E());
						});
					return _retval.get();
				}
			}.getAmount(world, new BlockPos(x, y, z), 3)) <= 63) && ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == BrokenPartsItem.block)) || ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						// Slot 0 helper for SilverDefendersSwordItem, called before the slot 1
						// helper in the same way as in every block.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> consumeSilverDefendersSword(capability));
					}
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						// Slot 1 helper for this block. PurifiedAmethystItem is the slot 1 item in
						// all eighteen blocks, so every firing block calls a helper on the same
						// slot 1.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> consumeAmethystForSilverDefendersSword(capability));
					}
				}
				// Sound for this firing. A second block firing in the same call would issue its
				// own sound call.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stoluvelirazvuk")), SoundCategory.NEUTRAL, 1.0F,
							1.0F);
				} else {
					((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stoluvelirazvuk")),
							SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						final ItemStack _setstack = new ItemStack(BrokenPartsItem.block);
						// Slot 3 amount plus one. Worked: 0 reported for a slot 3 that passed
						// through the Blocks.field_150350_a branch gives a new BrokenPartsItem
						// stack set to 1.
						_setstack.func_190920_e((int) ((new Object() {
							public int getAmount(IWorld world, BlockPos pos, int sltid) {
								AtomicInteger _retval = new AtomicInteger(0);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(sltid).func_190916_E());
									});
								return _retval.get();
							}
						}.getAmount(world, new BlockPos(x, y, z), 3)) + 1));
						// Replaces slot 3 with the new BrokenPartsItem stack through this block's
						// helper.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> putBrokenPartsForSilverDefendersSword(_setstack, capability));
					}
				}
				// Draw for SilverDefendersSwordAmethystItem. A value of exactly 0.1 still counts
				// as a success because the test is <=.
				if (Math.random() <= 0.1) {
					{
						TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
						if (_ent != null) {
							final ItemStack _setstack = new ItemStack(SilverDefendersSwordAmethystItem.block);
							// Reads slot 2's amount once more, just before the write. On this path
							// the value is 0, giving 1.
							_setstack.func_190920_e((int) ((new Object() {
								public int getAmount(IWorld world, BlockPos pos, int sltid) {
									AtomicInteger _retval = new AtomicInteger(0);
									TileEntity _ent = world.func_175625_s(pos);
									if (_ent != null)
										_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
											_retval.set(capability.getStackInSlot(sltid).func_190916_E());
										});
									return _retval.get();
								}
							}.getAmount(world, new BlockPos(x, y, z), 2)) + 1));
							// Slot 2 write for this block. Its effect is visible to the seventh
							// block's first test right after.
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> putSilverDefendersSwordAmethyst(_setstack, capability));
						}
					}
				}
			}
		}
		// Seventh block: ShiningPewterDaggerItem, producing ShiningPewterDaggerAmethystItem. Its
		// test begins by reading slot 2 as the sixth block left it.
		if (((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 2)) == 0) && ((new Object() {
			// Slot 3 bound for this block. Worked: 50 passes and 64 fails.
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 3)) < 64) && ((new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 0)).func_77973_b() == ShiningPewterDaggerItem.block) && ((new Object() {
			// The reader for slot 1 compares against PurifiedAmethystItem.block, the same slot 1
			// item every block uses.
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 1)).func_77973_b() == PurifiedAmethystItem.block) && ((((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 2)) == 0) && (new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == ShiningPewterDaggerAmethystItem.block)
				|| ((new Object() {
					// The || alternative for slot 2. If this is false as well, the whole outer
					// test for ShiningPewterDaggerItem is false and control moves to the eighth
					// block.
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == Blocks.field_150350_a.func_199767_j()))) {
			// Inner test for ShiningPewterDaggerItem. Worked failing case: slot 3 holding 10 of an
			// unrelated item makes the block skip every write, even though slot 0 and slot 1
			// matched.
			if ((((new Object() {
				public int getAmount(IWorld world, BlockPos pos, int sltid) {
					AtomicInteger _retval = new AtomicInteger(0);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_190916_E());
						});
					return _retval.get();
				}
			}.getAmount(world, new BlockPos(x, y, z), 3)) <= 63) && ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == BrokenPartsItem.block)) || ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						// consumeShiningPewterDagger handles slot 0 for this block.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> consumeShiningPewterDagger(capability));
					}
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						// Slot 1 handling for this block comes second; its helper reads slot 1
						// again rather than using the test's copy.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> consumeAmethystForShiningPewterDagger(capability));
					}
				}
				// World branch for the sound, the same as in the other blocks. Only the second
				// call takes raw x, y, z instead of a BlockPos.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stoluvelirazvuk")), SoundCategory.NEUTRAL, 1.0F,
							1.0F);
				} else {
					((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stoluvelirazvuk")),
							SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						final ItemStack _setstack = new ItemStack(BrokenPartsItem.block);
						// The value given to the new BrokenPartsItem stack comes from a fresh read
						// of slot 3. Worked: 7 becomes 8.
						_setstack.func_190920_e((int) ((new Object() {
							public int getAmount(IWorld world, BlockPos pos, int sltid) {
								AtomicInteger _retval = new AtomicInteger(0);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(sltid).func_190916_E());
									});
								return _retval.get();
							}
						}.getAmount(world, new BlockPos(x, y, z), 3)) + 1));
						// Slot 3 write through putBrokenPartsForShiningPewterDagger.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> putBrokenPartsForShiningPewterDagger(_setstack, capability));
					}
				}
				// Chance of about one in ten for this block's slot 2 product.
				if (Math.random() <= 0.1) {
					{
						TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
						if (_ent != null) {
							final ItemStack _setstack = new ItemStack(ShiningPewterDaggerAmethystItem.block);
							// Slot 2's amount plus one; with the 0 required above, this is 1.
							_setstack.func_190920_e((int) ((new Object() {
								public int getAmount(IWorld world, BlockPos pos, int sltid) {
									AtomicInteger _retval = new AtomicInteger(0);
									TileEntity _ent = world.func_175625_s(pos);
									if (_ent != null)
										_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
											_retval.set(capability.getStackInSlot(sltid).func_190916_E());
										});
									return _retval.get();
								}
							}.getAmount(world, new BlockPos(x, y, z), 2)) + 1));
							// Writes ShiningPewterDaggerAmethystItem into slot 2.
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> putShiningPewterDaggerAmethyst(_setstack, capability));
						}
					}
				}
			}
		}
		// Eighth block: TinCapriciousSwordItem, producing TinCapriciousSwordAmethystItem. Worked:
		// slot 0 TinCapriciousSwordItem, slot 1 PurifiedAmethystItem, slot 2 at 0 holding
		// TinCapriciousSwordAmethystItem, and slot 3 at 9 BrokenPartsItem means the block fires
		// and slot 3 is given 10.
		if (((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 2)) == 0) && ((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 3)) < 64) && ((new Object() {
			// Slot 0 identity test for TinCapriciousSwordItem.block.
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 0)).func_77973_b() == TinCapriciousSwordItem.block) && ((new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 1)).func_77973_b() == PurifiedAmethystItem.block) && ((((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 2)) == 0) && (new Object() {
			// First OR branch for slot 2: TinCapriciousSwordAmethystItem.block.
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == TinCapriciousSwordAmethystItem.block)
				|| ((new Object() {
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == Blocks.field_150350_a.func_199767_j()))) {
			// Inner test for this block. Slot 3 at 9 BrokenPartsItem from the worked case passes
			// its first branch.
			if ((((new Object() {
				public int getAmount(IWorld world, BlockPos pos, int sltid) {
					AtomicInteger _retval = new AtomicInteger(0);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_190916_E());
						});
					return _retval.get();
				}
			}.getAmount(world, new BlockPos(x, y, z), 3)) <= 63) && ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == BrokenPartsItem.block)) || ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						// The slot 0 helper runs only if the tile entity is still present at the
						// position.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> consumeTinCapriciousSword(capability));
					}
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						// Slot 1 helper for TinCapriciousSwordItem.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> consumeAmethystForTinCapriciousSword(capability));
					}
				}
				// The sound uses SoundCategory.NEUTRAL with 1.0F for both float arguments, the
				// same as in every block.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stoluvelirazvuk")), SoundCategory.NEUTRAL, 1.0F,
							1.0F);
				} else {
					((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stoluvelirazvuk")),
							SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						final ItemStack _setstack = new ItemStack(BrokenPartsItem.block);
						// Slot 3 amount plus one; for the worked case, 9 + 1 = 10.
						_setstack.func_190920_e((int) ((new Object() {
							public int getAmount(IWorld world, BlockPos pos, int sltid) {
								AtomicInteger _retval = new AtomicInteger(0);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(sltid).func_190916_E());
									});
								return _retval.get();
							}
						}.getAmount(world, new BlockPos(x, y, z), 3)) + 1));
						// Slot 3 write for this block.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> putBrokenPartsForTinCapriciousSword(_setstack, capability));
					}
				}
				// Draw for TinCapriciousSwordAmethystItem, independent of every other draw.
				if (Math.random() <= 0.1) {
					{
						TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
						if (_ent != null) {
							final ItemStack _setstack = new ItemStack(TinCapriciousSwordAmethystItem.block);
							// Given 1 on this path, since slot 2 read 0 in the test.
							_setstack.func_190920_e((int) ((new Object() {
								public int getAmount(IWorld world, BlockPos pos, int sltid) {
									AtomicInteger _retval = new AtomicInteger(0);
									TileEntity _ent = world.func_175625_s(pos);
									if (_ent != null)
										_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
											_retval.set(capability.getStackInSlot(sltid).func_190916_E());
										});
									return _retval.get();
								}
							}.getAmount(world, new BlockPos(x, y, z), 2)) + 1));
							// Slot 2 write for this block.
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> putTinCapriciousSwordAmethyst(_setstack, capability));
						}
					}
				}
			}
		}
		// Ninth block: TinSnakeBladeItem, producing TinSnakeBladeAmethystItem. It runs whatever
		// the result of the eighth block, because the blocks are plain consecutive ifs with no
		// else.
		if (((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 2)) == 0) && ((new Object() {
			// The slot 3 read reaches here only after slot 2 reported 0.
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 3)) < 64) && ((new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 0)).func_77973_b() == TinSnakeBladeItem.block) && ((new Object() {
			// Slot 1 must hold PurifiedAmethystItem.block in this block too.
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 1)).func_77973_b() == PurifiedAmethystItem.block) && ((((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 2)) == 0) && (new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == TinSnakeBladeAmethystItem.block)
				|| ((new Object() {
					// The Blocks.field_150350_a alternative for slot 2. Worked: with slot 2
					// holding that item at amount 0, this branch is what lets the block fire.
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == Blocks.field_150350_a.func_199767_j()))) {
			// Inner test for TinSnakeBladeItem. It needs slot 3 to be BrokenPartsItem within the
			// bound, or the Blocks.field_150350_a item.
			if ((((new Object() {
				public int getAmount(IWorld world, BlockPos pos, int sltid) {
					AtomicInteger _retval = new AtomicInteger(0);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_190916_E());
						});
					return _retval.get();
				}
			}.getAmount(world, new BlockPos(x, y, z), 3)) <= 63) && ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == BrokenPartsItem.block)) || ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						// consumeTinSnakeBlade writes slot 0.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> consumeTinSnakeBlade(capability));
					}
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						// consumeAmethystForTinSnakeBlade writes slot 1.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> consumeAmethystForTinSnakeBlade(capability));
					}
				}
				// Sound for the TinSnakeBladeItem firing.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stoluvelirazvuk")), SoundCategory.NEUTRAL, 1.0F,
							1.0F);
				} else {
					((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stoluvelirazvuk")),
							SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						final ItemStack _setstack = new ItemStack(BrokenPartsItem.block);
						// Worked: slot 3 at 1 BrokenPartsItem becomes a new stack given 2.
						_setstack.func_190920_e((int) ((new Object() {
							public int getAmount(IWorld world, BlockPos pos, int sltid) {
								AtomicInteger _retval = new AtomicInteger(0);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(sltid).func_190916_E());
									});
								return _retval.get();
							}
						}.getAmount(world, new BlockPos(x, y, z), 3)) + 1));
						// The new BrokenPartsItem stack goes to slot 3.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> putBrokenPartsForTinSnakeBlade(_setstack, capability));
					}
				}
				// Chance step for this block.
				if (Math.random() <= 0.1) {
					{
						TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
						if (_ent != null) {
							final ItemStack _setstack = new ItemStack(TinSnakeBladeAmethystItem.block);
							// Slot 2's amount plus one, which is 1 here.
							_setstack.func_190920_e((int) ((new Object() {
								public int getAmount(IWorld world, BlockPos pos, int sltid) {
									AtomicInteger _retval = new AtomicInteger(0);
									TileEntity _ent = world.func_175625_s(pos);
									if (_ent != null)
										_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
											_retval.set(capability.getStackInSlot(sltid).func_190916_E());
										});
									return _retval.get();
								}
							}.getAmount(world, new BlockPos(x, y, z), 2)) + 1));
							// Slot 2 receives TinSnakeBladeAmethystItem.
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> putTinSnakeBladeAmethyst(_setstack, capability));
						}
					}
				}
			}
		}
		// Tenth block: BronzeDaggerScarletOrderItem, producing
		// BronzeDaggerScarletOrderAmethystItem. Worked failing case: slot 2 reads 1 because an
		// earlier block wrote an Amethyst item there in this call, so the first part fails and no
		// other slot is read.
		if (((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 2)) == 0) && ((new Object() {
			// Second part of the outer test: slot 3 must be below 64.
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 3)) < 64) && ((new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 0)).func_77973_b() == BronzeDaggerScarletOrderItem.block) && ((new Object() {
			// Slot 1 reader for this block.
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 1)).func_77973_b() == PurifiedAmethystItem.block) && ((((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 2)) == 0) && (new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == BronzeDaggerScarletOrderAmethystItem.block)
				|| ((new Object() {
					// Alternative slot 2 item for this block: the Blocks.field_150350_a item.
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == Blocks.field_150350_a.func_199767_j()))) {
			// Inner test for BronzeDaggerScarletOrderItem. Worked: slot 3 at 63 BrokenPartsItem
			// passes, and 62 would too.
			if ((((new Object() {
				public int getAmount(IWorld world, BlockPos pos, int sltid) {
					AtomicInteger _retval = new AtomicInteger(0);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_190916_E());
						});
					return _retval.get();
				}
			}.getAmount(world, new BlockPos(x, y, z), 3)) <= 63) && ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == BrokenPartsItem.block)) || ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						// Slot 0 helper for this block.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> consumeBronzeDaggerScarletOrder(capability));
					}
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						// Slot 1 helper for this block.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> consumeAmethystForBronzeDaggerScarletOrder(capability));
					}
				}
				// Sound for this firing, played at the same position the slots were read from.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stoluvelirazvuk")), SoundCategory.NEUTRAL, 1.0F,
							1.0F);
				} else {
					((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stoluvelirazvuk")),
							SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						final ItemStack _setstack = new ItemStack(BrokenPartsItem.block);
						// Fresh read of slot 3. Worked: 63 gives 64.
						_setstack.func_190920_e((int) ((new Object() {
							public int getAmount(IWorld world, BlockPos pos, int sltid) {
								AtomicInteger _retval = new AtomicInteger(0);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(sltid).func_190916_E());
									});
								return _retval.get();
							}
						}.getAmount(world, new BlockPos(x, y, z), 3)) + 1));
						// Slot 3 write through putBrokenPartsForBronzeDaggerScarletOrder.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> putBrokenPartsForBronzeDaggerScarletOrder(_setstack, capability));
					}
				}
				// Draw for BronzeDaggerScarletOrderAmethystItem.
				if (Math.random() <= 0.1) {
					{
						TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
						if (_ent != null) {
							final ItemStack _setstack = new ItemStack(BronzeDaggerScarletOrderAmethystItem.block);
							// Slot 2's amount plus one, which is 1 on this path.
							_setstack.func_190920_e((int) ((new Object() {
								public int getAmount(IWorld world, BlockPos pos, int sltid) {
									AtomicInteger _retval = new AtomicInteger(0);
									TileEntity _ent = world.func_175625_s(pos);
									if (_ent != null)
										_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
											_retval.set(capability.getStackInSlot(sltid).func_190916_E());
										});
									return _retval.get();
								}
							}.getAmount(world, new BlockPos(x, y, z), 2)) + 1));
							// Slot 2 write for this block.
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> putBronzeDaggerScarletOrderAmethyst(_setstack, capability));
						}
					}
				}
			}
		}
		// Eleventh block: FanaticsBronzeBladeItem, producing FanaticsBronzeBladeAmethystItem. It
		// has the same five-part outer test and two-branch inner test as the other blocks.
		if (((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 2)) == 0) && ((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 3)) < 64) && ((new Object() {
			// Slot 0 identity test against FanaticsBronzeBladeItem.block.
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 0)).func_77973_b() == FanaticsBronzeBladeItem.block) && ((new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 1)).func_77973_b() == PurifiedAmethystItem.block) && ((((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 2)) == 0) && (new Object() {
			// First OR branch for slot 2: FanaticsBronzeBladeAmethystItem.block with amount 0.
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == FanaticsBronzeBladeAmethystItem.block)
				|| ((new Object() {
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == Blocks.field_150350_a.func_199767_j()))) {
			// Inner test for this block. Worked failing case: slot 3 holding BrokenPartsItem at 63
			// passes, but holding some other item at 5 fails, and the block writes nothing.
			if ((((new Object() {
				public int getAmount(IWorld world, BlockPos pos, int sltid) {
					AtomicInteger _retval = new AtomicInteger(0);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_190916_E());
						});
					return _retval.get();
				}
			}.getAmount(world, new BlockPos(x, y, z), 3)) <= 63) && ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == BrokenPartsItem.block)) || ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						// Slot 0 helper for FanaticsBronzeBladeItem.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> consumeFanaticsBronzeBlade(capability));
					}
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						// Slot 1 helper for this block.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> consumeAmethystForFanaticsBronzeBlade(capability));
					}
				}
				// Sound for this firing.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stoluvelirazvuk")), SoundCategory.NEUTRAL, 1.0F,
							1.0F);
				} else {
					((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stoluvelirazvuk")),
							SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						final ItemStack _setstack = new ItemStack(BrokenPartsItem.block);
						// Slot 3 amount plus one. Worked: 15 gives 16.
						_setstack.func_190920_e((int) ((new Object() {
							public int getAmount(IWorld world, BlockPos pos, int sltid) {
								AtomicInteger _retval = new AtomicInteger(0);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(sltid).func_190916_E());
									});
								return _retval.get();
							}
						}.getAmount(world, new BlockPos(x, y, z), 3)) + 1));
						// Slot 3 write for this block.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> putBrokenPartsForFanaticsBronzeBlade(_setstack, capability));
					}
				}
				// Chance step for FanaticsBronzeBladeAmethystItem.
				if (Math.random() <= 0.1) {
					{
						TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
						if (_ent != null) {
							final ItemStack _setstack = new ItemStack(FanaticsBronzeBladeAmethystItem.block);
							// 0 + 1 = 1 for slot 2.
							_setstack.func_190920_e((int) ((new Object() {
								public int getAmount(IWorld world, BlockPos pos, int sltid) {
									AtomicInteger _retval = new AtomicInteger(0);
									TileEntity _ent = world.func_175625_s(pos);
									if (_ent != null)
										_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
											_retval.set(capability.getStackInSlot(sltid).func_190916_E());
										});
									return _retval.get();
								}
							}.getAmount(world, new BlockPos(x, y, z), 2)) + 1));
							// Slot 2 write for this block.
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> putFanaticsBronzeBladeAmethyst(_setstack, capability));
						}
					}
				}
			}
		}
		// Twelfth block: IndomitableBronzeSwordItem, producing IndomitableBronzeSwordAmethystItem.
		// Worked: an outer test that passes with slot 2 holding the Blocks.field_150350_a item and
		// slot 3 at 2 BrokenPartsItem leads to slot 3 being given 3.
		if (((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 2)) == 0) && ((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 3)) < 64) && ((new Object() {
			// Slot 0 reader for this block.
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 0)).func_77973_b() == IndomitableBronzeSwordItem.block) && ((new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 1)).func_77973_b() == PurifiedAmethystItem.block) && ((((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 2)) == 0) && (new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == IndomitableBronzeSwordAmethystItem.block)
				|| ((new Object() {
					// Blocks.field_150350_a alternative for slot 2 in this block.
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == Blocks.field_150350_a.func_199767_j()))) {
			// Inner test for IndomitableBronzeSwordItem.
			if ((((new Object() {
				public int getAmount(IWorld world, BlockPos pos, int sltid) {
					AtomicInteger _retval = new AtomicInteger(0);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_190916_E());
						});
					return _retval.get();
				}
			}.getAmount(world, new BlockPos(x, y, z), 3)) <= 63) && ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == BrokenPartsItem.block)) || ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						// Slot 0 helper for this block.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> consumeIndomitableBronzeSword(capability));
					}
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						// Slot 1 helper for this block.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> consumeAmethystForIndomitableBronzeSword(capability));
					}
				}
				// Sound branch for this block.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stoluvelirazvuk")), SoundCategory.NEUTRAL, 1.0F,
							1.0F);
				} else {
					((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stoluvelirazvuk")),
							SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						final ItemStack _setstack = new ItemStack(BrokenPartsItem.block);
						// Fresh read of slot 3's amount; for the worked case, 2 + 1 = 3.
						_setstack.func_190920_e((int) ((new Object() {
							public int getAmount(IWorld world, BlockPos pos, int sltid) {
								AtomicInteger _retval = new AtomicInteger(0);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(sltid).func_190916_E());
									});
								return _retval.get();
							}
						}.getAmount(world, new BlockPos(x, y, z), 3)) + 1));
						// Slot 3 write for this block.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> putBrokenPartsForIndomitableBronzeSword(_setstack, capability));
					}
				}
				// Chance step for IndomitableBronzeSwordAmethystItem.
				if (Math.random() <= 0.1) {
					{
						TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
						if (_ent != null) {
							final ItemStack _setstack = new ItemStack(IndomitableBronzeSwordAmethystItem.block);
							// Slot 2 is given 1 on this path.
							_setstack.func_190920_e((int) ((new Object() {
								public int getAmount(IWorld world, BlockPos pos, int sltid) {
									AtomicInteger _retval = new AtomicInteger(0);
									TileEntity _ent = world.func_175625_s(pos);
									if (_ent != null)
										_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
											_retval.set(capability.getStackInSlot(sltid).func_190916_E());
										});
									return _retval.get();
								}
							}.getAmount(world, new BlockPos(x, y, z), 2)) + 1));
							// Slot 2 write for this block.
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> putIndomitableBronzeSwordAmethyst(_setstack, capability));
						}
					}
				}
			}
		}
		// Thirteenth block: SteelDaggerDawnItem, producing SteelDaggerDawnAmethystItem. This block
		// and the ones after it read slots as every earlier block in this call left them.
		if (((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 2)) == 0) && ((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 3)) < 64) && ((new Object() {
			// Slot 0 identity test for SteelDaggerDawnItem.block.
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 0)).func_77973_b() == SteelDaggerDawnItem.block) && ((new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 1)).func_77973_b() == PurifiedAmethystItem.block) && ((((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 2)) == 0) && (new Object() {
			// First OR branch for slot 2: SteelDaggerDawnAmethystItem.block.
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == SteelDaggerDawnAmethystItem.block)
				|| ((new Object() {
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == Blocks.field_150350_a.func_199767_j()))) {
			// Inner test for this block.
			if ((((new Object() {
				public int getAmount(IWorld world, BlockPos pos, int sltid) {
					AtomicInteger _retval = new AtomicInteger(0);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_190916_E());
						});
					return _retval.get();
				}
			}.getAmount(world, new BlockPos(x, y, z), 3)) <= 63) && ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == BrokenPartsItem.block)) || ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						// Slot 0 helper for SteelDaggerDawnItem.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> consumeSteelDaggerDawn(capability));
					}
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						// Slot 1 helper for this block.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> consumeAmethystForSteelDaggerDawn(capability));
					}
				}
				// Sound for this firing.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stoluvelirazvuk")), SoundCategory.NEUTRAL, 1.0F,
							1.0F);
				} else {
					((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stoluvelirazvuk")),
							SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						final ItemStack _setstack = new ItemStack(BrokenPartsItem.block);
						// Slot 3's amount plus one. Worked: 44 gives 45.
						_setstack.func_190920_e((int) ((new Object() {
							public int getAmount(IWorld world, BlockPos pos, int sltid) {
								AtomicInteger _retval = new AtomicInteger(0);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(sltid).func_190916_E());
									});
								return _retval.get();
							}
						}.getAmount(world, new BlockPos(x, y, z), 3)) + 1));
						// Slot 3 write for this block.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> putBrokenPartsForSteelDaggerDawn(_setstack, capability));
					}
				}
				// Draw for SteelDaggerDawnAmethystItem.
				if (Math.random() <= 0.1) {
					{
						TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
						if (_ent != null) {
							final ItemStack _setstack = new ItemStack(SteelDaggerDawnAmethystItem.block);
							// Given 1 on this path.
							_setstack.func_190920_e((int) ((new Object() {
								public int getAmount(IWorld world, BlockPos pos, int sltid) {
									AtomicInteger _retval = new AtomicInteger(0);
									TileEntity _ent = world.func_175625_s(pos);
									if (_ent != null)
										_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
											_retval.set(capability.getStackInSlot(sltid).func_190916_E());
										});
									return _retval.get();
								}
							}.getAmount(world, new BlockPos(x, y, z), 2)) + 1));
							// Slot 2 write for this block.
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> putSteelDaggerDawnAmethyst(_setstack, capability));
						}
					}
				}
			}
		}
		// Fourteenth block: SteelSaberSeaBreezeItem, producing SteelSaberSeaBreezeAmethystItem.
		// When the outer test passes, it takes up to seven tile entity lookups, and the inner test
		// takes up to three more.
		if (((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 2)) == 0) && ((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 3)) < 64) && ((new Object() {
			// Slot 0 reader for this block.
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 0)).func_77973_b() == SteelSaberSeaBreezeItem.block) && ((new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 1)).func_77973_b() == PurifiedAmethystItem.block) && ((((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 2)) == 0) && (new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == SteelSaberSeaBreezeAmethystItem.block)
				|| ((new Object() {
					// Blocks.field_150350_a alternative for slot 2.
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == Blocks.field_150350_a.func_199767_j()))) {
			// Inner test for SteelSaberSeaBreezeItem.
			if ((((new Object() {
				public int getAmount(IWorld world, BlockPos pos, int sltid) {
					AtomicInteger _retval = new AtomicInteger(0);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_190916_E());
						});
					return _retval.get();
				}
			}.getAmount(world, new BlockPos(x, y, z), 3)) <= 63) && ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == BrokenPartsItem.block)) || ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						// Slot 0 helper for this block.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> consumeSteelSaberSeaBreeze(capability));
					}
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						// Slot 1 helper for this block.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> consumeAmethystForSteelSaberSeaBreeze(capability));
					}
				}
				// Sound for this firing.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stoluvelirazvuk")), SoundCategory.NEUTRAL, 1.0F,
							1.0F);
				} else {
					((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stoluvelirazvuk")),
							SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						final ItemStack _setstack = new ItemStack(BrokenPartsItem.block);
						// Slot 3 amount plus one. Worked: 3 gives 4.
						_setstack.func_190920_e((int) ((new Object() {
							public int getAmount(IWorld world, BlockPos pos, int sltid) {
								AtomicInteger _retval = new AtomicInteger(0);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(sltid).func_190916_E());
									});
								return _retval.get();
							}
						}.getAmount(world, new BlockPos(x, y, z), 3)) + 1));
						// Slot 3 write for this block.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> putBrokenPartsForSteelSaberSeaBreeze(_setstack, capability));
					}
				}
				// Chance step for this block.
				if (Math.random() <= 0.1) {
					{
						TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
						if (_ent != null) {
							final ItemStack _setstack = new ItemStack(SteelSaberSeaBreezeAmethystItem.block);
							// Slot 2 is given 1.
							_setstack.func_190920_e((int) ((new Object() {
								public int getAmount(IWorld world, BlockPos pos, int sltid) {
									AtomicInteger _retval = new AtomicInteger(0);
									TileEntity _ent = world.func_175625_s(pos);
									if (_ent != null)
										_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
											_retval.set(capability.getStackInSlot(sltid).func_190916_E());
										});
									return _retval.get();
								}
							}.getAmount(world, new BlockPos(x, y, z), 2)) + 1));
							// Slot 2 write for SteelSaberSeaBreezeAmethystItem.
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> putSteelSaberSeaBreezeAmethyst(_setstack, capability));
						}
					}
				}
			}
		}
		// Fifteenth block: SteelBroadswordNightEaterItem, producing
		// SteelBroadswordNightEaterAmethystItem. Worked failing case: slot 0 holding
		// SteelSaberSeaBreezeItem fails the third part here, after two lookups have passed.
		if (((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 2)) == 0) && ((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 3)) < 64) && ((new Object() {
			// Slot 0 identity test for SteelBroadswordNightEaterItem.block.
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 0)).func_77973_b() == SteelBroadswordNightEaterItem.block) && ((new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 1)).func_77973_b() == PurifiedAmethystItem.block) && ((((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 2)) == 0) && (new Object() {
			// First OR branch for slot 2: SteelBroadswordNightEaterAmethystItem.block.
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == SteelBroadswordNightEaterAmethystItem.block)
				|| ((new Object() {
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == Blocks.field_150350_a.func_199767_j()))) {
			// Inner test for this block.
			if ((((new Object() {
				public int getAmount(IWorld world, BlockPos pos, int sltid) {
					AtomicInteger _retval = new AtomicInteger(0);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_190916_E());
						});
					return _retval.get();
				}
			}.getAmount(world, new BlockPos(x, y, z), 3)) <= 63) && ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == BrokenPartsItem.block)) || ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						// Slot 0 helper for SteelBroadswordNightEaterItem.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> consumeSteelBroadswordNightEater(capability));
					}
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						// Slot 1 helper for this block.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> consumeAmethystForSteelBroadswordNightEater(capability));
					}
				}
				// Sound for this firing.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stoluvelirazvuk")), SoundCategory.NEUTRAL, 1.0F,
							1.0F);
				} else {
					((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stoluvelirazvuk")),
							SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						final ItemStack _setstack = new ItemStack(BrokenPartsItem.block);
						// Slot 3 amount plus one. Worked: 60 gives 61.
						_setstack.func_190920_e((int) ((new Object() {
							public int getAmount(IWorld world, BlockPos pos, int sltid) {
								AtomicInteger _retval = new AtomicInteger(0);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(sltid).func_190916_E());
									});
								return _retval.get();
							}
						}.getAmount(world, new BlockPos(x, y, z), 3)) + 1));
						// Slot 3 write for this block.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> putBrokenPartsForSteelBroadswordNightEater(_setstack, capability));
					}
				}
				// Chance step for SteelBroadswordNightEaterAmethystItem.
				if (Math.random() <= 0.1) {
					{
						TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
						if (_ent != null) {
							final ItemStack _setstack = new ItemStack(SteelBroadswordNightEaterAmethystItem.block);
							// Given 1 on this path.
							_setstack.func_190920_e((int) ((new Object() {
								public int getAmount(IWorld world, BlockPos pos, int sltid) {
									AtomicInteger _retval = new AtomicInteger(0);
									TileEntity _ent = world.func_175625_s(pos);
									if (_ent != null)
										_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
											_retval.set(capability.getStackInSlot(sltid).func_190916_E());
										});
									return _retval.get();
								}
							}.getAmount(world, new BlockPos(x, y, z), 2)) + 1));
							// Slot 2 write for this block.
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> putSteelBroadswordNightEaterAmethyst(_setstack, capability));
						}
					}
				}
			}
		}
		// Sixteenth block: ThoriumDaggerBonecutterItem, producing
		// ThoriumDaggerBonecutterAmethystItem.
		if (((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 2)) == 0) && ((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 3)) < 64) && ((new Object() {
			// Slot 0 reader for this block.
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 0)).func_77973_b() == ThoriumDaggerBonecutterItem.block) && ((new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 1)).func_77973_b() == PurifiedAmethystItem.block) && ((((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 2)) == 0) && (new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == ThoriumDaggerBonecutterAmethystItem.block)
				|| ((new Object() {
					// Blocks.field_150350_a alternative for slot 2.
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == Blocks.field_150350_a.func_199767_j()))) {
			// Inner test for ThoriumDaggerBonecutterItem. Worked: slot 3 at 8 BrokenPartsItem
			// passes.
			if ((((new Object() {
				public int getAmount(IWorld world, BlockPos pos, int sltid) {
					AtomicInteger _retval = new AtomicInteger(0);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_190916_E());
						});
					return _retval.get();
				}
			}.getAmount(world, new BlockPos(x, y, z), 3)) <= 63) && ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == BrokenPartsItem.block)) || ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						// Slot 0 helper for this block.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> consumeThoriumDaggerBonecutter(capability));
					}
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						// Slot 1 helper for this block.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> consumeAmethystForThoriumDaggerBonecutter(capability));
					}
				}
				// Sound for this firing.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stoluvelirazvuk")), SoundCategory.NEUTRAL, 1.0F,
							1.0F);
				} else {
					((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stoluvelirazvuk")),
							SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						final ItemStack _setstack = new ItemStack(BrokenPartsItem.block);
						// Slot 3 amount plus one; for the worked case, 8 gives 9.
						_setstack.func_190920_e((int) ((new Object() {
							public int getAmount(IWorld world, BlockPos pos, int sltid) {
								AtomicInteger _retval = new AtomicInteger(0);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(sltid).func_190916_E());
									});
								return _retval.get();
							}
						}.getAmount(world, new BlockPos(x, y, z), 3)) + 1));
						// Slot 3 write for this block.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> putBrokenPartsForThoriumDaggerBonecutter(_setstack, capability));
					}
				}
				// Chance step for ThoriumDaggerBonecutterAmethystItem.
				if (Math.random() <= 0.1) {
					{
						TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
						if (_ent != null) {
							final ItemStack _setstack = new ItemStack(ThoriumDaggerBonecutterAmethystItem.block);
							// Slot 2 is given 1.
							_setstack.func_190920_e((int) ((new Object() {
								public int getAmount(IWorld world, BlockPos pos, int sltid) {
									AtomicInteger _retval = new AtomicInteger(0);
									TileEntity _ent = world.func_175625_s(pos);
									if (_ent != null)
										_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
											_retval.set(capability.getStackInSlot(sltid).func_190916_E());
										});
									return _retval.get();
								}
							}.getAmount(world, new BlockPos(x, y, z), 2)) + 1));
							// Slot 2 write for this block.
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> putThoriumDaggerBonecutterAmethyst(_setstack, capability));
						}
					}
				}
			}
		}
		// Seventeenth block: ThoriumBladeSilentMoonItem, producing
		// ThoriumBladeSilentMoonAmethystItem.
		if (((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 2)) == 0) && ((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 3)) < 64) && ((new Object() {
			// Slot 0 identity test for ThoriumBladeSilentMoonItem.block.
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 0)).func_77973_b() == ThoriumBladeSilentMoonItem.block) && ((new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 1)).func_77973_b() == PurifiedAmethystItem.block) && ((((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 2)) == 0) && (new Object() {
			// First OR branch for slot 2: ThoriumBladeSilentMoonAmethystItem.block.
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == ThoriumBladeSilentMoonAmethystItem.block)
				|| ((new Object() {
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == Blocks.field_150350_a.func_199767_j()))) {
			// Inner test for this block.
			if ((((new Object() {
				public int getAmount(IWorld world, BlockPos pos, int sltid) {
					AtomicInteger _retval = new AtomicInteger(0);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_190916_E());
						});
					return _retval.get();
				}
			}.getAmount(world, new BlockPos(x, y, z), 3)) <= 63) && ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == BrokenPartsItem.block)) || ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						// Slot 0 helper for ThoriumBladeSilentMoonItem.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> consumeThoriumBladeSilentMoon(capability));
					}
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						// Slot 1 helper for this block.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> consumeAmethystForThoriumBladeSilentMoon(capability));
					}
				}
				// Sound for this firing.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stoluvelirazvuk")), SoundCategory.NEUTRAL, 1.0F,
							1.0F);
				} else {
					((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stoluvelirazvuk")),
							SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						final ItemStack _setstack = new ItemStack(BrokenPartsItem.block);
						// Slot 3 amount plus one. Worked: 25 gives 26.
						_setstack.func_190920_e((int) ((new Object() {
							public int getAmount(IWorld world, BlockPos pos, int sltid) {
								AtomicInteger _retval = new AtomicInteger(0);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(sltid).func_190916_E());
									});
								return _retval.get();
							}
						}.getAmount(world, new BlockPos(x, y, z), 3)) + 1));
						// Slot 3 write for this block.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> putBrokenPartsForThoriumBladeSilentMoon(_setstack, capability));
					}
				}
				// Chance step for this block.
				if (Math.random() <= 0.1) {
					{
						TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
						if (_ent != null) {
							final ItemStack _setstack = new ItemStack(ThoriumBladeSilentMoonAmethystItem.block);
							// Given 1 on this path.
							_setstack.func_190920_e((int) ((new Object() {
								public int getAmount(IWorld world, BlockPos pos, int sltid) {
									AtomicInteger _retval = new AtomicInteger(0);
									TileEntity _ent = world.func_175625_s(pos);
									if (_ent != null)
										_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
											_retval.set(capability.getStackInSlot(sltid).func_190916_E());
										});
									return _retval.get();
								}
							}.getAmount(world, new BlockPos(x, y, z), 2)) + 1));
							// Slot 2 write for ThoriumBladeSilentMoonAmethystItem.
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> putThoriumBladeSilentMoonAmethyst(_setstack, capability));
						}
					}
				}
			}
		}
		// Eighteenth and last block: SwordThoriumObscurantismItem, producing
		// SwordThoriumObscurantismAmethystItem. After this block the method returns, with no
		// result and no record of which blocks fired.
		if (((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 2)) == 0) && ((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 3)) < 64) && ((new Object() {
			// Slot 0 reader for this block.
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 0)).func_77973_b() == SwordThoriumObscurantismItem.block) && ((new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 1)).func_77973_b() == PurifiedAmethystItem.block) && ((((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 2)) == 0) && (new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_77946_l());
					});
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == SwordThoriumObscurantismAmethystItem.block)
				|| ((new Object() {
					// Blocks.field_150350_a alternative for slot 2 in the last block.
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == Blocks.field_150350_a.func_199767_j()))) {
			// Inner test for SwordThoriumObscurantismItem. Worked: slot 3 holding the
			// Blocks.field_150350_a item passes the second branch.
			if ((((new Object() {
				public int getAmount(IWorld world, BlockPos pos, int sltid) {
					AtomicInteger _retval = new AtomicInteger(0);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_190916_E());
						});
					return _retval.get();
				}
			}.getAmount(world, new BlockPos(x, y, z), 3)) <= 63) && ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == BrokenPartsItem.block)) || ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						// Slot 0 helper for this block.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> consumeSwordThoriumObscurantism(capability));
					}
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						// Slot 1 helper for this block.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> consumeAmethystForSwordThoriumObscurantism(capability));
					}
				}
				// Sound for this firing.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stoluvelirazvuk")), SoundCategory.NEUTRAL, 1.0F,
							1.0F);
				} else {
					((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stoluvelirazvuk")),
							SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						final ItemStack _setstack = new ItemStack(BrokenPartsItem.block);
						// Slot 3 amount plus one. Worked: 33 gives 34.
						_setstack.func_190920_e((int) ((new Object() {
							public int getAmount(IWorld world, BlockPos pos, int sltid) {
								AtomicInteger _retval = new AtomicInteger(0);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(sltid).func_190916_E());
									});
								return _retval.get();
							}
						}.getAmount(world, new BlockPos(x, y, z), 3)) + 1));
						// Slot 3 write for this block.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> putBrokenPartsForSwordThoriumObscurantism(_setstack, capability));
					}
				}
				// Last draw of the call, made only if this block fired.
				if (Math.random() <= 0.1) {
					{
						TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
						if (_ent != null) {
							final ItemStack _setstack = new ItemStack(SwordThoriumObscurantismAmethystItem.block);
							// Slot 2 is given 1.
							_setstack.func_190920_e((int) ((new Object() {
								public int getAmount(IWorld world, BlockPos pos, int sltid) {
									AtomicInteger _retval = new AtomicInteger(0);
									TileEntity _ent = world.func_175625_s(pos);
									if (_ent != null)
										_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
											_retval.set(capability.getStackInSlot(sltid).func_190916_E());
										});
									return _retval.get();
								}
							}.getAmount(world, new BlockPos(x, y, z), 2)) + 1));
							// The final slot 2 write in executeProcedure.
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> putSwordThoriumObscurantismAmethyst(_setstack, capability));
						}
					}
				}
			}
		}
	}

	// Helper methods that change item slots of an item handler: they either put a given stack
	// into slot 2 or 3, or remove one item from slot 0 or 1.

	/**
	 * Bodies repeat in groups of four, one group for each weapon. put...Amethyst stores into slot
	 * 2, putBrokenPartsFor... into slot 3, consumeAmethystFor... works on slot 1 and consume... on
	 * slot 0. A change to one of these rules has to be made in all eighteen groups to keep them
	 * alike. This method stores the given stack into slot 2 as passed and makes no copy of its own;
	 * the handler must have at least three slots.
	 */
	private static void putSwordThoriumObscurantismAmethyst(ItemStack itemstack, IItemHandler cap) {
		// A plain IItemHandler has no setter. When the capability is not IItemHandlerModifiable,
		// the stack is dropped without a write and without any error reaching executeProcedure.
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(2, itemstack);
	}

	/**
	 * Called only from the SwordThoriumObscurantismItem block, with a stack built there from
	 * BrokenPartsItem.block. That block does not use the stack again after this call.
	 */
	private static void putBrokenPartsForSwordThoriumObscurantism(ItemStack itemstack, IItemHandler cap) {
		// setStackInSlot replaces slot 3 outright, so the value the caller set on the passed stack
		// becomes the slot's whole new content, not an addition to it.
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(3, itemstack);
	}

	/**
	 * Called once each time the SwordThoriumObscurantismItem block fires, right after the slot 0
	 * helper.
	 */
	private static void consumeAmethystForSwordThoriumObscurantism(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			// The stack from getStackInSlot is passed through func_77946_l, and the change is made
			// on that result, so the handler's own stack object is not altered here. The change
			// reaches the handler only through setStackInSlot.
			ItemStack itemstack = cap.getStackInSlot(1).func_77946_l();
			// The argument 1 is fixed. The slot's content is not checked here; the caller's item
			// test is the only guard before this step.
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(1, itemstack);
		}
	}

	/**
	 * Counterpart of the slot 1 helper above, for slot 0. executeProcedure calls it first among
	 * the write steps.
	 */
	private static void consumeSwordThoriumObscurantism(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(0).func_77946_l();
			// The same func_190918_g(1) step as in the slot 1 helper, applied to the result from
			// slot 0.
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(0, itemstack);
		}
	}

	/**
	 * Second group, with the same four bodies as the group that starts at
	 * putSwordThoriumObscurantismAmethyst.
	 */
	private static void putThoriumBladeSilentMoonAmethyst(ItemStack itemstack, IItemHandler cap) {
		// Serves the ThoriumBladeSilentMoonItem block, the second to last in executeProcedure. The
		// helper groups appear in the reverse of block order.
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(2, itemstack);
	}

	/**
	 * Called with the fresh BrokenPartsItem stack from the ThoriumBladeSilentMoonItem block.
	 */
	private static void putBrokenPartsForThoriumBladeSilentMoon(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(3, itemstack);
	}

	/**
	 * Called right after consumeThoriumBladeSilentMoon in that block.
	 */
	private static void consumeAmethystForThoriumBladeSilentMoon(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			// Works on the result of func_77946_l, so nothing is changed in the handler until the
			// setStackInSlot that follows.
			ItemStack itemstack = cap.getStackInSlot(1).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(1, itemstack);
		}
	}

	/**
	 * Slot 0 helper for the ThoriumBladeSilentMoonItem block, called before the slot 1 helper.
	 */
	private static void consumeThoriumBladeSilentMoon(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(0).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(0, itemstack);
		}
	}

	/**
	 * Slot 2 again; the next three mirror the first group's slot 3, slot 1 and slot 0 methods.
	 */
	private static void putThoriumDaggerBonecutterAmethyst(ItemStack itemstack, IItemHandler cap) {
		// Called only on a successful draw in the ThoriumDaggerBonecutterItem block.
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(2, itemstack);
	}

	/**
	 * Slot 3 writer for the ThoriumDaggerBonecutterItem block.
	 */
	private static void putBrokenPartsForThoriumDaggerBonecutter(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(3, itemstack);
	}

	/**
	 * Slot 1 writer for the ThoriumDaggerBonecutterItem block.
	 */
	private static void consumeAmethystForThoriumDaggerBonecutter(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(1).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(1, itemstack);
		}
	}

	/**
	 * Slot 0 writer for the ThoriumDaggerBonecutterItem block.
	 */
	private static void consumeThoriumDaggerBonecutter(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(0).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(0, itemstack);
		}
	}

	/**
	 * Called only on a successful draw in the SteelBroadswordNightEaterItem block. The stack
	 * passed in already has slot 2's amount plus one set.
	 */
	private static void putSteelBroadswordNightEaterAmethyst(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(2, itemstack);
	}

	/**
	 * Slot 3 writer for the SteelBroadswordNightEaterItem block.
	 */
	private static void putBrokenPartsForSteelBroadswordNightEater(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(3, itemstack);
	}

	/**
	 * Slot 1 writer for the SteelBroadswordNightEaterItem block.
	 */
	private static void consumeAmethystForSteelBroadswordNightEater(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(1).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(1, itemstack);
		}
	}

	/**
	 * Slot 0 writer for the SteelBroadswordNightEaterItem block.
	 */
	private static void consumeSteelBroadswordNightEater(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(0).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(0, itemstack);
		}
	}

	/**
	 * Slot 2 writer for the SteelSaberSeaBreezeItem block. It writes nothing when the handler is
	 * not modifiable.
	 */
	private static void putSteelSaberSeaBreezeAmethyst(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(2, itemstack);
	}

	/**
	 * Slot 3 writer for the SteelSaberSeaBreezeItem block.
	 */
	private static void putBrokenPartsForSteelSaberSeaBreeze(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(3, itemstack);
	}

	/**
	 * Slot 1 writer for the SteelSaberSeaBreezeItem block.
	 */
	private static void consumeAmethystForSteelSaberSeaBreeze(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(1).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(1, itemstack);
		}
	}

	/**
	 * Slot 0 writer for the SteelSaberSeaBreezeItem block.
	 */
	private static void consumeSteelSaberSeaBreeze(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(0).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(0, itemstack);
		}
	}

	/**
	 * Slot 2 writer for the SteelDaggerDawnItem block.
	 */
	private static void putSteelDaggerDawnAmethyst(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(2, itemstack);
	}

	/**
	 * Slot 3 writer for the SteelDaggerDawnItem block.
	 */
	private static void putBrokenPartsForSteelDaggerDawn(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(3, itemstack);
	}

	/**
	 * Slot 1 writer for the SteelDaggerDawnItem block.
	 */
	private static void consumeAmethystForSteelDaggerDawn(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(1).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(1, itemstack);
		}
	}

	/**
	 * Slot 0 writer for the SteelDaggerDawnItem block.
	 */
	private static void consumeSteelDaggerDawn(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(0).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(0, itemstack);
		}
	}

	/**
	 * Slot 2 writer for the IndomitableBronzeSwordItem block.
	 */
	private static void putIndomitableBronzeSwordAmethyst(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(2, itemstack);
	}

	/**
	 * Slot 3 writer for the IndomitableBronzeSwordItem block.
	 */
	private static void putBrokenPartsForIndomitableBronzeSword(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(3, itemstack);
	}

	/**
	 * Slot 1 writer for the IndomitableBronzeSwordItem block.
	 */
	private static void consumeAmethystForIndomitableBronzeSword(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(1).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(1, itemstack);
		}
	}

	/**
	 * Slot 0 writer for the IndomitableBronzeSwordItem block.
	 */
	private static void consumeIndomitableBronzeSword(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(0).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(0, itemstack);
		}
	}

	/**
	 * Repeats the first group, starting with slot 2.
	 */
	private static void putFanaticsBronzeBladeAmethyst(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(2, itemstack);
	}

	/**
	 * Slot 3 writer for the FanaticsBronzeBladeItem block.
	 */
	private static void putBrokenPartsForFanaticsBronzeBlade(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(3, itemstack);
	}

	/**
	 * Slot 1 writer for the FanaticsBronzeBladeItem block.
	 */
	private static void consumeAmethystForFanaticsBronzeBlade(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(1).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(1, itemstack);
		}
	}

	/**
	 * Slot 0 writer for the FanaticsBronzeBladeItem block.
	 */
	private static void consumeFanaticsBronzeBlade(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(0).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(0, itemstack);
		}
	}

	/**
	 * Slot 2 writer for the BronzeDaggerScarletOrderItem block.
	 */
	private static void putBronzeDaggerScarletOrderAmethyst(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(2, itemstack);
	}

	/**
	 * Slot 3 writer for the BronzeDaggerScarletOrderItem block.
	 */
	private static void putBrokenPartsForBronzeDaggerScarletOrder(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(3, itemstack);
	}

	/**
	 * Slot 1 writer for the BronzeDaggerScarletOrderItem block.
	 */
	private static void consumeAmethystForBronzeDaggerScarletOrder(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(1).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(1, itemstack);
		}
	}

	/**
	 * Slot 0 writer for the BronzeDaggerScarletOrderItem block.
	 */
	private static void consumeBronzeDaggerScarletOrder(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(0).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(0, itemstack);
		}
	}

	/**
	 * Slot 2 again; the next three mirror the first group's slot 3, slot 1 and slot 0 methods.
	 */
	private static void putTinSnakeBladeAmethyst(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(2, itemstack);
	}

	/**
	 * Slot 3 writer for the TinSnakeBladeItem block.
	 */
	private static void putBrokenPartsForTinSnakeBlade(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(3, itemstack);
	}

	/**
	 * Slot 1 writer for the TinSnakeBladeItem block.
	 */
	private static void consumeAmethystForTinSnakeBlade(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(1).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(1, itemstack);
		}
	}

	/**
	 * Slot 0 writer for the TinSnakeBladeItem block.
	 */
	private static void consumeTinSnakeBlade(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(0).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(0, itemstack);
		}
	}

	/**
	 * Slot 2 writer for the TinCapriciousSwordItem block.
	 */
	private static void putTinCapriciousSwordAmethyst(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(2, itemstack);
	}

	/**
	 * Slot 3 writer for the TinCapriciousSwordItem block.
	 */
	private static void putBrokenPartsForTinCapriciousSword(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(3, itemstack);
	}

	/**
	 * Slot 1 writer for the TinCapriciousSwordItem block.
	 */
	private static void consumeAmethystForTinCapriciousSword(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(1).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(1, itemstack);
		}
	}

	/**
	 * Slot 0 writer for the TinCapriciousSwordItem block.
	 */
	private static void consumeTinCapriciousSword(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(0).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(0, itemstack);
		}
	}

	/**
	 * Slot 2 writer for the ShiningPewterDaggerItem block.
	 */
	private static void putShiningPewterDaggerAmethyst(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(2, itemstack);
	}

	/**
	 * Slot 3 writer for the ShiningPewterDaggerItem block.
	 */
	private static void putBrokenPartsForShiningPewterDagger(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(3, itemstack);
	}

	/**
	 * Slot 1 writer for the ShiningPewterDaggerItem block.
	 */
	private static void consumeAmethystForShiningPewterDagger(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(1).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(1, itemstack);
		}
	}

	/**
	 * Slot 0 writer for the ShiningPewterDaggerItem block.
	 */
	private static void consumeShiningPewterDagger(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(0).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(0, itemstack);
		}
	}

	/**
	 * Slot 2 writer for the SilverDefendersSwordItem block.
	 */
	private static void putSilverDefendersSwordAmethyst(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(2, itemstack);
	}

	/**
	 * Slot 3 writer for the SilverDefendersSwordItem block.
	 */
	private static void putBrokenPartsForSilverDefendersSword(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(3, itemstack);
	}

	/**
	 * Slot 1 writer for the SilverDefendersSwordItem block.
	 */
	private static void consumeAmethystForSilverDefendersSword(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(1).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(1, itemstack);
		}
	}

	/**
	 * Slot 0 writer for the SilverDefendersSwordItem block.
	 */
	private static void consumeSilverDefendersSword(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(0).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(0, itemstack);
		}
	}

	/**
	 * Repeats the first group, starting with slot 2.
	 */
	private static void putDazzlingSilverRapierAmethyst(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(2, itemstack);
	}

	/**
	 * Slot 3 writer for the DazzlingSilverRapierItem block.
	 */
	private static void putBrokenPartsForDazzlingSilverRapier(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(3, itemstack);
	}

	/**
	 * Slot 1 writer for the DazzlingSilverRapierItem block.
	 */
	private static void consumeAmethystForDazzlingSilverRapier(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(1).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(1, itemstack);
		}
	}

	/**
	 * Slot 0 writer for the DazzlingSilverRapierItem block.
	 */
	private static void consumeDazzlingSilverRapier(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(0).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(0, itemstack);
		}
	}

	/**
	 * Slot 2 writer for the SilverDaggerPearlDewItem block.
	 */
	private static void putSilverDaggerPearlDewAmethyst(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(2, itemstack);
	}

	/**
	 * Slot 3 writer for the SilverDaggerPearlDewItem block.
	 */
	private static void putBrokenPartsForSilverDaggerPearlDew(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(3, itemstack);
	}

	/**
	 * Slot 1 writer for the SilverDaggerPearlDewItem block.
	 */
	private static void consumeAmethystForSilverDaggerPearlDew(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(1).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(1, itemstack);
		}
	}

	/**
	 * Slot 0 writer for the SilverDaggerPearlDewItem block.
	 */
	private static void consumeSilverDaggerPearlDew(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(0).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(0, itemstack);
		}
	}

	/**
	 * Slot 2 again; the next three mirror the first group's slot 3, slot 1 and slot 0 methods.
	 */
	private static void putExquisiteCopperBladeAmethyst(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(2, itemstack);
	}

	/**
	 * Slot 3 writer for the ExquisiteCopperBladeItem block.
	 */
	private static void putBrokenPartsForExquisiteCopperBlade(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(3, itemstack);
	}

	/**
	 * Slot 1 writer for the ExquisiteCopperBladeItem block.
	 */
	private static void consumeAmethystForExquisiteCopperBlade(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(1).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(1, itemstack);
		}
	}

	/**
	 * Slot 0 writer for the ExquisiteCopperBladeItem block.
	 */
	private static void consumeExquisiteCopperBlade(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(0).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(0, itemstack);
		}
	}

	/**
	 * Slot 2 writer for the CopperSwordSelflessItem block.
	 */
	private static void putCopperSwordSelflessAmethyst(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(2, itemstack);
	}

	/**
	 * Slot 3 writer for the CopperSwordSelflessItem block.
	 */
	private static void putBrokenPartsForCopperSwordSelfless(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(3, itemstack);
	}

	/**
	 * Slot 1 writer for the CopperSwordSelflessItem block.
	 */
	private static void consumeAmethystForCopperSwordSelfless(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(1).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(1, itemstack);
		}
	}

	/**
	 * Slot 0 writer for the CopperSwordSelflessItem block.
	 */
	private static void consumeCopperSwordSelfless(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(0).func_77946_l();
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(0, itemstack);
		}
	}

	/**
	 * Last group; it keeps the same slot order of 2, 3, 1, 0.
	 */
	private static void putLargeCopperKnifeAmethyst(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(2, itemstack);
	}

	/**
	 * Slot 3 writer for the LargeCopperKnifeItem block, the first block that executeProcedure
	 * tests.
	 */
	private static void putBrokenPartsForLargeCopperKnife(ItemStack itemstack, IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable)
			((IItemHandlerModifiable) cap).setStackInSlot(3, itemstack);
	}

	/**
	 * Slot 1 writer for the LargeCopperKnifeItem block.
	 */
	private static void consumeAmethystForLargeCopperKnife(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			// Works on the result of func_77946_l for slot 1, leaving the handler's stack
			// untouched until the write below.
			ItemStack itemstack = cap.getStackInSlot(1).func_77946_l();
			// The argument 1 is fixed, just as in every other helper that acts on slot 0 or slot
			// 1.
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(1, itemstack);
		}
	}

	/**
	 * Slot 0 writer for the LargeCopperKnifeItem block, the first write step executeProcedure can
	 * make in a call.
	 */
	private static void consumeLargeCopperKnife(IItemHandler cap) {
		if (cap instanceof IItemHandlerModifiable) {
			ItemStack itemstack = cap.getStackInSlot(0).func_77946_l();
			// The changed result is written back into slot 0 by setStackInSlot; the handler sees
			// no change until then.
			itemstack.func_190918_g(1);
			((IItemHandlerModifiable) cap).setStackInSlot(0, itemstack);
		}
	}
}
