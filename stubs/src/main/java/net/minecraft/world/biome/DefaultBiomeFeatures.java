// Stand-in for the host (Minecraft): the vanilla feature sets a biome adds in one call. The
// biomes' code shows nothing of what each set holds, so the builder records only the call.
package net.minecraft.world.biome;

public class DefaultBiomeFeatures {
	/** Adds one vanilla feature set. */
	public static void func_243738_d(BiomeGenerationSettings.Builder builder) {
		builder.defaults.add("func_243738_d");
	}

	/** Adds one vanilla feature set. */
	public static void func_243740_e(BiomeGenerationSettings.Builder builder) {
		builder.defaults.add("func_243740_e");
	}

	/** Adds one vanilla feature set. */
	public static void func_243742_f(BiomeGenerationSettings.Builder builder) {
		builder.defaults.add("func_243742_f");
	}

	/** Adds one vanilla feature set. */
	public static void func_243746_h(BiomeGenerationSettings.Builder builder) {
		builder.defaults.add("func_243746_h");
	}

	/** Adds one vanilla feature set. */
	public static void func_243750_j(BiomeGenerationSettings.Builder builder) {
		builder.defaults.add("func_243750_j");
	}

	/** Adds one vanilla feature set. */
	public static void func_243751_k(BiomeGenerationSettings.Builder builder) {
		builder.defaults.add("func_243751_k");
	}

	/** Adds one vanilla feature set. */
	public static void func_243752_l(BiomeGenerationSettings.Builder builder) {
		builder.defaults.add("func_243752_l");
	}

	/** Adds one vanilla feature set. */
	public static void func_243705_S(BiomeGenerationSettings.Builder builder) {
		builder.defaults.add("func_243705_S");
	}

	/** Adds one vanilla feature set. */
	public static void func_243723_ag(BiomeGenerationSettings.Builder builder) {
		builder.defaults.add("func_243723_ag");
	}
}
