// Stand-in for Architectury's NetworkManager, in one process.
package dev.architectury.networking;

import java.util.*;

import net.minecraft.*;

public class NetworkManager {
	private static final Map<String, NetworkReceiver> RECEIVERS = new HashMap<>();

	public enum Side { S2C, C2S }

	public interface NetworkReceiver { void receive(class_2540 buf, PacketContext context); }

	/**
	 * Runs the task at once; Architectury defers it to the game thread.
	 */
	public interface PacketContext { class_1657 getPlayer(); default void queue(Runnable task) { task.run(); } }

	public static Side s2c() { return Side.S2C; }
	public static Side c2s() { return Side.C2S; }
	public static void registerReceiver(Side side, class_2960 id, NetworkReceiver receiver) { RECEIVERS.put(side + " " + id, receiver); }

	public static void sendToServer(class_2960 id, class_2540 buf) { RECEIVERS.get("C2S " + id).receive(buf, () -> class_310.method_1551().field_1724); }

	public static void sendToPlayers(Iterable<class_3222> players, class_2960 id, class_2540 buf) {
		// Only the local player receives, unlike Architectury.
		for (class_3222 player : players)
			if (player == class_310.method_1551().field_1724) RECEIVERS.get("S2C " + id).receive(buf, () -> player);
	}
}
