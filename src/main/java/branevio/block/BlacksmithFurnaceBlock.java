package branevio.block;

import branevio.BraneVioModElements;
import branevio.procedures.Pech1Procedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.ContainerTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class BlacksmithFurnaceBlock extends BraneVioModElements.ModElement {
	@ObjectHolder("classic_mmorpg:blacksmith_furnace")
	public static final Block block = null;
	public BlacksmithFurnaceBlock(BraneVioModElements instance) {
		super(instance, 699);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e));
			setRegistryName("blacksmith_furnace");
		}

		// Slot 0 holds the fuel, slots 1 and 2 the inputs and slot 3 the output.
		@Override
		public TileEntity createTileEntity(BlockState state, IWorld world) {
			return new ContainerTileEntity(4);
		}

		@Override
		public void onBlockAdded(BlockState state, World world, BlockPos pos, BlockState oldState) {
			super.onBlockAdded(state, world, pos, oldState);
			world.scheduleTick(pos, this, 10);
		}

		// Each tick runs one smelting step and asks for the next.
		@Override
		public void tick(BlockState state, ServerWorld world, BlockPos pos) {
			super.tick(state, world, pos);
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("world", world);
			dependencies.put("x", pos.func_177958_n());
			dependencies.put("y", pos.func_177956_o());
			dependencies.put("z", pos.func_177952_p());
			Pech1Procedure.executeProcedure(dependencies);
			world.scheduleTick(pos, this, 10);
		}
	}
}
