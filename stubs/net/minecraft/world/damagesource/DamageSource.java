// Stand-in for the game (Minecraft 1.19.2).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
	public DamageSource(String msgId) {
	}

	public static DamageSource m_19367_(Entity source, Entity attacker) {
		// Both entities are dropped; the game keeps them.
		return new DamageSource("indirectMagic");
	}

	public DamageSource m_19380_() {
		return this;
	}

	public DamageSource m_19382_() {
		return this;
	}

	public DamageSource m_19389_() {
		return this;
	}
}
