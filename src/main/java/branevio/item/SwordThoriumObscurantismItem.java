/*
 * Adds a plain Item named sword_thorium_obscurantism to the element list for registration.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class SwordThoriumObscurantismItem extends BraneVioModElements.ModElement {
	/**
	 * Null until Forge injects the item registered under this key; other code reads the item
	 * through this field.
	 */
	@ObjectHolder("classic_mmorpg:sword_thorium_obscurantism")
	public static final Item block = null;
	public SwordThoriumObscurantismItem(BraneVioModElements instance) {
		super(instance, 769);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("sword_thorium_obscurantism"));
	}
}
