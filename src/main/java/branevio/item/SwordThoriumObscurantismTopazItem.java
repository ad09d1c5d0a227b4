/*
 * Supplies one sword item like its ruby and sapphire counterparts. Its tier returns 650 from the
 * first method and 9f from the third, with damage 3 and attack speed -3.2. The item is built only
 * when the queued supplier is called.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class SwordThoriumObscurantismTopazItem extends BraneVioModElements.ModElement {
	/**
	 * Forge injects the registered item into this field. The path here must keep matching the name
	 * given to setRegistryName below.
	 */
	@ObjectHolder("classic_mmorpg:sword_thorium_obscurantism_topaz")
	public static final Item block = null;
	public SwordThoriumObscurantismTopazItem(BraneVioModElements instance) {
		super(instance, 885);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 650;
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
		}, 3, -3.2f, new Item.Properties().func_200916_a(null)) {
		}.setRegistryName("sword_thorium_obscurantism_topaz"));
	}
}
