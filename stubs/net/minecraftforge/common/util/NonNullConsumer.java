// Stand-in for Forge 43.
package net.minecraftforge.common.util;

public interface NonNullConsumer<T> {
	void accept(T value);
}
