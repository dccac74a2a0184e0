// Stand-in for Architectury's ClientTickEvent.
package dev.architectury.event.events.client;

public interface ClientTickEvent {
	/**
	 * Nothing here ever fires it, whereas Architectury fires it after each client tick.
	 */
	dev.architectury.event.Event<Client> CLIENT_POST = new dev.architectury.event.Event<>();

	interface Client { void tick(net.minecraft.class_310 instance); }
}
