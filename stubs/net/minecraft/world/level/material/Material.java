// Stand-in for the game (Minecraft 1.19.2).
package net.minecraft.world.level.material;

public final class Material {
	public static final Material f_76296_ = new Material();
	public static final Material f_76312_ = new Material();
}
