// Stand-in for the host (Minecraft): a block with the values of its properties.
package net.minecraft.block;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	/** The block this is a state of. */
	public Block func_177230_c() {
		return block;
	}
}
