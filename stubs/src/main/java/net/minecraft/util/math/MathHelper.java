// Stand-in for the host (Minecraft): float maths that models and movement use.
package net.minecraft.util.math;

public class MathHelper {
	/** The cosine of an angle in radians. */
	public static float func_76134_b(float radians) {
		// Exact here; Minecraft reads a sine table, so results differ slightly.
		return (float) Math.cos(radians);
	}

	/** The square root. */
	public static float func_76133_a(double value) {
		return (float) Math.sqrt(value);
	}

	/** The angle in radians from the x axis to the point (x, y): atan2(y, x). */
	public static double func_181159_b(double y, double x) {
		return Math.atan2(y, x);
	}

	/** The value held within [min, max]. */
	public static float func_76131_a(float value, float min, float max) {
		return value < min ? min : value > max ? max : value;
	}

	/** The angle in degrees brought into [-180, 180). */
	public static float func_76142_g(float degrees) {
		float wrapped = degrees % 360;
		if (wrapped >= 180)
			wrapped -= 360;
		if (wrapped < -180)
			wrapped += 360;
		return wrapped;
	}
}
