// Stand-in for Minecraft 1.21.4: the registries a level can reach, the data-driven ones included.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

import java.util.Map;
import java.util.Optional;

/**
 * Frozen is a class here that looks in its given map, then among the built-in registries; in the
 * game Frozen is an interface.
 */
public interface RegistryAccess {
	<E> Optional<Registry<E>> lookup(ResourceKey<? extends Registry<? extends E>> key);

	default <E> Registry<E> lookupOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
		return this.<E>lookup(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
	}

	@SuppressWarnings("unchecked")
	default <T> Optional<Holder.Reference<T>> get(ResourceKey<T> key) {
		return this.<T>lookup(ResourceKey.createRegistryKey(key.registry())).flatMap(r -> r.get(key));
	}

	default <T> Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
		return get(key).orElseThrow(() -> new IllegalStateException("Missing element " + key));
	}

	/** The built-in registries together with the given data-driven ones. */
	class Frozen implements RegistryAccess {
		private final Map<ResourceKey<?>, Registry<?>> registries;

		public Frozen(Map<ResourceKey<?>, Registry<?>> registries) {
			this.registries = registries;
		}

		@Override
		@SuppressWarnings("unchecked")
		public <E> Optional<Registry<E>> lookup(ResourceKey<? extends Registry<? extends E>> key) {
			Registry<?> registry = registries.get(key);
			if (registry == null)
				for (Registry<?> r : net.minecraft.core.registries.BuiltInRegistries.REGISTRIES)
					if (r.key() == key)
						registry = r;
			return Optional.ofNullable((Registry<E>) registry);
		}
	}
}
