// Stand-in for the host (Minecraft): a sword of a tier, with its own damage and speed.
package net.minecraft.item;

public class SwordItem extends Item {
	private final IItemTier tier;
	private final float attackDamage;

	/** A sword of the tier; its damage adds to the tier's; the speed only matters in play. */
	public SwordItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super(properties);
		this.tier = tier;
		this.attackDamage = attackDamage + tier.func_200929_c();
	}

	/** The durability: the tier's uses (read by the tests). */
	public int getMaxDamage() {
		return tier.func_200926_a();
	}

	/** The attack damage: the sword's own plus the tier's (read by the tests). */
	public float getAttackDamage() {
		return attackDamage;
	}
}
