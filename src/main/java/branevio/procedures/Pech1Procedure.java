/*
 * Runs one step of a two-recipe smelter on the block at the given coordinates, reading and writing
 * that block's item-handler slots 0–3 through a tile entity it looks up again for every read and
 * write. Slot 0 holds fuel, slots 1 and 2 hold the ingredients and slot 3 holds the output. A call
 * that matches the bronze or steel recipe shows particles and plays a sound, takes 3 fuel and one
 * of each ingredient, and adds one ingot to slot 3. Any other call swaps the block for the default
 * BlacksmithFurnaceBlock state, carrying over properties with matching names and the old tile
 * entity data.
 */
package branevio.procedures;

import branevio.BraneVioMod;
import branevio.block.BlacksmithFurnaceBlock;
import branevio.item.IngotBronzeItem;
import branevio.item.IngotCopperItem;
import branevio.item.IngotSteelItem;
import branevio.item.IngotTinItem;
import branevio.particle.DimParticle;
import branevio.particle.PlamaParticle;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

public class Pech1Procedure {
	/**
	 * Expects "world" as an IWorld and "x", "y", "z" as Integer or Double; any other number type
	 * fails its cast with a ClassCastException. The bronze recipe is tested first, so it wins
	 * whenever both could match.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns, while a key present with a null value returns
		// without logging; the same rule holds for x, y and z below.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BraneVioMod.LOGGER.warn("Failed to load dependency world for procedure Pech1!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BraneVioMod.LOGGER.warn("Failed to load dependency x for procedure Pech1!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BraneVioMod.LOGGER.warn("Failed to load dependency y for procedure Pech1!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BraneVioMod.LOGGER.warn("Failed to load dependency z for procedure Pech1!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is widened to double, so callers may pass either whole block coordinates or
		// doubles; BlockPos later floors the doubles back to a block.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		double previousRecipe = 0;
		// The first recipe needs all four checks joined by && to hold: slot 3 has fewer than 64
		// items, slot 0 is one of two fuel items, slots 1 and 2 hold copper and tin in either
		// order, and slot 3 holds either the item compared below or bronze already.
		if (new Object() {
			// Returns the stack count of the slot, or 0 when there is no tile entity or it exposes
			// no item handler, so a missing container counts as an empty output.
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(itemHandler -> _retval.set(itemHandler.getStackInSlot(sltid).func_190916_E()));
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 3) < 64 && (new Object() {
			// Returns a copy of the slot's stack, or the default stack when there is no tile
			// entity or handler, so the comparisons below only read the container and never change
			// it.
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(itemHandler -> _retval.set(itemHandler.getStackInSlot(sltid).func_77946_l()));
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 0).func_77973_b() == Items.field_151044_h || new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(itemHandler -> _retval.set(itemHandler.getStackInSlot(sltid).func_77946_l()));
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 0).func_77973_b() == Items.field_196155_l)
				&& (new Object() {
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(itemHandler -> _retval.set(itemHandler.getStackInSlot(sltid).func_77946_l()));
						return _retval.get();
					}
				}.getItemStack(new BlockPos(x, y, z), 1).func_77973_b() == IngotCopperItem.block && new Object() {
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(itemHandler -> _retval.set(itemHandler.getStackInSlot(sltid).func_77946_l()));
						return _retval.get();
					}
				}.getItemStack(new BlockPos(x, y, z), 2).func_77973_b() == IngotTinItem.block || new Object() {
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(itemHandler -> _retval.set(itemHandler.getStackInSlot(sltid).func_77946_l()));
						return _retval.get();
					}
				}.getItemStack(new BlockPos(x, y, z), 2).func_77973_b() == IngotCopperItem.block && new Object() {
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(itemHandler -> _retval.set(itemHandler.getStackInSlot(sltid).func_77946_l()));
						return _retval.get();
					}
				}.getItemStack(new BlockPos(x, y, z), 1).func_77973_b() == IngotTinItem.block)
				&& (new Object() {
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(itemHandler -> _retval.set(itemHandler.getStackInSlot(sltid).func_77946_l()));
						return _retval.get();
					}
				}.getItemStack(new BlockPos(x, y, z), 3).func_77973_b() == Blocks.field_150350_a.func_199767_j() || new Object() {
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(itemHandler -> _retval.set(itemHandler.getStackInSlot(sltid).func_77946_l()));
						return _retval.get();
					}
				}.getItemStack(new BlockPos(x, y, z), 3).func_77973_b() == IngotBronzeItem.block)) {
			{
				// Finds which way the block faces, used only to put the flame particles outside
				// its front face.
				Direction _dir = new Object() {
					public Direction getDirection(BlockPos pos) {
						try {
							BlockState _bs = world.func_180495_p(pos);
							// The cast fails with an exception when the "facing" property isn't a
							// DirectionProperty, and that is caught below as NORTH.
							DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (property != null)
								return (Direction) _bs.func_177229_b(property);
							// With no "facing" property the positive end of the "axis" property is
							// used; a Y axis gives UP, which no branch below handles, so no flame
							// particles appear then.
							return Direction.func_211699_a(((Direction.Axis) _bs.func_177229_b((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"))), Direction.AxisDirection.POSITIVE);
						} catch (Exception e) {
							// Any failure, such as a block with neither property, falls back to
							// NORTH.
							return Direction.NORTH;
						}
					}
				}.getDirection(new BlockPos(x, y, z));
				// Each face puts 10 particles 0.1 outside the block on that side at height 0.2,
				// centred on the other horizontal axis; NORTH uses z − 0.1, EAST uses x + 1.1.
				// Spread and speed are random values below 0.01.
				if (_dir == Direction.NORTH) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(PlamaParticle.particle, x + 0.5, y + 0.2, z + -0.1, 10, Math.random() * 0.01, Math.random() * 0.01,
								Math.random() * 0.01, Math.random() * 0.01);
				} else if (_dir == Direction.SOUTH) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(PlamaParticle.particle, x + 0.5, y + 0.2, z + 1.1, 10, Math.random() * 0.01, Math.random() * 0.01,
								Math.random() * 0.01, Math.random() * 0.01);
				} else if (_dir == Direction.WEST) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(PlamaParticle.particle, x + -0.1, y + 0.2, z + 0.5, 10, Math.random() * 0.01, Math.random() * 0.01,
								Math.random() * 0.01, Math.random() * 0.01);
				} else if (_dir == Direction.EAST) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(PlamaParticle.particle, x + 1.1, y + 0.2, z + 0.5, 10, Math.random() * 0.01, Math.random() * 0.01,
								Math.random() * 0.01, Math.random() * 0.01);
				}
			}
			// Fuel use: slot 0 is copied, shrunk by 3 and written back, so 10 fuel becomes 7.
			// Handlers that aren't IItemHandlerModifiable are left unchanged here.
			TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
			if (_ent != null) {
				_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(itemHandler -> {
					if (itemHandler instanceof IItemHandlerModifiable) {
						ItemStack _stk = itemHandler.getStackInSlot(0).func_77946_l();
						_stk.func_190918_g(3);
						((IItemHandlerModifiable) itemHandler).setStackInSlot(0, _stk);
					}
				});
			}
			// Takes one item from slot 1 the same way: copy, shrink by 1, write the copy back.
			TileEntity _ent1 = world.func_175625_s(new BlockPos(x, y, z));
			if (_ent1 != null) {
				_ent1.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(itemHandler -> {
					if (itemHandler instanceof IItemHandlerModifiable) {
						ItemStack _stk = itemHandler.getStackInSlot(1).func_77946_l();
						_stk.func_190918_g(1);
						((IItemHandlerModifiable) itemHandler).setStackInSlot(1, _stk);
					}
				});
			}
			// Takes one item from slot 2 in the same way; whichever order copper and tin were in,
			// one of each is used.
			TileEntity _ent2 = world.func_175625_s(new BlockPos(x, y, z));
			if (_ent2 != null) {
				_ent2.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(itemHandler -> {
					if (itemHandler instanceof IItemHandlerModifiable) {
						ItemStack _stk = itemHandler.getStackInSlot(2).func_77946_l();
						_stk.func_190918_g(1);
						((IItemHandlerModifiable) itemHandler).setStackInSlot(2, _stk);
					}
				});
			}
			// 50 particles rise from the top centre of the block; on a world that isn't a
			// ServerWorld none are spawned.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(DimParticle.particle, x + 0.5, y + 1, z + 0.5, 50, Math.random() * 0.01, Math.random() * 0.01,
						Math.random() * 0.01, Math.random() * 0.01);
			// When the world isn't client side the sound is played at the block position with no
			// excluded player; otherwise the else branch plays it locally at the raw coordinates.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:furnacepechkuzneca")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
			} else {
				((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:furnacepechkuzneca")), SoundCategory.NEUTRAL,
						1.0F, 1.0F, false);
			}
			// The output is written last: the count is read from slot 3 before it is replaced, so
			// a slot holding 5 bronze ends up with a new stack of 6, and an empty slot ends up
			// with 1.
			TileEntity _ent3 = world.func_175625_s(new BlockPos(x, y, z));
			if (_ent3 != null) {
				ItemStack _setstack = new ItemStack(IngotBronzeItem.block);
				// The +1 can't go above 64, because the recipe check needed fewer than 64 items in
				// slot 3; at 63 the output becomes 64 and the next call matches neither recipe.
				_setstack.func_190920_e((int) (new Object() {
					public int getAmount(IWorld world, BlockPos pos, int sltid) {
						AtomicInteger _retval = new AtomicInteger(0);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(itemHandler -> _retval.set(itemHandler.getStackInSlot(sltid).func_190916_E()));
						return _retval.get();
					}
				}.getAmount(world, new BlockPos(x, y, z), 3) + 1));
				_ent3.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(itemHandler -> {
					if (itemHandler instanceof IItemHandlerModifiable)
						((IItemHandlerModifiable) itemHandler).setStackInSlot(3, _setstack);
				});
			}
		} else if (new Object() {
			// The second recipe gives steel and has the same structure as the first: output count
			// under 64, one of the same two fuel items in slot 0, the item checked below in both
			// slots 1 and 2, and a free or steel-holding slot 3.
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(itemHandler -> _retval.set(itemHandler.getStackInSlot(sltid).func_190916_E()));
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 3) < 64 && (new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(itemHandler -> _retval.set(itemHandler.getStackInSlot(sltid).func_77946_l()));
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 0).func_77973_b() == Items.field_151044_h || new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(itemHandler -> _retval.set(itemHandler.getStackInSlot(sltid).func_77946_l()));
				return _retval.get();
			}
		}.getItemStack(new BlockPos(x, y, z), 0).func_77973_b() == Items.field_196155_l)
				&& new Object() {
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(itemHandler -> _retval.set(itemHandler.getStackInSlot(sltid).func_77946_l()));
						return _retval.get();
					}
				}.getItemStack(new BlockPos(x, y, z), 1).func_77973_b() == Items.field_151042_j && new Object() {
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(itemHandler -> _retval.set(itemHandler.getStackInSlot(sltid).func_77946_l()));
						return _retval.get();
					}
				}.getItemStack(new BlockPos(x, y, z), 2).func_77973_b() == Items.field_151042_j && (new Object() {
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(itemHandler -> _retval.set(itemHandler.getStackInSlot(sltid).func_77946_l()));
						return _retval.get();
					}
				}.getItemStack(new BlockPos(x, y, z), 3).func_77973_b() == Blocks.field_150350_a.func_199767_j() || new Object() {
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(itemHandler -> _retval.set(itemHandler.getStackInSlot(sltid).func_77946_l()));
						return _retval.get();
					}
				}.getItemStack(new BlockPos(x, y, z), 3).func_77973_b() == IngotSteelItem.block)) {
			{
				// Same facing lookup and fallbacks as in the bronze branch, including NORTH on any
				// exception and no flames for a vertical axis.
				Direction _dir = new Object() {
					public Direction getDirection(BlockPos pos) {
						try {
							BlockState _bs = world.func_180495_p(pos);
							DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (property != null)
								return (Direction) _bs.func_177229_b(property);
							return Direction.func_211699_a(((Direction.Axis) _bs.func_177229_b((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"))), Direction.AxisDirection.POSITIVE);
						} catch (Exception e) {
							return Direction.NORTH;
						}
					}
				}.getDirection(new BlockPos(x, y, z));
				if (_dir == Direction.NORTH) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(PlamaParticle.particle, x + 0.5, y + 0.2, z + -0.1, 10, Math.random() * 0.01, Math.random() * 0.01,
								Math.random() * 0.01, Math.random() * 0.01);
				} else if (_dir == Direction.SOUTH) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(PlamaParticle.particle, x + 0.5, y + 0.2, z + 1.1, 10, Math.random() * 0.01, Math.random() * 0.01,
								Math.random() * 0.01, Math.random() * 0.01);
				} else if (_dir == Direction.WEST) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(PlamaParticle.particle, x + -0.1, y + 0.2, z + 0.5, 10, Math.random() * 0.01, Math.random() * 0.01,
								Math.random() * 0.01, Math.random() * 0.01);
				} else if (_dir == Direction.EAST) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(PlamaParticle.particle, x + 1.1, y + 0.2, z + 0.5, 10, Math.random() * 0.01, Math.random() * 0.01,
								Math.random() * 0.01, Math.random() * 0.01);
				}
			}
			// Uses up 3 from slot 0 and one from each of slots 1 and 2, exactly as the bronze
			// branch does.
			TileEntity _ent = world.func_175625_s(new BlockPos(x, y, z));
			if (_ent != null) {
				_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(itemHandler -> {
					if (itemHandler instanceof IItemHandlerModifiable) {
						ItemStack _stk = itemHandler.getStackInSlot(0).func_77946_l();
						_stk.func_190918_g(3);
						((IItemHandlerModifiable) itemHandler).setStackInSlot(0, _stk);
					}
				});
			}
			TileEntity _ent1 = world.func_175625_s(new BlockPos(x, y, z));
			if (_ent1 != null) {
				_ent1.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(itemHandler -> {
					if (itemHandler instanceof IItemHandlerModifiable) {
						ItemStack _stk = itemHandler.getStackInSlot(1).func_77946_l();
						_stk.func_190918_g(1);
						((IItemHandlerModifiable) itemHandler).setStackInSlot(1, _stk);
					}
				});
			}
			TileEntity _ent2 = world.func_175625_s(new BlockPos(x, y, z));
			if (_ent2 != null) {
				_ent2.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(itemHandler -> {
					if (itemHandler instanceof IItemHandlerModifiable) {
						ItemStack _stk = itemHandler.getStackInSlot(2).func_77946_l();
						_stk.func_190918_g(1);
						((IItemHandlerModifiable) itemHandler).setStackInSlot(2, _stk);
					}
				});
			}
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(DimParticle.particle, x + 0.5, y + 1, z + 0.5, 50, Math.random() * 0.01, Math.random() * 0.01,
						Math.random() * 0.01, Math.random() * 0.01);
			// Same sound rule as the bronze branch, using the same sound id.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:furnacepechkuzneca")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
			} else {
				((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:furnacepechkuzneca")), SoundCategory.NEUTRAL,
						1.0F, 1.0F, false);
			}
			// Slot 3 is set to a new steel stack whose count is the old count plus one, read
			// before the slot is replaced.
			TileEntity _ent3 = world.func_175625_s(new BlockPos(x, y, z));
			if (_ent3 != null) {
				ItemStack _setstack = new ItemStack(IngotSteelItem.block);
				_setstack.func_190920_e((int) (new Object() {
					public int getAmount(IWorld world, BlockPos pos, int sltid) {
						AtomicInteger _retval = new AtomicInteger(0);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(itemHandler -> _retval.set(itemHandler.getStackInSlot(sltid).func_190916_E()));
						return _retval.get();
					}
				}.getAmount(world, new BlockPos(x, y, z), 3) + 1));
				_ent3.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(itemHandler -> {
					if (itemHandler instanceof IItemHandlerModifiable)
						((IItemHandlerModifiable) itemHandler).setStackInSlot(3, _setstack);
				});
			}
		} else {
			{
				// Runs whenever neither recipe matches, for example when ingredients are missing,
				// fuel is wrong or slot 3 holds 64 items, and puts the default
				// BlacksmithFurnaceBlock state in place of the current block.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = BlacksmithFurnaceBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// Copies each property of the current state whose name also exists on the new
				// block, so a facing value carries over; a value the new property rejects is
				// skipped.
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = (BlockState) _bs.func_206870_a(_property, entry.getValue());
						} catch (Exception e) {
						}
				}
				// The tile entity's data is saved before the block changes, and the old entity is
				// marked removed, so its inventory can be given to the entity the new block
				// creates.
				TileEntity _te = world.func_175625_s(_bp);
				CompoundNBT _bnbt = null;
				if (_te != null) {
					_bnbt = _te.func_189515_b(new CompoundNBT());
					_te.func_145843_s();
				}
				// The block is set with the new state only after the old entity's data has been
				// captured.
				world.func_180501_a(_bp, _bs, 3);
				if (_bnbt != null) {
					// The new position is read again to get the tile entity created for the new
					// block; if there is none, the saved data is dropped.
					_te = world.func_175625_s(_bp);
					if (_te != null) {
						try {
							// Loads the saved data into the new entity, passing the old state; any
							// exception while loading is ignored and leaves the entity as it was.
							_te.func_230337_a_(_bso, _bnbt);
						} catch (Exception ignored) {
						}
					}
				}
			}
		}
	}
}
