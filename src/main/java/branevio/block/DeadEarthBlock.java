/*
 * Registers a plain block named "dead_earth" with no behavior of its own: initElements adds a
 * supplier that builds it, and Forge fills the static block field once it is registered.
 */
package branevio.block;

import branevio.BraneVioModElements;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class DeadEarthBlock extends BraneVioModElements.ModElement {
	@ObjectHolder("classic_mmorpg:dead_earth")
	public static final Block block = null;
	public DeadEarthBlock(BraneVioModElements instance) {
		super(instance, 681);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new Block(Block.Properties.func_200945_a(Material.field_151578_c)).setRegistryName("dead_earth"));
	}
}
