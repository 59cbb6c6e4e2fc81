// Stand-in for the game (Minecraft 1.19.2).
package net.minecraft.client;

import net.minecraft.network.chat.Component;

public class KeyMapping {
	private final String name;
	final int key;
	int clickCount;

	/**
	 * The category is ignored here, whereas the game stores it.
	 */
	public KeyMapping(String name, int key, String category) {
		this.name = name;
		this.key = key;
	}

	public String m_90860_() {
		return name;
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	public Component m_90863_() {
		// Builds the name from the key code as a character, whereas the game looks up the key's
		// name.
		return Component.m_237115_("key.keyboard." + Character.toLowerCase((char) key));
	}
}
