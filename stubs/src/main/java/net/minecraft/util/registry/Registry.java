// Stand-in for the host (Minecraft): a registry of the game; it looks names up in the Forge
// registry of the same objects, as Forge keeps the two the same.
package net.minecraft.util.registry;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.IForgeRegistry;

public class Registry<T> {
	/** The key of the biome registry. */
	public static final RegistryKey<Registry<Biome>> field_239720_u_ = new RegistryKey<>(null, new ResourceLocation("biome"));
	private final IForgeRegistry<T> entries;

	Registry(IForgeRegistry<T> entries) {
		this.entries = entries;
	}

	/** The name the object is registered under, or null. */
	public ResourceLocation func_177774_c(T value) {
		return entries.getKey(value);
	}
}
