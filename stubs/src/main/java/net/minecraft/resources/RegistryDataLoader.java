// Stand-in for Minecraft 1.21.4: loads the data-driven registries from data/<namespace>/<registry path>/<id>.json on the class path.
package net.minecraft.resources;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraft.world.item.enchantment.Enchantment;
import net.neoforged.neoforge.common.NeoForgeMod;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Stream;

public final class RegistryDataLoader {
	/** The vanilla damage types something looks up (the keys in DamageTypes); more come from data/<namespace>/damage_type/. */
	private static final String[] VANILLA_DAMAGE_TYPES = { "arrow", "cactus", "dragon_breath", "drown", "explosion", "fall", "falling_anvil", "freeze", "generic", "generic_kill", "in_fire",
			"lava", "lightning_bolt", "magic", "mob_attack", "on_fire", "out_of_world", "player_attack", "player_explosion", "trident", "wither", "wither_skull" };
	private static final String[] VANILLA_PROJECTILE_DAMAGE = { "arrow", "trident", "wither_skull" };
	/** The vanilla enchantments something looks up (the keys in Enchantments). */
	private static final String[] VANILLA_ENCHANTMENTS = { "knockback", "piercing" };
	/** The dimensions every server has; more come from data/<namespace>/dimension/. */
	private static final String[] VANILLA_DIMENSIONS = { "overworld", "the_nether", "the_end" };

	private RegistryDataLoader() {
	}

