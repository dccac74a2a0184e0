// Stand-in for Minecraft's PacketByteBuf: values serialized into a netty ByteBuf.
package net.minecraft;

import io.netty.buffer.*;

import java.io.*;
import java.util.*;

public class class_2540 {
	private final ByteBuf buf;

	public class_2540(ByteBuf buf) { this.buf = buf; }

	private class_2540 write(Object value) {
		try (ObjectOutputStream out = new ObjectOutputStream(new ByteBufOutputStream(buf))) {
			out.writeObject(value);
			return this;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private Object read() {
		try (ObjectInputStream in = new ObjectInputStream(new ByteBufInputStream(buf))) {
			return in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	public class_2540 method_10797(UUID uuid) { return write(uuid); }
	public UUID method_10790() { return (UUID) read(); }
	public class_2540 method_10794(class_2487 tag) { return write(tag); }
	public class_2487 method_10798() { return (class_2487) read(); }

	/**
	 * Writes the item's registry name and its NBT but no count, unlike Minecraft, which writes a
	 * presence flag, the numeric item id, the count and the NBT.
	 */
	public class_2540 method_10793(class_1799 stack) {
		write(class_7924.field_41197.entries.entrySet().stream().filter(e -> e.getValue() == stack.method_7909()).map(Map.Entry::getKey).findAny().orElse(""));
		return write(stack.nbt);
	}

	public class_1799 method_10819() {
		class_1799 stack = new class_1799(class_7924.field_41197.entries.get(read()));
		stack.nbt = (class_2487) read();
		return stack;
	}
}
