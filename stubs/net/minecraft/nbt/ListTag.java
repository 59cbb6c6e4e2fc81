// Stand-in for the game (Minecraft 1.19.2).
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
	public CompoundTag m_128728_(int index) {
		// A negative index throws here; the game returns an empty tag.
		return index < size() && get(index) instanceof CompoundTag tag ? tag : new CompoundTag();
	}
}
