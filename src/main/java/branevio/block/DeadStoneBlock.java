/*
 * Registers a plain "dead_stone" block with no custom behavior; the supplier in initElements
 * builds it at registration, after which Forge sets the static block field.
 */
package branevio.block;

import branevio.BraneVioModElements;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class DeadStoneBlock extends BraneVioModElements.ModElement {
	@ObjectHolder("classic_mmorpg:dead_stone")
	public static final Block block = null;
	public DeadStoneBlock(BraneVioModElements instance) {
		super(instance, 682);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new Block(Block.Properties.func_200945_a(Material.field_151576_e)).setRegistryName("dead_stone"));
	}
}
