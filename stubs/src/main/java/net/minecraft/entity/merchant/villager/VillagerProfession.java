// Stand-in for the host (Minecraft): a villager's job, known by its name.
package net.minecraft.entity.merchant.villager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class VillagerProfession {
	private static final List<VillagerProfession> ALL = new ArrayList<>();
	/** The armorer. */
	public static final VillagerProfession field_221152_b = new VillagerProfession("armorer");
	/** The butcher. */
	public static final VillagerProfession field_221153_c = new VillagerProfession("butcher");
	/** The cleric. */
	public static final VillagerProfession field_221155_e = new VillagerProfession("cleric");
	/** The fisherman. */
	public static final VillagerProfession field_221157_g = new VillagerProfession("fisherman");
	/** The leatherworker. */
	public static final VillagerProfession field_221159_i = new VillagerProfession("leatherworker");
	/** The librarian. */
	public static final VillagerProfession field_221160_j = new VillagerProfession("librarian");
	/** The shepherd. */
	public static final VillagerProfession field_221163_m = new VillagerProfession("shepherd");
	/** The toolsmith. */
	public static final VillagerProfession field_221164_n = new VillagerProfession("toolsmith");
	/** The weaponsmith. */
	public static final VillagerProfession field_221165_o = new VillagerProfession("weaponsmith");

	static {
		// The professions the mod does not name.
		for (String name : new String[]{"none", "cartographer", "farmer", "fletcher", "mason", "nitwit"})
			new VillagerProfession(name);
	}

	private final String name;

	private VillagerProfession(String name) {
		this.name = name;
		ALL.add(this);
	}

	/** Every profession, by name; the launcher fires the trades event for each. */
	public static List<VillagerProfession> all() {
		List<VillagerProfession> all = new ArrayList<>(ALL);
		all.sort(Comparator.comparing(p -> p.name));
		return all;
	}

	@Override
	public String toString() {
		return name;
	}
}
