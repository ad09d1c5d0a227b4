// Stand-in for the host (Minecraft): a kind of tile entity, a registry entry. The stand-in's world
// makes a block's tile entity through the block (Forge's createTileEntity), so the type keeps no
// factory.
package net.minecraft.tileentity;

import java.util.function.Supplier;

import com.mojang.datafixers.types.Type;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
	/** Builds a tile entity type from its factory and the blocks it stands with. */
	public static final class Builder<T extends TileEntity> {
		/** A builder of the type that the factory makes, for the blocks given. */
		public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends T> factory, Block... blocks) {
			// The blocks are dropped too, unlike Minecraft, whose type keeps them.
			return new Builder<>();
		}

		/** The type; the data type is for upgrading saved data, which the stand-in does not do. */
		public TileEntityType<T> func_206865_a(Type<?> dataType) {
			return new TileEntityType<>();
		}
	}
}
