// Stand-in for the host (Minecraft): the bytes of a network message, written and read in order.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class PacketBuffer {
	private byte[] bytes = new byte[64];
	private int writerIndex;
	private int readerIndex;

	public PacketBuffer writeInt(int value) {
		if (writerIndex + 4 > bytes.length)
			bytes = Arrays.copyOf(bytes, bytes.length * 2 + 4);
		ByteBuffer.wrap(bytes, writerIndex, 4).putInt(value);
		writerIndex += 4;
		return this;
	}

	/** Fails when fewer than four bytes are left to read. */
	public int readInt() {
		if (readerIndex + 4 > writerIndex)
			throw new IndexOutOfBoundsException("read past the end of the message");
		int value = ByteBuffer.wrap(bytes, readerIndex, 4).getInt();
		readerIndex += 4;
		return value;
	}
}
