// Stand-in for the host (Minecraft): a piece of saved data.
package net.minecraft.nbt;

public interface INBT {
}
