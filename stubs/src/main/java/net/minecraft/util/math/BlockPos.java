// Stand-in for the host (Minecraft): the position of a block; doubles are floored.
package net.minecraft.util.math;

import java.util.Objects;

public class BlockPos {
	private final int x;
	private final int y;
	private final int z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos(double x, double y, double z) {
		this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	/** The x coordinate. */
	public int func_177958_n() {
		return x;
	}

	/** The y coordinate. */
	public int func_177956_o() {
		return y;
	}

	/** The z coordinate. */
	public int func_177952_p() {
		return z;
	}

	/** The position one block below. */
	public BlockPos func_177977_b() {
		return new BlockPos(x, y - 1, z);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof BlockPos && ((BlockPos) other).x == x && ((BlockPos) other).y == y && ((BlockPos) other).z == z;
	}

	@Override
	public int hashCode() {
		return Objects.hash(x, y, z);
	}

	@Override
	public String toString() {
		// Prints "x,y,z" here; Minecraft prints BlockPos{x=.., y=.., z=..}.
		return x + "," + y + "," + z;
	}
}
