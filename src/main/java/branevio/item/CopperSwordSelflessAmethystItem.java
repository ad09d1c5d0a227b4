/*
 * Registers one plain item, copper_sword_selfless_amethyst, in ItemGroup.field_78026_f, built as a
 * base Item with no weapon behaviour.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class CopperSwordSelflessAmethystItem extends BraneVioModElements.ModElement {
	/**
	 * Forge injects the registered item here; the field reads null before.
	 */
	@ObjectHolder("classic_mmorpg:copper_sword_selfless_amethyst")
	public static final Item block = null;
	public CopperSwordSelflessAmethystItem(BraneVioModElements instance) {
		super(instance, 710);
	}

	@Override
	public void initElements() {
		// The registry name must match the holder's path.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("copper_sword_selfless_amethyst"));
	}
}
