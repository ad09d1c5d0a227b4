/*
 * Decides a placement condition from a dependency map: it reads the world and x, y, z, rejects any
 * missing or null entry, and returns true only when y passes the height test and the block
 * directly below is one of four accepted blocks. It writes nothing to the world, and each call
 * stands alone.
 */
package branevio.procedures;

import branevio.BraneVioMod;
import branevio.block.DeepseaPebblesBlock;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class WaterParlamaDopolnitielnoieUsloviieGienieratsiiProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// Each dependency is checked the same way: a null value ends the call with false, but the
		// warning is logged only when the key is absent, so a key mapped to null fails silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BraneVioMod.LOGGER
						.warn("Failed to load dependency world for procedure WaterParlamaDopolnitielnoieUsloviieGienieratsii!");
			return false;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BraneVioMod.LOGGER
						.warn("Failed to load dependency x for procedure WaterParlamaDopolnitielnoieUsloviieGienieratsii!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BraneVioMod.LOGGER
						.warn("Failed to load dependency y for procedure WaterParlamaDopolnitielnoieUsloviieGienieratsii!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BraneVioMod.LOGGER
						.warn("Failed to load dependency z for procedure WaterParlamaDopolnitielnoieUsloviieGienieratsii!");
			return false;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened to double; any other boxed type is cast straight to
		// Double, so a Long or Float here throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		boolean foundwater = false;
		boolean properheight = false;
		foundwater = false;
		properheight = false;
		// true only when y lies within 10..63
		if ((y >= 10) == (y <= 63)) {
			properheight = true;
		}
		if (properheight) {
			if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_150355_j) {
				foundwater = true;
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_150355_j) {
				foundwater = true;
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_203203_C) {
				foundwater = true;
			}
		}
		// Example: y = 40 with DeepseaPebblesBlock.block at y = 39 returns true, while y = 64
		// fails the height test and returns false whatever lies below.
		if (properheight) {
			if ((world.func_180495_p(new BlockPos(x, (y - 1), z)).func_177230_c() == Blocks.field_150354_m)) {
				return true;
			} else if ((world.func_180495_p(new BlockPos(x, (y - 1), z)).func_177230_c() == Blocks.field_150346_d)) {
				return true;
			} else if ((world.func_180495_p(new BlockPos(x, (y - 1), z)).func_177230_c() == Blocks.field_150351_n)) {
				return true;
			} else if ((world.func_180495_p(new BlockPos(x, (y - 1), z)).func_177230_c() == DeepseaPebblesBlock.block)) {
				return true;
			}
		}
		return false;
	}
}
