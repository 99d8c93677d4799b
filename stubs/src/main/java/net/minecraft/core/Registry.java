// Stand-in for Minecraft 1.21.4: a registry of values by id, in the order they were registered.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

/**
 * Never freezes, so entries may be added at any time, unlike the game's built-in registries, which
 * freeze after loading.
 */
public class Registry<T> implements HolderGetter<T>, Iterable<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	public static <T> T register(Registry<? super T> registry, String id, T value) {
		return register(registry, ResourceLocation.withDefaultNamespace(id), value);
	}

	@SuppressWarnings("unchecked")
	public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
		registry.add(id, value);
		return value;
	}

	public static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceLocation id, T value) {
		return registry.add(id, value);
	}

	public synchronized Holder.Reference<T> add(ResourceLocation id, T value) {
		if (byId.containsKey(id))
			throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
		Holder.Reference<T> holder = new Holder.Reference<>(ResourceKey.create(key, id), value);
		byId.put(id, holder);
		byValue.put(value, holder);
		return holder;
	}

	public T getValue(ResourceLocation id) {
		// Unknown ids give null even for block and item, whose game registries give a default
		// entry.
		Holder.Reference<T> holder = byId.get(id);
		return holder == null ? null : holder.value();
	}

	public Optional<Holder.Reference<T>> get(ResourceLocation id) {
		return Optional.ofNullable(byId.get(id));
	}

	@Override
	public Optional<Holder.Reference<T>> get(ResourceKey<T> key) {
		return get(key.location());
	}

	@Override
	public Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
		return get(key).orElseThrow(() -> new IllegalStateException("Missing key in " + this.key.location() + ": " + key.location()));
	}

	/** Puts the entries with the given ids into the tag (ids of absent entries are skipped). */
	public void bindTag(TagKey<T> tag, Iterable<ResourceLocation> ids) {
		for (ResourceLocation id : ids)
			if (byId.containsKey(id))
				byId.get(id).tags.add(tag);
	}

	public ResourceLocation getKey(T value) {
		Holder.Reference<T> holder = byValue.get(value);
		return holder == null ? null : holder.key().location();
	}

	public Optional<ResourceKey<T>> getResourceKey(T value) {
		return Optional.ofNullable(byValue.get(value)).map(Holder.Reference::key);
	}

	public Set<ResourceLocation> keySet() {
		return Collections.unmodifiableSet(byId.keySet());
	}

	public int size() {
		return byId.size();
	}

	public Stream<T> stream() {
		return byId.values().stream().map(Holder.Reference::value);
	}

	public List<T> values() {
		return new ArrayList<>(stream().toList());
	}

	@Override
	public java.util.Iterator<T> iterator() {
		return values().iterator();
	}
}
