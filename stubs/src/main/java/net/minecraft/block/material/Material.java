// Stand-in for the host (Minecraft): what a block is made of, known by its name.
package net.minecraft.block.material;

public final class Material {
	private final String name;

	public Material(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
