/*
 * Registers one plain Item; its supplier is queued in initElements and block is filled by Forge
 * once registration finishes.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class IndomitableBronzeSwordItem extends BraneVioModElements.ModElement {
	@ObjectHolder("classic_mmorpg:indomitable_bronze_sword")
	public static final Item block = null;
	public IndomitableBronzeSwordItem(BraneVioModElements instance) {
		super(instance, 733);
	}

	@Override
	public void initElements() {
		// The lambda defers building the Item until the supplier is called.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("indomitable_bronze_sword"));
	}
}
