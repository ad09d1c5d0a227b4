// Stand-in for the host (Minecraft): the six directions a block can face, each the positive or
// negative end of an axis (east +x, south +z, up +y, as the furnace's flame offsets show).
package net.minecraft.util;

public enum Direction {
	/**
	 * The order differs from Minecraft's (down, up, north, south, west, east), so ordinals differ.
	 */
	NORTH(Axis.Z, AxisDirection.NEGATIVE), SOUTH(Axis.Z, AxisDirection.POSITIVE), WEST(Axis.X, AxisDirection.NEGATIVE),
	EAST(Axis.X, AxisDirection.POSITIVE), DOWN(Axis.Y, AxisDirection.NEGATIVE), UP(Axis.Y, AxisDirection.POSITIVE);

	private final Axis axis;
	private final AxisDirection axisDirection;

	Direction(Axis axis, AxisDirection axisDirection) {
		this.axis = axis;
		this.axisDirection = axisDirection;
	}

	/** The direction along the axis at that end. */
	public static Direction func_211699_a(Axis axis, AxisDirection axisDirection) {
		for (Direction direction : values())
			if (direction.axis == axis && direction.axisDirection == axisDirection)
				return direction;
		throw new IllegalArgumentException(axis + " " + axisDirection);
	}

	/** The three axes, as a block's "axis" property holds them. */
	public enum Axis {
		X, Y, Z
	}

	/** The two ends of an axis. */
	public enum AxisDirection {
		POSITIVE, NEGATIVE
	}
}
