// Stand-in for NeoForge: a holder that resolves once its registry has been filled.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.Optional;
import java.util.function.Supplier;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	protected final ResourceKey<R> key;

	protected DeferredHolder(ResourceKey<R> key) {
		this.key = key;
	}

	public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
		return new DeferredHolder<>(ResourceKey.create(registryKey, id));
	}

	/**
	 * Unlike NeoForge, which binds once and caches the holder, this stub searches
	 * BuiltInRegistries.REGISTRIES again on every get().
	 */
	@SuppressWarnings("unchecked")
	private Optional<Holder.Reference<R>> delegate() {
		for (Registry<?> registry : BuiltInRegistries.REGISTRIES)
			if (key.isFor((ResourceKey<? extends Registry<?>>) registry.key()))
				return ((Registry<R>) registry).get(key.location());
		return Optional.empty();
	}

	@Override
	@SuppressWarnings("unchecked")
	public T get() {
		return (T) delegate().orElseThrow(() -> new IllegalStateException("Registry Object not present: " + key.location())).value();
	}

	@Override
	public R value() {
		return get();
	}

	public ResourceLocation getId() {
		return key.location();
	}

	public ResourceKey<R> getKey() {
		return key;
	}

	@Override
	public Optional<ResourceKey<R>> unwrapKey() {
		return Optional.of(key);
	}

	@Override
	public boolean is(ResourceKey<R> other) {
		return other == key;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof DeferredHolder<?, ?> h && h.key == key;
	}

	@Override
	public int hashCode() {
		return key.hashCode();
	}

	@Override
	public String toString() {
		return "DeferredHolder{" + key + "}";
	}
}
