/*
 * Registers a plain Item, silver_defenders_sword_amethyst, through the shared element list; the
 * class adds no behaviour beyond that.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class SilverDefendersSwordAmethystItem extends BraneVioModElements.ModElement {
	/**
	 * Filled by Forge; its path must match the name given below or it stays null.
	 */
	@ObjectHolder("classic_mmorpg:silver_defenders_sword_amethyst")
	public static final Item block = null;
	public SilverDefendersSwordAmethystItem(BraneVioModElements instance) {
		super(instance, 757);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("silver_defenders_sword_amethyst"));
	}
}
