// Stand-in for Architectury's Event.
package dev.architectury.event;

import java.util.*;

public class Event<T> {
	public final List<T> listeners = new ArrayList<>();

	/**
	 * Only stores listeners, whereas Architectury's Event also calls them through invoker().
	 */
	public void register(T listener) { listeners.add(listener); }
}
