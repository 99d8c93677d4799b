// Stand-in for Minecraft 1.21.4: a named way of drawing (plain: drawing only).
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RenderType {
	private static final Map<String, RenderType> BY_NAME = new ConcurrentHashMap<>();
	private static final RenderType TRANSLUCENT = new RenderType("translucent");
	private final String name;

	protected RenderType(String name) {
		this.name = name;
	}

	public static RenderType translucent() {
		return TRANSLUCENT;
	}

	/** One render type per texture, as the game's memoized factories keep them. */
	public static RenderType entityCutoutNoCull(ResourceLocation location) {
		return BY_NAME.computeIfAbsent("entity_cutout_no_cull[" + location + "]", RenderType::new);
	}

	public static RenderType itemEntityTranslucentCull(ResourceLocation location) {
		return BY_NAME.computeIfAbsent("item_entity_translucent_cull[" + location + "]", RenderType::new);
	}

	@Override
	public String toString() {
		return name;
	}
}
