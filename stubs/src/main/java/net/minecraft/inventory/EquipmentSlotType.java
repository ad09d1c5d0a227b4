// Stand-in for the host (Minecraft): a slot of what a living entity holds or wears.
package net.minecraft.inventory;

public enum EquipmentSlotType {
	/**
	 * Minecraft also has an off hand and four armour slots.
	 */
	MAINHAND
}
