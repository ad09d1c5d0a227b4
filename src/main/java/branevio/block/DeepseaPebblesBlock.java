/*
 * Registers a plain "deepsea_pebbles" block with no custom logic; initElements queues a supplier
 * that builds it, and Forge sets the static field once the block is in the registry.
 */
package branevio.block;

import branevio.BraneVioModElements;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class DeepseaPebblesBlock extends BraneVioModElements.ModElement {
	@ObjectHolder("classic_mmorpg:deepsea_pebbles")
	public static final Block block = null;
	public DeepseaPebblesBlock(BraneVioModElements instance) {
		super(instance, 683);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new Block(Block.Properties.func_200945_a(Material.field_151576_e)).setRegistryName("deepsea_pebbles"));
	}
}
