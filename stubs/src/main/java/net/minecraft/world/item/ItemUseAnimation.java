// Stand-in for Minecraft 1.21.4: the pose shown while an item is in use.
package net.minecraft.world.item;

public enum ItemUseAnimation {
	NONE,
	DRINK,
	BOW
}
