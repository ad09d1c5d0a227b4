// Stand-in for the host (Minecraft): a creative tab, known by its name.
package net.minecraft.item;

public class ItemGroup {
	/** The tab the spawn eggs are listed in. */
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
