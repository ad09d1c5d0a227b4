// Stand-in for the host (Minecraft): a count of one item; a stack of nothing, or of no items, is
// empty and holds the air item.
package net.minecraft.item;

public final class ItemStack {
	/** The empty stack. */
	public static final ItemStack field_190927_a = new ItemStack((Item) null, 0);
	private final Item item;
	private int count;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item == Items.AIR ? null : item;
		this.count = count;
	}

	/** Whether the stack holds nothing. */
	public boolean func_190926_b() {
		return item == null || count <= 0;
	}

	/** The item; air when the stack is empty. */
	public Item func_77973_b() {
		return func_190926_b() ? Items.AIR : item;
	}

	/** The count; 0 when the stack is empty. */
	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	/** Sets the count. */
	public void func_190920_e(int count) {
		this.count = count;
	}

	/** Takes that many away. */
	public void func_190918_g(int amount) {
		this.count -= amount;
	}

	/** A new stack of the same item and count. */
	public ItemStack func_77946_l() {
		return func_190926_b() ? field_190927_a : new ItemStack(item, count);
	}

	@Override
	public String toString() {
		// This prints the full registry name, such as minecraft:air, while Minecraft prints the
		// path alone.
		return func_190916_E() + " " + func_77973_b().getRegistryName();
	}
}
