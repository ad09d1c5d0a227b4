/*
 * Supplies one sword item to the mod element system. initElements queues a supplier that builds a
 * SwordItem from an anonymous tier of fixed constants, with base damage 3 and attack speed -3.2.
 * Forge later injects the registered item into the static holder field.
 */
package branevio.item;

import branevio.BraneVioModElements;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@BraneVioModElements.ModElement.Tag
public class SwordThoriumObscurantismRubyItem extends BraneVioModElements.ModElement {
	/**
	 * Forge sets this final field only after it injects the item, so it reads null until then. The
	 * id path must equal the name passed to setRegistryName in initElements.
	 */
	@ObjectHolder("classic_mmorpg:sword_thorium_obscurantism_ruby")
	public static final Item block = null;
	public SwordThoriumObscurantismRubyItem(BraneVioModElements instance) {
		super(instance, 853);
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
				return 10f;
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
		}.setRegistryName("sword_thorium_obscurantism_ruby"));
	}
}
