// Stand-in for the host (Minecraft): a part of a model: a pivot, angles about it, boxes and child
// parts; rendering visits its boxes' corners and then its children into a vertex builder.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;

public class ModelRenderer {
	/** The angle about the x axis, in radians. */
	public float field_78795_f;
	/** The angle about the y axis, in radians. */
	public float field_78796_g;
	/** The angle about the z axis, in radians. */
	public float field_78808_h;
	/** Whether boxes made from now on take their texture mirrored left to right. */
	public boolean field_78809_i;
	private final EntityModel<?> model;
	private float pivotX, pivotY, pivotZ;
	private int texU, texV;
	private final List<Box> boxes = new ArrayList<>();
	private final List<ModelRenderer> children = new ArrayList<>();

	public ModelRenderer(EntityModel<?> model) {
		this.model = model;
	}

	/** A box of the part: its corner, its size, the growth on every side and its texture place. */
	private static class Box {
		final float x, y, z, dx, dy, dz, delta;
		final int texU, texV, texWidth, texHeight;
		final boolean mirror;

		Box(float x, float y, float z, float dx, float dy, float dz, float delta, int texU, int texV, int texWidth, int texHeight, boolean mirror) {
			this.x = x;
			this.y = y;
			this.z = z;
			this.dx = dx;
			this.dy = dy;
			this.dz = dz;
			this.delta = delta;
			this.texU = texU;
			this.texV = texV;
			this.texWidth = texWidth;
			this.texHeight = texHeight;
			this.mirror = mirror;
		}
	}

	/** Sets the pivot, in model pixels (1/16 block), that boxes and angles are relative to. */
	public void func_78793_a(float x, float y, float z) {
		pivotX = x;
		pivotY = y;
		pivotZ = z;
	}

	/** Sets where on the texture sheet the next boxes take their skin. */
	public ModelRenderer func_78784_a(int u, int v) {
		texU = u;
		texV = v;
		return this;
	}

	/** Adds a box at (x, y, z) of the given size, grown by delta on each side, with the given mirroring. */
	public ModelRenderer func_228303_a_(float x, float y, float z, float dx, float dy, float dz, float delta, boolean mirror) {
		// Reads the sheet size for each box; Minecraft reads it once when the part is made, so a
		// later change does not reach that part.
		boxes.add(new Box(x, y, z, dx, dy, dz, delta, texU, texV, model.field_78090_t, model.field_78089_u, mirror));
		return this;
	}

	/** Adds a named box with its texture place, mirrored as the part's mirror flag says. */
	public ModelRenderer func_217178_a(String name, float x, float y, float z, int dx, int dy, int dz, float delta, int u, int v) {
		func_78784_a(u, v);
		return func_228303_a_(x, y, z, dx, dy, dz, delta, field_78809_i);
	}

	/** Attaches a child part: it is rendered after this part's boxes, inside this part's pivot and angles. */
	public void func_78792_a(ModelRenderer child) {
		children.add(child);
	}

	/** Renders the part in full colour. */
	public void func_228308_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay) {
		func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, 1, 1, 1, 1);
	}

	/**
	 * Renders the part: moves to its pivot, turns by its z, y and x angles, gives each box's eight
	 * corners (in blocks) to the builder, then renders the children there.
	 */
	public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
			float alpha) {
		matrixStack.push();
		matrixStack.translate(pivotX / 16, pivotY / 16, pivotZ / 16);
		matrixStack.rotate(2, field_78808_h);
		matrixStack.rotate(1, field_78796_g);
		matrixStack.rotate(0, field_78795_f);
		for (Box box : boxes)
			for (int corner = 0; corner < 8; corner++) {
				boolean maxX = (corner & 1) != 0, maxY = (corner & 2) != 0, maxZ = (corner & 4) != 0;
				float[] p = matrixStack.transform((maxX ? box.x + box.dx + box.delta : box.x - box.delta) / 16,
						(maxY ? box.y + box.dy + box.delta : box.y - box.delta) / 16, (maxZ ? box.z + box.dz + box.delta : box.z - box.delta) / 16);
				// The skin runs across the box's width, the other way round when mirrored.
				float u = (box.texU + (maxX != box.mirror ? box.dx : 0)) / box.texWidth;
				float v = (box.texV + (maxY ? box.dy : 0)) / box.texHeight;
				buffer.vertex(p[0], p[1], p[2], red, green, blue, alpha, u, v, packedOverlay, packedLight);
			}
		for (ModelRenderer child : children)
			child.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		matrixStack.pop();
	}
}
