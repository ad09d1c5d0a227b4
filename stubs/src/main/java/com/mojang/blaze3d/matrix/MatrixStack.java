// Stand-in for the host (Minecraft): a stack of transforms (3x4 affine matrices) that model parts
// push, move and rotate while they are visited, and pop when they are done.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

public class MatrixStack {
	private final Deque<double[]> stack = new ArrayDeque<>();

	public MatrixStack() {
		stack.push(new double[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0});
	}

	/** Saves a copy of the current transform; pop brings it back. */
	public void push() {
		stack.push(stack.peek().clone());
	}

	/** Drops the current transform, going back to the one saved by the matching push. */
	public void pop() {
		if (stack.size() == 1)
			throw new IllegalStateException("pop without push");
		stack.pop();
	}

	/** How many pushes are not popped yet. */
	public int depth() {
		return stack.size() - 1;
	}

	/** Moves the current transform's origin by (x, y, z) in its own axes. */
	public void translate(double x, double y, double z) {
		double[] m = stack.peek();
		for (int row = 0; row < 3; row++)
			m[row * 4 + 3] += m[row * 4] * x + m[row * 4 + 1] * y + m[row * 4 + 2] * z;
	}

	/** Turns the current transform by an angle in radians about its x (0), y (1) or z (2) axis. */
	public void rotate(int axis, float radians) {
		// Unlike the host's rotate, which takes a quaternion, this one takes an axis number and an
		// angle.
		if (radians == 0)
			return;
		double[] m = stack.peek();
		double c = Math.cos(radians), s = Math.sin(radians);
		int a = (axis + 1) % 3, b = (axis + 2) % 3;
		for (int row = 0; row < 3; row++) {
			double ca = m[row * 4 + a], cb = m[row * 4 + b];
			m[row * 4 + a] = ca * c + cb * s;
			m[row * 4 + b] = cb * c - ca * s;
		}
	}

	/** The point (x, y, z) taken through the current transform. */
	public float[] transform(float x, float y, float z) {
		double[] m = stack.peek();
		float[] out = new float[3];
		for (int row = 0; row < 3; row++)
			out[row] = (float) (m[row * 4] * x + m[row * 4 + 1] * y + m[row * 4 + 2] * z + m[row * 4 + 3]);
		return out;
	}
}
