/*
 * Supplies one sword item the same way as the ruby sword. The only differences are the third tier
 * value, 9f, and the attack speed of -3 passed to SwordItem. The queued supplier builds the item
 * when it is called, and Forge injects it into the static holder field.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class SwordThoriumObscurantismSapphireItem extends BraneVioModElements.ModElement {
	/**
	 * Stays null until Forge injects the item registered as sword_thorium_obscurantism_sapphire.
	 * If either this path or the registry name below changes alone, the field is never filled.
	 */
	@ObjectHolder("classic_mmorpg:sword_thorium_obscurantism_sapphire")
	public static final Item block = null;
	public SwordThoriumObscurantismSapphireItem(BraneVioModElements instance) {
		super(instance, 884);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 600;
			}
			public float func_200928_b() {
				return 6f;
			}
			public float func_200929_c() {
				return 9f;
			}
			public int func_200925_d() {
				return 2;
			}
			public int func_200927_e() {
				return 10;
			}
			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -3f, new Item.Properties().func_200916_a(null)) {
		}.setRegistryName("sword_thorium_obscurantism_sapphire"));
	}
}
