/*
 * Defines a block with an attached tile entity that holds a four-slot item inventory and runs
 * itself through a repeating scheduled tick. When placed, the block schedules a tick 10 game ticks
 * ahead. Each tick passes the world and the block coordinates to Pech1Procedure, then schedules
 * the next tick, so the loop lasts as long as the block does. The tile entity saves and loads its
 * inventory under the "Inventory" key and hands it out through the item handler capability.
 */
package branevio.block;

import branevio.BraneVioModElements;
import branevio.procedures.Pech1Procedure;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class BlacksmithFurnaceBlock extends BraneVioModElements.ModElement {
	/**
	 * Both holders use one registry name; Forge fills each one from the registry that matches its
	 * field type, so both stay null until registration.
	 */
	@ObjectHolder("classic_mmorpg:blacksmith_furnace")
	public static final Block block = null;
	@ObjectHolder("classic_mmorpg:blacksmith_furnace")
	public static final TileEntityType<CustomTileEntity> tileEntityType = null;
	public BlacksmithFurnaceBlock(BraneVioModElements instance) {
		super(instance, 699);
		// Tile entity types have their own registry event, so a separate handler is put on the mod
		// bus for it.
		FMLJavaModLoadingContext.get().getModEventBus().register(new TileEntityRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
	}

	private static class TileEntityRegisterHandler {
		@SubscribeEvent
		public void registerTileEntity(RegistryEvent.Register<TileEntityType<?>> event) {
			// Reads the static block holder, which Forge fills during block registration; that
			// runs before the tile entity registry event, so the holder is set by then.
			event.getRegistry().register(TileEntityType.Builder.func_223042_a(CustomTileEntity::new, block).func_206865_a(null).setRegistryName("blacksmith_furnace"));
		}
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e));
			setRegistryName("blacksmith_furnace");
		}

		@Override
		public boolean hasTileEntity(BlockState state) {
			// Always true, so every placed copy of this block gets a CustomTileEntity from
			// createTileEntity.
			return true;
		}

		@Override
		public TileEntity createTileEntity(BlockState state, IBlockReader world) {
			return new CustomTileEntity();
		}

		@Override
		public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean moving) {
			super.func_220082_b(state, world, pos, oldState, moving);
			// Starts the tick loop on placement; without it func_225534_a_ is never reached. With
			// 10 ticks at 20 ticks per second, a step runs twice a second.
			world.func_205220_G_().func_205360_a(pos, this, 10);
		}

		// Each tick runs one smelting step and asks for the next.
		@Override
		public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
			super.func_225534_a_(state, world, pos, random);
			// The procedure reads its inputs by string key; the coordinates are boxed Integers
			// taken from the block position.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("world", world);
			dependencies.put("x", pos.func_177958_n());
			dependencies.put("y", pos.func_177956_o());
			dependencies.put("z", pos.func_177952_p());
			Pech1Procedure.executeProcedure(dependencies);
			// Rescheduling comes after the procedure call, so if the procedure throws, this line
			// is skipped and the loop stops.
			world.func_205220_G_().func_205360_a(pos, this, 10);
		}
	}

	// Slot 0 holds the fuel, slots 1 and 2 the inputs and slot 3 the output.
	public static class CustomTileEntity extends TileEntity {
		/**
		 * Four slots, indices 0 to 3; every slot change is reported to the owning tile entity so
		 * that its state is flagged for saving.
		 */
		private final ItemStackHandler inventory = new ItemStackHandler(4) {
			@Override
			protected void onContentsChanged(int slot) {
				CustomTileEntity.this.func_70296_d();
			}
		};
		public CustomTileEntity() {
			super(tileEntityType);
		}

		@Override
		public CompoundNBT func_189515_b(CompoundNBT compound) {
			super.func_189515_b(compound);
			// Stored as a nested compound under "Inventory", the same key that func_230337_a_
			// reads back.
			compound.func_218657_a("Inventory", inventory.serializeNBT());
			return compound;
		}

		@Override
		public void func_230337_a_(BlockState state, CompoundNBT compound) {
			super.func_230337_a_(state, compound);
			// The handler object stays the same; only its contents are replaced from the saved
			// compound.
			inventory.deserializeNBT(compound.func_74775_l("Inventory"));
		}

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
			if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
				return LazyOptional.of(() -> inventory).cast();
			return super.getCapability(capability, side);
		}
	}
}
