// Stand-in for the host (Minecraft): a packet sent over the network; the stand-in sends none.
package net.minecraft.network;

public interface IPacket<T> {
}
