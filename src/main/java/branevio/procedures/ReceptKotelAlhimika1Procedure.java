/*
 * Runs a four-recipe crafting step on the tile entity at a given block position, using its Forge
 * item handler with slots 0 to 3 as inputs and slot 4 as output. executeProcedure reads world and
 * x, y, z from the dependency map, then tries the recipes in a fixed order. Each recipe needs
 * CleanWaterItem in slot 0, one of two vanilla items in slot 1 and the same ingredient in slots 2
 * and 3. A match emits particles, applies func_190918_g(1) to slots 0 to 3, writes its product
 * into slot 4 with one more than the amount there, and plays a sound. Every read and write looks
 * up the tile entity again, so a later recipe sees what an earlier one left.
 */
package branevio.procedures;

import branevio.BraneVioMod;
import branevio.item.CleanWaterItem;
import branevio.item.DecomposedMeatItem;
import branevio.item.EnchantedRootItem;
import branevio.item.GlowingIngredientItem;
import branevio.item.GlowingLiquidsItem;
import branevio.item.IceMixtureItem;
import branevio.item.MagicMixtureItem;
import branevio.item.PolarFurItem;
import branevio.item.SacredMixtureItem;
import branevio.particle.ChasticaAlhimiiParticle;
import branevio.particle.PlamaParticle;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static entry point and no fields, so nothing is kept between calls; any progress
 * exists only in the tile entity's inventory.
 */
public class ReceptKotelAlhimika1Procedure {

