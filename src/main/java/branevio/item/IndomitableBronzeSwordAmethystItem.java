/*
 * Registers a single plain Item: initElements queues its supplier, and Forge injects the
 * registered instance into the block field afterwards.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class IndomitableBronzeSwordAmethystItem extends BraneVioModElements.ModElement {
	/**
	 * Null until Forge fills it; the path must equal the setRegistryName argument.
	 */
	@ObjectHolder("classic_mmorpg:indomitable_bronze_sword_amethyst")
	public static final Item block = null;
	public IndomitableBronzeSwordAmethystItem(BraneVioModElements instance) {
		super(instance, 732);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("indomitable_bronze_sword_amethyst"));
	}
}
