// Stand-in for the host (Forge): a channel whose messages are told apart by an id. There is no
// other side here: a message sent is written to bytes and read back by this same channel.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkEvent;

public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Integer, Codec<?>> byId = new HashMap<>();
	private final Map<Class<?>, Integer> idByType = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public ResourceLocation getName() {
		return name;
	}

	/** Keeps the message type's codecs and handler under the id; an id already taken is refused. */
	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder,
			Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		if (byId.containsKey(index))
			throw new IllegalArgumentException("message id " + index + " is taken");
		byId.put(index, new Codec<>(encoder, decoder, messageConsumer));
		idByType.put(messageType, index);
	}

	/** Writes the message's id, then the message; returns the bytes that would travel. */
	@SuppressWarnings("unchecked")
	public <MSG> PacketBuffer encodeMessage(MSG message) {
		Integer id = idByType.get(message.getClass());
		if (id == null)
			throw new IllegalArgumentException("no message id for " + message.getClass());
		PacketBuffer buffer = new PacketBuffer();
		buffer.writeInt(id);
		((Codec<MSG>) byId.get(id)).encoder.accept(message, buffer);
		return buffer;
	}

	/** Reads the id, decodes the message with that id's decoder and hands it to its handler. */
	@SuppressWarnings("unchecked")
	public NetworkEvent.Context receive(PacketBuffer buffer) {
		Codec<Object> codec = (Codec<Object>) byId.get(buffer.readInt());
		NetworkEvent.Context context = new NetworkEvent.Context();
		codec.consumer.accept(codec.decoder.apply(buffer), () -> context);
		return context;
	}

	/** Sends the message to the server: here, it is encoded and received again. */
	public <MSG> void sendToServer(MSG message) {
		// Unlike Forge, nothing crosses a connection: the handler runs at once, on the calling
		// thread, before this returns.
		receive(encodeMessage(message));
	}

	private static class Codec<MSG> {
		final BiConsumer<MSG, PacketBuffer> encoder;
		final Function<PacketBuffer, MSG> decoder;
		final BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer;

		Codec(BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
				BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer) {
			this.encoder = encoder;
			this.decoder = decoder;
			this.consumer = consumer;
		}
	}
}