	/**
	 * Expects the keys world (an IWorld) and x, y, z (Integer or Double) and returns without
	 * effect if any is absent or null. Otherwise the four recipe blocks run one after another.
	 * None returns early, so each later block tests the inventory as the earlier blocks left it.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency check separates two cases: a missing key is logged as a warning before
		// returning, while a key mapped to null returns silently. For example, a map holding
		// world=null returns with no log line, but a map with no world key logs first.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BraneVioMod.LOGGER.warn("Failed to load dependency world for procedure ReceptKotelAlhimika1!");
			return;
		}
		// The checks run in the order world, x, y, z and each returns at once, so only the first
		// missing key is ever logged in one call.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BraneVioMod.LOGGER.warn("Failed to load dependency x for procedure ReceptKotelAlhimika1!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BraneVioMod.LOGGER.warn("Failed to load dependency y for procedure ReceptKotelAlhimika1!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BraneVioMod.LOGGER.warn("Failed to load dependency z for procedure ReceptKotelAlhimika1!");
			return;
		}
		// The cast assumes the value is an IWorld; any other type fails here with
		// ClassCastException.
		IWorld world = (IWorld) dependencies.get("world");
		// A boxed Integer is unboxed and widened, and anything else is cast to Double. So x=3
		// becomes 3.0, while a Long or Float value throws ClassCastException. Keeping doubles lets
		// the particle positions below add fractions such as 0.5.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");

		double probability = 0;

		// Clean water + fuel + two glowing ingredients -> one glowing liquid in slot 4
		if (((new Object() {
			// getAmount fetches the tile entity at pos with func_175625_s and stores
			// func_190916_E() of the given slot's stack in an AtomicInteger, which is needed
			// because the lambda can only capture effectively final locals. With no tile entity,
			// or no capability present, ifPresent never runs and the result stays 0. Here it reads
			// slot 4, and the recipe is refused once that amount reaches 64.
			public int getAmount(IWorld world, BlockPos pos, int itemstackn) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(itemstackn).func_190916_E()));
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 4)) < (64)) && ((new Object() {
			// getItemStack stores the func_77946_l() result of the slot's stack in an
			// AtomicReference that starts at ItemStack.field_190927_a. Unlike getAmount it takes
			// no world argument and uses the method's captured local world, which is allowed
			// because that local is never reassigned. Callers compare only func_77973_b() of the
			// result; here slot 0 must hold CleanWaterItem.block.
			public ItemStack getItemStack(BlockPos pos, int itemstackn) {
				AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> retval.set(capability.getStackInSlot(itemstackn).func_77946_l()));
				return retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 0)).func_77973_b() == CleanWaterItem.block)
				&& ((((new Object() {
					// Slot 1 accepts either Items.field_196155_l or Items.field_151044_h. The two
					// reads are joined by ||, so the slot is read a second time only when the
					// first item does not match.
					public ItemStack getItemStack(BlockPos pos, int itemstackn) {
						AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> retval.set(capability.getStackInSlot(itemstackn).func_77946_l()));
						return retval.get();
					}
				}.getItemStack(new BlockPos(x, y, z), 1)).func_77973_b() == (Items.field_196155_l))
						|| (((new Object() {
							public ItemStack getItemStack(BlockPos pos, int itemstackn) {
								AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> retval.set(capability.getStackInSlot(itemstackn).func_77946_l()));
								return retval.get();
							}
						}.getItemStack(new BlockPos(x, y, z), 1)).func_77973_b() == (Items.field_151044_h)))))
				&& (((new Object() {
					// Slots 2 and 3 must both hold GlowingIngredientItem.block. Only the item is
					// compared, so the amounts in these slots are never checked here.
					public ItemStack getItemStack(BlockPos pos, int itemstackn) {
						AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> retval.set(capability.getStackInSlot(itemstackn).func_77946_l()));
						return retval.get();
					}
				}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == (GlowingIngredientItem.block))
						&& (((new Object() {
							public ItemStack getItemStack(BlockPos pos, int itemstackn) {
								AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> retval.set(capability.getStackInSlot(itemstackn).func_77946_l()));
								return retval.get();
							}
						}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == (GlowingIngredientItem.block))))) {
			// Output-slot gate: it passes when slot 4 holds GlowingLiquidsItem.block with an
			// amount of 63 or less, or when it holds the item of Blocks.field_150350_a. The outer
			// gate already required an amount below 64, and for integers < 64 and <= 63 are the
			// same test, so in effect the choice turns on which item slot 4 holds. Any other item
			// there skips the craft with nothing consumed.
			if ((((new Object() {
				public int getAmount(IWorld world, BlockPos pos, int itemstackn) {
					AtomicInteger _retval = new AtomicInteger(0);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(itemstackn).func_190916_E()));
					return _retval.get();
				}
			}.getAmount(world, new BlockPos(x, y, z), 4)) <= (63)) && ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int itemstackn) {
					AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> retval.set(capability.getStackInSlot(itemstackn).func_77946_l()));
					return retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 4)).func_77973_b() == (GlowingLiquidsItem.block)))
					|| ((new Object() {
						// This arm has no amount test; the amount cap for it comes only from the
						// outer < 64 gate.
						public ItemStack getItemStack(BlockPos pos, int itemstackn) {
							AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
							TileEntity _ent = world.func_175625_s(pos);
							if (_ent != null)
								_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> retval.set(capability.getStackInSlot(itemstackn).func_77946_l()));
							return retval.get();
						}
					}.getItemStack(new BlockPos(x, y, z), 4)).func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
				// PlamaParticle.particle goes to func_195598_a four times, with 2 passed after the
				// position, at height y+0.3 at the middle of each side: (x+0.5, z), (x, z+0.5),
				// (x+0.5, z+1) and (x+1, z+0.5). The last four arguments are random values in [0,
				// 0.01). Each call is guarded by the ServerWorld check, so other worlds skip the
				// effects while the inventory writes below still run.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(PlamaParticle.particle, (x + 0.5), (y + 0.3), (z - 0.0), 2, Math.random() * 0.01, Math.random() * 0.01, Math.random() * 0.01,
							Math.random() * 0.01);
				}
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(PlamaParticle.particle, (x + 0.0), (y + 0.3), (z + 0.5), 2, Math.random() * 0.01, Math.random() * 0.01, Math.random() * 0.01,
							Math.random() * 0.01);
				}
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(PlamaParticle.particle, (x + 0.5), (y + 0.3), (z + 1.0), 2, Math.random() * 0.01, Math.random() * 0.01, Math.random() * 0.01,
							Math.random() * 0.01);
				}
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(PlamaParticle.particle, (x + 1.0), (y + 0.3), (z + 0.5), 2, Math.random() * 0.01, Math.random() * 0.01, Math.random() * 0.01,
							Math.random() * 0.01);
				}
				{
					// Slot 0 step: the slot's stack is taken through func_77946_l(),
					// func_190918_g(_amount) is applied with _amount 1, and the result goes back
					// through setStackInSlot. The write needs an IItemHandlerModifiable; for any
					// other handler all four input steps and the output write do nothing, yet the
					// particles and sound still run.
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						final int _slotid = 0;
						final int _amount = 1;
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								ItemStack _setstack = capability.getStackInSlot(_slotid).func_77946_l();
								_setstack.func_190918_g(_amount);
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					// Slot 1 goes through the same step. Each block looks up the tile entity again
					// instead of sharing one reference, and the blocks run in slot order 0, 1, 2,
					// 3.
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						final int _slotid = 1;
						final int _amount = 1;
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								ItemStack _setstack = capability.getStackInSlot(_slotid).func_77946_l();
								_setstack.func_190918_g(_amount);
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					// Slots 2 and then 3 go through the same func_190918_g(1) step, so each craft
					// draws once on both ingredient slots.
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						final int _slotid = 2;
						final int _amount = 1;
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								ItemStack _setstack = capability.getStackInSlot(_slotid).func_77946_l();
								_setstack.func_190918_g(_amount);
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					// This is the last input write. The output step that follows reads only slot
					// 4, so the order of these four blocks does not change the amount written
					// there.
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						final int _slotid = 3;
						final int _amount = 1;
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								ItemStack _setstack = capability.getStackInSlot(_slotid).func_77946_l();
								_setstack.func_190918_g(_amount);
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					// The product is a new ItemStack of GlowingLiquidsItem.block rather than a
					// change to the existing stack, so data on the old slot 4 stack is not carried
					// over.
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						final int _slotid = 4;
						final ItemStack _setstack = new ItemStack(GlowingLiquidsItem.block);
						// Its amount is set through func_190920_e to the current slot 4 amount
						// plus one. Example: slot 4 holds 5 of the product, getAmount returns 5,
						// and the new stack gets 6. If slot 4 holds the item of
						// Blocks.field_150350_a with amount n, it is replaced by the product with
						// amount n+1. The gate kept the amount below 64, so the written value is
						// at most 64.
						_setstack.func_190920_e((int) (new Object() {
							public int getAmount(IWorld world, BlockPos pos, int itemstackn) {
								AtomicInteger _retval = new AtomicInteger(0);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(itemstackn).func_190916_E()));
								return _retval.get();
							}
						}.getAmount(world, new BlockPos(x, y, z), 4) + 1));
						// The prepared stack replaces slot 4 through setStackInSlot, again only
						// when the handler is an IItemHandlerModifiable.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
				// After the inventory writes, ChasticaAlhimiiParticle.particle goes to
				// func_195598_a with 10 at (x+0.5, y+1.0, z+0.5), above the block's centre, on
				// server worlds only.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(ChasticaAlhimiiParticle.particle, (x + 0.5), (y + 1.0), (z + 0.5), 10, Math.random() * 0.01, Math.random() * 0.01, Math.random() * 0.01,
							Math.random() * 0.01);
				}
				// The sound event is looked up by resource id in ForgeRegistries.SOUND_EVENTS on
				// each craft. If world is a World and func_201670_d() is false, func_184133_a is
				// called with a null first argument and the BlockPos. Otherwise the else branch
				// casts world to World and calls func_184134_a with the raw coordinates. Both use
				// SoundCategory.NEUTRAL and 1.0F for the two floats.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stolalhimika")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
				} else {
					((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stolalhimika")), SoundCategory.NEUTRAL, 1.0F, 1.0F,
							false);
				}
			}
		}
		// Clean water + fuel + two enchanted roots -> one magic mixture in slot 4
		if (((new Object() {
			// The second recipe copies the first one's structure, with EnchantedRootItem.block in
			// slots 2 and 3 and MagicMixtureItem.block as the product. It runs right after the
			// first, so if the first just crafted, the amounts read here already include its
			// writes.
			public int getAmount(IWorld world, BlockPos pos, int itemstackn) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(itemstackn).func_190916_E()));
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 4)) < (64)) && ((new Object() {
			// Slot 0 is read again rather than reusing the first recipe's test, because the first
			// block may have applied func_190918_g to it.
			public ItemStack getItemStack(BlockPos pos, int itemstackn) {
				AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> retval.set(capability.getStackInSlot(itemstackn).func_77946_l()));
				return retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 0)).func_77973_b() == CleanWaterItem.block)
				&& ((((new Object() {
					// Slot 1 again takes either of the two vanilla items; a mismatch on the first
					// leads to a second read of the same slot.
					public ItemStack getItemStack(BlockPos pos, int itemstackn) {
						AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> retval.set(capability.getStackInSlot(itemstackn).func_77946_l()));
						return retval.get();
					}
				}.getItemStack(new BlockPos(x, y, z), 1)).func_77973_b() == (Items.field_196155_l))
						|| (((new Object() {
							public ItemStack getItemStack(BlockPos pos, int itemstackn) {
								AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> retval.set(capability.getStackInSlot(itemstackn).func_77946_l()));
								return retval.get();
							}
						}.getItemStack(new BlockPos(x, y, z), 1)).func_77973_b() == (Items.field_151044_h)))))
				&& (((new Object() {
					// The pair test short-circuits: slot 3 is read only when slot 2 already holds
					// EnchantedRootItem.block.
					public ItemStack getItemStack(BlockPos pos, int itemstackn) {
						AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> retval.set(capability.getStackInSlot(itemstackn).func_77946_l()));
						return retval.get();
					}
				}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == (EnchantedRootItem.block))
						&& (((new Object() {
							public ItemStack getItemStack(BlockPos pos, int itemstackn) {
								AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> retval.set(capability.getStackInSlot(itemstackn).func_77946_l()));
								return retval.get();
							}
						}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == (EnchantedRootItem.block))))) {
			// Output gate for MagicMixtureItem.block. A slot 4 holding any item other than that
			// product or the item of Blocks.field_150350_a fails both arms, and the craft is
			// skipped with nothing consumed.
			if ((((new Object() {
				public int getAmount(IWorld world, BlockPos pos, int itemstackn) {
					AtomicInteger _retval = new AtomicInteger(0);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(itemstackn).func_190916_E()));
					return _retval.get();
				}
			}.getAmount(world, new BlockPos(x, y, z), 4)) <= (63)) && ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int itemstackn) {
					AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> retval.set(capability.getStackInSlot(itemstackn).func_77946_l()));
					return retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 4)).func_77973_b() == (MagicMixtureItem.block)))
					|| ((new Object() {
						public ItemStack getItemStack(BlockPos pos, int itemstackn) {
							AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
							TileEntity _ent = world.func_175625_s(pos);
							if (_ent != null)
								_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> retval.set(capability.getStackInSlot(itemstackn).func_77946_l()));
							return retval.get();
						}
					}.getItemStack(new BlockPos(x, y, z), 4)).func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
				// The same four side emissions as in the first recipe. They run before any
				// inventory write, so they appear even when the handler is not modifiable.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(PlamaParticle.particle, (x + 0.5), (y + 0.3), (z - 0.0), 2, Math.random() * 0.01, Math.random() * 0.01, Math.random() * 0.01,
							Math.random() * 0.01);
				}
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(PlamaParticle.particle, (x + 0.0), (y + 0.3), (z + 0.5), 2, Math.random() * 0.01, Math.random() * 0.01, Math.random() * 0.01,
							Math.random() * 0.01);
				}
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(PlamaParticle.particle, (x + 0.5), (y + 0.3), (z + 1.0), 2, Math.random() * 0.01, Math.random() * 0.01, Math.random() * 0.01,
							Math.random() * 0.01);
				}
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(PlamaParticle.particle, (x + 1.0), (y + 0.3), (z + 0.5), 2, Math.random() * 0.01, Math.random() * 0.01, Math.random() * 0.01,
							Math.random() * 0.01);
				}
				{
					// Slots 0 to 3 are processed in order by four blocks that differ only in
					// _slotid, each applying func_190918_g(1) to a func_77946_l() stack and
					// writing it back.
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						final int _slotid = 0;
						final int _amount = 1;
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								ItemStack _setstack = capability.getStackInSlot(_slotid).func_77946_l();
								_setstack.func_190918_g(_amount);
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						final int _slotid = 1;
						final int _amount = 1;
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								ItemStack _setstack = capability.getStackInSlot(_slotid).func_77946_l();
								_setstack.func_190918_g(_amount);
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					// As in the first recipe, the amounts in slots 2 and 3 are never checked
					// before this step; it applies to whatever stack the slot holds.
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						final int _slotid = 2;
						final int _amount = 1;
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								ItemStack _setstack = capability.getStackInSlot(_slotid).func_77946_l();
								_setstack.func_190918_g(_amount);
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						final int _slotid = 3;
						final int _amount = 1;
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								ItemStack _setstack = capability.getStackInSlot(_slotid).func_77946_l();
								_setstack.func_190918_g(_amount);
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							}
						});
					}
				}
				{
					// Slot 4 again receives a new stack, this time of MagicMixtureItem.block.
					TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
					if (_ent != null) {
						final int _slotid = 4;
						final ItemStack _setstack = new ItemStack(MagicMixtureItem.block);
						// Amount is getAmount(slot 4)+1. Example: at 63 the gate passes and slot 4
						// becomes 64, so on the next call the outer < 64 test refuses this recipe.
						_setstack.func_190920_e((int) (new Object() {
							public int getAmount(IWorld world, BlockPos pos, int itemstackn) {
								AtomicInteger _retval = new AtomicInteger(0);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(itemstackn).func_190916_E()));
								return _retval.get();
							}
						}.getAmount(world, new BlockPos(x, y, z), 4) + 1));
						// The write is skipped when the handler is not an IItemHandlerModifiable;
						// the amount computed above is then discarded.
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
						});
					}
				}
				// The same burst above the centre as in the first recipe, again on server worlds
				// only.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(ChasticaAlhimiiParticle.particle, (x + 0.5), (y + 1.0), (z + 0.5), 10, Math.random() * 0.01, Math.random() * 0.01, Math.random() * 0.01,
							Math.random() * 0.01);
				}
				// The same sound selection as in the first recipe, keyed on World and
				// func_201670_d().
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stolalhimika")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
				} else {
					((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stolalhimika")), SoundCategory.NEUTRAL, 1.0F, 1.0F,
							false);
				}
			}
		}
		// Clean water + fuel + two polar furs -> one ice mixture in slot 4
		{
			// This first gate reads the count of slot 4. The cap on slot 4 is applied again by
			// _condition1 below.
			boolean _condition0 = ((new Object() {
				// Same getAmount pattern as above; here its result feeds _condition0 together with
				// the slot 0 test.
				public int getAmount(IWorld world, BlockPos pos, int itemstackn) {
					AtomicInteger _retval = new AtomicInteger(0);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(itemstackn).func_190916_E()));
					return _retval.get();
				}
			}.getAmount(world, new BlockPos(x, y, z), 4)) < (64)) && ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int itemstackn) {
					AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> retval.set(capability.getStackInSlot(itemstackn).func_77946_l()));
					return retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 0)).func_77973_b() == CleanWaterItem.block);
			// This recipe breaks its test into nested ifs with flag variables. The flag holds the
			// slot 4 amount and slot 0 tests, and slot 1 is read only when the flag is true. That
			// keeps the same short-circuit order as the single conditions of the first two
			// recipes.
			if (_condition0 && ((((new Object() {
				public ItemStack getItemStack(BlockPos pos, int itemstackn) {
					AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> retval.set(capability.getStackInSlot(itemstackn).func_77946_l()));
					return retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 1)).func_77973_b() == (Items.field_196155_l))
					|| (((new Object() {
						public ItemStack getItemStack(BlockPos pos, int itemstackn) {
							AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
							TileEntity _ent = world.func_175625_s(pos);
							if (_ent != null)
								_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> retval.set(capability.getStackInSlot(itemstackn).func_77946_l()));
							return retval.get();
						}
					}.getItemStack(new BlockPos(x, y, z), 1)).func_77973_b() == (Items.field_151044_h)))))) {
				// _condition0 is reused for the slot 2 test against PolarFurItem.block. Its
				// earlier value is no longer needed, since this branch is entered only when it was
				// true.
				_condition0 = (new Object() {
					public ItemStack getItemStack(BlockPos pos, int itemstackn) {
						AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> retval.set(capability.getStackInSlot(itemstackn).func_77946_l()));
						return retval.get();
					}
				}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == (PolarFurItem.block);
				// Slot 3 is read only when slot 2 matched, so all four input slots pass before any
				// output-slot test is made.
				if (_condition0 && ((new Object() {
					public ItemStack getItemStack(BlockPos pos, int itemstackn) {
						AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> retval.set(capability.getStackInSlot(itemstackn).func_77946_l()));
						return retval.get();
					}
				}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == (PolarFurItem.block))) {
					{
						// _condition1 is computed first and on its own, so slot 4 is read for its
						// amount even when the item test below settles the result through its ||
						// arm.
						boolean _condition1 = new Object() {
							public int getAmount(IWorld world, BlockPos pos, int itemstackn) {
								AtomicInteger _retval = new AtomicInteger(0);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(itemstackn).func_190916_E()));
								return _retval.get();
							}
						}.getAmount(world, new BlockPos(x, y, z), 4) <= 63;
						// Java's precedence groups this as (_condition1 && slot 4 holds
						// IceMixtureItem.block) || slot 4 holds the item of Blocks.field_150350_a,
						// so the amount test only guards the first arm.
						if (_condition1 && ((new Object() {
							public ItemStack getItemStack(BlockPos pos, int itemstackn) {
								AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> retval.set(capability.getStackInSlot(itemstackn).func_77946_l()));
								return retval.get();
							}
						}.getItemStack(new BlockPos(x, y, z), 4)).func_77973_b() == (IceMixtureItem.block))
								|| (new Object() {
									public ItemStack getItemStack(BlockPos pos, int itemstackn) {
										AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
										TileEntity _ent = world.func_175625_s(pos);
										if (_ent != null)
											_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> retval.set(capability.getStackInSlot(itemstackn).func_77946_l()));
										return retval.get();
									}
								}.getItemStack(new BlockPos(x, y, z), 4)).func_77973_b() == (Blocks.field_150350_a.func_199767_j())) {
							// Effects run before consumption here as well; the offsets match the
							// first recipe's four side points.
							if (world instanceof ServerWorld) {
								((ServerWorld) world).func_195598_a(PlamaParticle.particle, (x + 0.5), (y + 0.3), (z - 0.0), 2, Math.random() * 0.01, Math.random() * 0.01, Math.random() * 0.01,
										Math.random() * 0.01);
							}
							if (world instanceof ServerWorld) {
								((ServerWorld) world).func_195598_a(PlamaParticle.particle, (x + 0.0), (y + 0.3), (z + 0.5), 2, Math.random() * 0.01, Math.random() * 0.01, Math.random() * 0.01,
										Math.random() * 0.01);
							}
							if (world instanceof ServerWorld) {
								((ServerWorld) world).func_195598_a(PlamaParticle.particle, (x + 0.5), (y + 0.3), (z + 1.0), 2, Math.random() * 0.01, Math.random() * 0.01, Math.random() * 0.01,
										Math.random() * 0.01);
							}
							if (world instanceof ServerWorld) {
								((ServerWorld) world).func_195598_a(PlamaParticle.particle, (x + 1.0), (y + 0.3), (z + 0.5), 2, Math.random() * 0.01, Math.random() * 0.01, Math.random() * 0.01,
										Math.random() * 0.01);
							}
							{
								// The four input-slot steps follow, each with its own tile entity
								// lookup and the same IItemHandlerModifiable requirement.
								TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
								if (_ent != null) {
									final int _slotid = 0;
									final int _amount = 1;
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										if (capability instanceof IItemHandlerModifiable) {
											ItemStack _setstack = capability.getStackInSlot(_slotid).func_77946_l();
											_setstack.func_190918_g(_amount);
											((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
										}
									});
								}
							}
							{
								TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
								if (_ent != null) {
									final int _slotid = 1;
									final int _amount = 1;
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										if (capability instanceof IItemHandlerModifiable) {
											ItemStack _setstack = capability.getStackInSlot(_slotid).func_77946_l();
											_setstack.func_190918_g(_amount);
											((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
										}
									});
								}
							}
							{
								TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
								if (_ent != null) {
									final int _slotid = 2;
									final int _amount = 1;
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										if (capability instanceof IItemHandlerModifiable) {
											ItemStack _setstack = capability.getStackInSlot(_slotid).func_77946_l();
											_setstack.func_190918_g(_amount);
											((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
										}
									});
								}
							}
							{
								TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
								if (_ent != null) {
									final int _slotid = 3;
									final int _amount = 1;
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										if (capability instanceof IItemHandlerModifiable) {
											ItemStack _setstack = capability.getStackInSlot(_slotid).func_77946_l();
											_setstack.func_190918_g(_amount);
											((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
										}
									});
								}
							}
							{
								// IceMixtureItem.block is written as a new stack, so the previous
								// slot 4 stack is replaced rather than changed.
								TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
								if (_ent != null) {
									final int _slotid = 4;
									final ItemStack _setstack = new ItemStack(IceMixtureItem.block);
									// Amount is slot 4's amount plus one. For example, if
									// getAmount reports 0, the product stack gets 1.
									_setstack.func_190920_e((int) (new Object() {
										public int getAmount(IWorld world, BlockPos pos, int itemstackn) {
											AtomicInteger _retval = new AtomicInteger(0);
											TileEntity _ent = world.func_175625_s(pos);
											if (_ent != null)
												_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
														.ifPresent(capability -> _retval.set(capability.getStackInSlot(itemstackn).func_190916_E()));
											return _retval.get();
										}
									}.getAmount(world, new BlockPos(x, y, z), 4) + 1));
									// If the handler is not modifiable, this write is skipped just
									// like the input steps were.
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										if (capability instanceof IItemHandlerModifiable)
											((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
									});
								}
							}
							// Burst of ChasticaAlhimiiParticle.particle above the centre, only on
							// a ServerWorld.
							if (world instanceof ServerWorld) {
								((ServerWorld) world).func_195598_a(ChasticaAlhimiiParticle.particle, (x + 0.5), (y + 1.0), (z + 0.5), 10, Math.random() * 0.01, Math.random() * 0.01,
										Math.random() * 0.01, Math.random() * 0.01);
							}
							// Same sound branch as the other recipes; the event is looked up again
							// on each call.
							if (world instanceof World && !world.func_201670_d()) {
								((World) world).func_184133_a(null, new BlockPos(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stolalhimika")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
							} else {
								((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stolalhimika")), SoundCategory.NEUTRAL, 1.0F,
										1.0F, false);
							}
						}
					}
				}
			}
		}
		// Clean water + fuel + two pieces of decomposed meat -> one sacred mixture in slot 4
		{
			// The fourth recipe mirrors the third, using _condition1 for the input tests and
			// _condition2 for the output cap. These names are local to their enclosing braces, so
			// they do not clash with the third recipe's variables of the same names.
			boolean _condition1 = ((new Object() {
				public int getAmount(IWorld world, BlockPos pos, int itemstackn) {
					AtomicInteger _retval = new AtomicInteger(0);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(itemstackn).func_190916_E()));
					return _retval.get();
				}
			}.getAmount(world, new BlockPos(x, y, z), 4)) < (64)) && ((new Object() {
				public ItemStack getItemStack(BlockPos pos, int itemstackn) {
					AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> retval.set(capability.getStackInSlot(itemstackn).func_77946_l()));
					return retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 0)).func_77973_b() == CleanWaterItem.block);
			// Slot 1 is tested only after slot 4's amount and slot 0 pass, matching the earlier
			// recipes' order.
			if (_condition1 && ((((new Object() {
				public ItemStack getItemStack(BlockPos pos, int itemstackn) {
					AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> retval.set(capability.getStackInSlot(itemstackn).func_77946_l()));
					return retval.get();
				}
			}.getItemStack(new BlockPos(x, y, z), 1)).func_77973_b() == (Items.field_196155_l))
					|| (((new Object() {
						public ItemStack getItemStack(BlockPos pos, int itemstackn) {
							AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
							TileEntity _ent = world.func_175625_s(pos);
							if (_ent != null)
								_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> retval.set(capability.getStackInSlot(itemstackn).func_77946_l()));
							return retval.get();
						}
					}.getItemStack(new BlockPos(x, y, z), 1)).func_77973_b() == (Items.field_151044_h)))))) {
				// _condition1 now carries the slot 2 test for DecomposedMeatItem.block; this
				// branch is reached only when its earlier value was true.
				_condition1 = (new Object() {
					public ItemStack getItemStack(BlockPos pos, int itemstackn) {
						AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> retval.set(capability.getStackInSlot(itemstackn).func_77946_l()));
						return retval.get();
					}
				}.getItemStack(new BlockPos(x, y, z), 2)).func_77973_b() == (DecomposedMeatItem.block);
				// Slot 3 must hold the same DecomposedMeatItem.block as slot 2.
				if (_condition1 && ((new Object() {
					public ItemStack getItemStack(BlockPos pos, int itemstackn) {
						AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> retval.set(capability.getStackInSlot(itemstackn).func_77946_l()));
						return retval.get();
					}
				}.getItemStack(new BlockPos(x, y, z), 3)).func_77973_b() == (DecomposedMeatItem.block))) {
					{
						// The amount read for _condition2 is only joined by && to the
						// SacredMixtureItem.block test below. When slot 4 holds the item of
						// Blocks.field_150350_a, that arm passes whatever the amount.
						boolean _condition2 = new Object() {
							public int getAmount(IWorld world, BlockPos pos, int itemstackn) {
								AtomicInteger _retval = new AtomicInteger(0);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
											.ifPresent(capability -> _retval.set(capability.getStackInSlot(itemstackn).func_190916_E()));
								return _retval.get();
							}
						}.getAmount(world, new BlockPos(x, y, z), 4) <= 63;
						// Any item in slot 4 other than SacredMixtureItem.block or the item of
						// Blocks.field_150350_a fails this test, and the craft is skipped.
						if (_condition2 && ((new Object() {
							public ItemStack getItemStack(BlockPos pos, int itemstackn) {
								AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> retval.set(capability.getStackInSlot(itemstackn).func_77946_l()));
								return retval.get();
							}
						}.getItemStack(new BlockPos(x, y, z), 4)).func_77973_b() == (SacredMixtureItem.block))
								|| (new Object() {
									public ItemStack getItemStack(BlockPos pos, int itemstackn) {
										AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
										TileEntity _ent = world.func_175625_s(pos);
										if (_ent != null)
											_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
													.ifPresent(capability -> retval.set(capability.getStackInSlot(itemstackn).func_77946_l()));
										return retval.get();
									}
								}.getItemStack(new BlockPos(x, y, z), 4)).func_77973_b() == (Blocks.field_150350_a.func_199767_j())) {
							// Four side emissions at y+0.3, identical to the earlier recipes and
							// guarded by ServerWorld.
							if (world instanceof ServerWorld) {
								((ServerWorld) world).func_195598_a(PlamaParticle.particle, (x + 0.5), (y + 0.3), (z - 0.0), 2, Math.random() * 0.01, Math.random() * 0.01,
										Math.random() * 0.01, Math.random() * 0.01);
							}
							if (world instanceof ServerWorld) {
								((ServerWorld) world).func_195598_a(PlamaParticle.particle, (x + 0.0), (y + 0.3), (z + 0.5), 2, Math.random() * 0.01, Math.random() * 0.01,
										Math.random() * 0.01, Math.random() * 0.01);
							}
							if (world instanceof ServerWorld) {
								((ServerWorld) world).func_195598_a(PlamaParticle.particle, (x + 0.5), (y + 0.3), (z + 1.0), 2, Math.random() * 0.01, Math.random() * 0.01,
										Math.random() * 0.01, Math.random() * 0.01);
							}
							if (world instanceof ServerWorld) {
								((ServerWorld) world).func_195598_a(PlamaParticle.particle, (x + 1.0), (y + 0.3), (z + 0.5), 2, Math.random() * 0.01, Math.random() * 0.01,
										Math.random() * 0.01, Math.random() * 0.01);
							}
							{
								// Input steps for slots 0 to 3 follow in order; each only writes
								// when the handler is an IItemHandlerModifiable.
								TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
								if (_ent != null) {
									final int _slotid = 0;
									final int _amount = 1;
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										if (capability instanceof IItemHandlerModifiable) {
											ItemStack _setstack = capability.getStackInSlot(_slotid).func_77946_l();
											_setstack.func_190918_g(_amount);
											((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
										}
									});
								}
							}
							{
								TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
								if (_ent != null) {
									final int _slotid = 1;
									final int _amount = 1;
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										if (capability instanceof IItemHandlerModifiable) {
											ItemStack _setstack = capability.getStackInSlot(_slotid).func_77946_l();
											_setstack.func_190918_g(_amount);
											((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
										}
									});
								}
							}
							{
								TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
								if (_ent != null) {
									final int _slotid = 2;
									final int _amount = 1;
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										if (capability instanceof IItemHandlerModifiable) {
											ItemStack _setstack = capability.getStackInSlot(_slotid).func_77946_l();
											_setstack.func_190918_g(_amount);
											((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
										}
									});
								}
							}
							{
								TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
								if (_ent != null) {
									final int _slotid = 3;
									final int _amount = 1;
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										if (capability instanceof IItemHandlerModifiable) {
											ItemStack _setstack = capability.getStackInSlot(_slotid).func_77946_l();
											_setstack.func_190918_g(_amount);
											((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
										}
									});
								}
							}
							{
								// SacredMixtureItem.block is written as a new stack replacing slot
								// 4.
								TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
								if (_ent != null) {
									final int _slotid = 4;
									final ItemStack _setstack = new ItemStack(SacredMixtureItem.block);
									// The new amount is slot 4's amount plus one, for example 10
									// becoming 11. The outer < 64 gate keeps the result at 64 or
									// less.
									_setstack.func_190920_e((int) (new Object() {
										public int getAmount(IWorld world, BlockPos pos, int itemstackn) {
											AtomicInteger _retval = new AtomicInteger(0);
											TileEntity _ent = world.func_175625_s(pos);
											if (_ent != null)
												_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
														.ifPresent(capability -> _retval.set(capability.getStackInSlot(itemstackn).func_190916_E()));
											return _retval.get();
										}
									}.getAmount(world, new BlockPos(x, y, z), 4) + 1));
									// Placement uses setStackInSlot, so nothing is written unless
									// the handler is an IItemHandlerModifiable.
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										if (capability instanceof IItemHandlerModifiable)
											((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
									});
								}
							}
							// Final burst above the centre; no further recipe follows, so this is
							// the last effect of a call.
							if (world instanceof ServerWorld) {
								((ServerWorld) world).func_195598_a(ChasticaAlhimiiParticle.particle, (x + 0.5), (y + 1.0), (z + 0.5), 10, Math.random() * 0.01, Math.random() * 0.01,
										Math.random() * 0.01, Math.random() * 0.01);
							}
							// Same sound selection as before; after it the method returns, with no
							// value and no record of which recipe ran.
							if (world instanceof World && !world.func_201670_d()) {
								((World) world).func_184133_a(null, new BlockPos(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stolalhimika")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
							} else {
								((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:stolalhimika")),
										SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
							}
						}
					}
				}
			}
		}
	}
}
