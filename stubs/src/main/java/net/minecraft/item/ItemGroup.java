// Stand-in for the host (Minecraft): a creative tab, known by its name.
package net.minecraft.item;

public class ItemGroup {
	/** The miscellaneous tab: spawn eggs and the mod's plain items. */
	public static final ItemGroup field_78026_f = new ItemGroup("misc");
	private final String name;

	public ItemGroup(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
