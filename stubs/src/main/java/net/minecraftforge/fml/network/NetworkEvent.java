// Stand-in for the host (Forge): network events; a message's handler gets its Context.
package net.minecraftforge.fml.network;

public class NetworkEvent {
	/** What a handler knows of the message it handles. */
	public static class Context {
	}
}
