// Stand-in for Architectury's DeferredRegister.
package dev.architectury.registry.registries;

import java.util.*;
import java.util.function.Supplier;

public record DeferredRegister<T>(String modId, Map<String, T> registry, List<Runnable> entries) {
	public static <T> DeferredRegister<T> create(String modId, net.minecraft.class_5321<T> key) { return new DeferredRegister<>(modId, key.entries, new ArrayList<>()); }
	/**
	 * Runs the queued suppliers at once; Architectury waits for the platform's registry event.
	 */
	public void register() { entries.forEach(Runnable::run); }

	public RegistrySupplier<T> register(String name, Supplier<? extends T> supplier) {
		RegistrySupplier<T> entry = new RegistrySupplier<>();
		entries.add(() -> registry.put(modId + ":" + name, entry.value = supplier.get()));
		return entry;
	}
}
