// Stand-in for the host (Forge): a kind of thing a tile entity can offer, compared by identity.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