	/** Builds the data-driven registries: the vanilla entries, then the class path's data files and tags. */
	public static Map<ResourceKey<?>, Registry<?>> load() {
		Map<ResourceKey<?>, Registry<?>> registries = new LinkedHashMap<>();
		// Vanilla damage types with no file on the class path are built from the key alone here.
		// Each gets the key as its message id and an exhaustion of 0.1. Minecraft instead reads
		// all of them from its own data files, some of which give other message ids.
		Registry<DamageType> damageTypes = load(Registries.DAMAGE_TYPE, VANILLA_DAMAGE_TYPES, id -> new DamageType(id, 0.1f),
				json -> new DamageType((String) json.get("message_id"), ((Number) json.getOrDefault("exhaustion", 0.0)).floatValue()));
		damageTypes.add(NeoForgeMod.POISON_DAMAGE.location(), new DamageType("magic", 0.0f));
		// This stub's is_projectile tag gets only these three ids; Minecraft's own tag lists more
		// damage types.
		damageTypes.bindTag(TagKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("is_projectile")), Stream.of(VANILLA_PROJECTILE_DAMAGE).map(ResourceLocation::withDefaultNamespace).toList());
		registries.put(Registries.DAMAGE_TYPE, damageTypes);
		registries.put(Registries.ENCHANTMENT, load(Registries.ENCHANTMENT, VANILLA_ENCHANTMENTS,
				id -> new Enchantment(Component.translatable("enchantment.minecraft." + id)), RegistryDataLoader::enchantment));
		registries.put(Registries.PAINTING_VARIANT, load(Registries.PAINTING_VARIANT, new String[0], null,
				json -> new PaintingVariant(number(json, "width", 1), number(json, "height", 1), ResourceLocation.parse((String) json.get("asset_id")))));
		return registries;
	}

	/**
	 * Only the description is read from an enchantment file and the rest is ignored, unlike
	 * Minecraft, which also decodes the definition and effects.
	 */
	private static Enchantment enchantment(Map<String, Object> json) {
		Object description = json.get("description");
		return new Enchantment(description instanceof Map<?, ?> map ? Component.translatable(String.valueOf(map.get("translate"))) : Component.literal(String.valueOf(description)));
	}

	private static int number(Map<String, Object> json, String name, int otherwise) {
		return json.get(name) instanceof Number n ? n.intValue() : otherwise;
	}

	/** The ids of the dimensions: the vanilla ones, then those in data/<namespace>/dimension/. */
	public static List<ResourceLocation> dimensions() {
		List<ResourceLocation> ids = new ArrayList<>(Stream.of(VANILLA_DIMENSIONS).map(ResourceLocation::withDefaultNamespace).toList());
		for (ResourceLocation id : find(Registries.DIMENSION.location().getPath()).keySet())
			if (!ids.contains(id))
				ids.add(id);
		return ids;
	}

	/**
	 * Entries come only from data/ folders on the class path, not from data packs through a
	 * resource manager as in Minecraft. A file whose id matches a vanilla key replaces the
	 * built-in entry.
	 */
	private static <T> Registry<T> load(ResourceKey<Registry<T>> key, String[] vanilla, Function<String, T> builtIn, Function<Map<String, Object>, T> decoder) {
		Registry<T> registry = new Registry<>(key);
		Map<ResourceLocation, Path> files = find(key.location().getPath());
		for (String id : vanilla)
			if (!files.containsKey(ResourceLocation.withDefaultNamespace(id)))
				registry.add(ResourceLocation.withDefaultNamespace(id), builtIn.apply(id));
		files.forEach((id, file) -> registry.add(id, decoder.apply(readObject(file))));
		find("tags/" + key.location().getPath()).forEach((id, file) -> {
			List<ResourceLocation> values = new ArrayList<>();
			for (Object value : (List<?>) readObject(file).get("values"))
				values.add(ResourceLocation.parse((String) value));
			registry.bindTag(TagKey.create(key, id), values);
		});
		return registry;
	}

	/** Finds data/<namespace>/<folder>/<path>.json on the class path, by id. */
	private static Map<ResourceLocation, Path> find(String folder) {
		Map<ResourceLocation, Path> found = new LinkedHashMap<>();
		try {
			for (URL url : Collections.list(RegistryDataLoader.class.getClassLoader().getResources("data"))) {
				Path data;
				if (url.getProtocol().equals("jar")) {
					try {
						data = FileSystems.newFileSystem(url.toURI(), Map.of()).getPath("data");
					} catch (FileSystemAlreadyExistsException e) {
						data = FileSystems.getFileSystem(url.toURI()).getPath("data");
					}
				} else
					data = Path.of(url.toURI());
				try (Stream<Path> namespaces = Files.list(data)) {
					for (Path namespace : namespaces.sorted().toList()) {
						Path dir = namespace.resolve(folder);
						if (!Files.isDirectory(dir))
							continue;
						try (Stream<Path> files = Files.walk(dir)) {
							for (Path file : files.filter(p -> p.toString().endsWith(".json")).sorted().toList()) {
								String path = dir.relativize(file).toString().replace('\\', '/').replaceAll("\\.json$", "");
								found.putIfAbsent(ResourceLocation.fromNamespaceAndPath(namespace.getFileName().toString().replace("/", ""), path), file);
							}
						}
					}
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Failed to read data/*/" + folder, e);
		}
		return found;
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> readObject(Path file) {
		try {
			return (Map<String, Object>) new Json(Files.readString(file)).value();
		} catch (IOException | RuntimeException e) {
			throw new IllegalStateException("Failed to read " + file, e);
		}
	}

	/** A small JSON reader: objects become maps, arrays lists, numbers doubles. */
	private static final class Json {
		private final String s;
		private int i;

		Json(String s) {
			this.s = s;
		}

		Object value() {
			skip();
			char c = s.charAt(i);
			if (c == '{') {
				Map<String, Object> map = new LinkedHashMap<>();
				i++;
				skip();
				while (s.charAt(i) != '}') {
					String name = (String) value();
					skip();
					i++; // ':'
					map.put(name, value());
					skip();
					if (s.charAt(i) == ',')
						i++;
					skip();
				}
				i++;
				return map;
			}
			if (c == '[') {
				List<Object> list = new ArrayList<>();
				i++;
				skip();
				while (s.charAt(i) != ']') {
					list.add(value());
					skip();
					if (s.charAt(i) == ',')
						i++;
					skip();
				}
				i++;
				return list;
			}
			if (c == '"') {
				StringBuilder b = new StringBuilder();
				for (i++; s.charAt(i) != '"'; i++) {
					char d = s.charAt(i);
					if (d == '\\') {
						d = s.charAt(++i);
						if (d == 'u') {
							d = (char) Integer.parseInt(s.substring(i + 1, i + 5), 16);
							i += 4;
						} else if (d == 'n')
							d = '\n';
						else if (d == 't')
							d = '\t';
					}
					b.append(d);
				}
				i++;
				return b.toString();
			}
			int start = i;
			while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0)
				i++;
			String word = s.substring(start, i);
			return word.equals("true") ? Boolean.TRUE : word.equals("false") ? Boolean.FALSE : word.equals("null") ? null : (Object) Double.parseDouble(word);
		}

		private void skip() {
			while (i < s.length() && Character.isWhitespace(s.charAt(i)))
				i++;
		}
	}
}
