// Stand-in: Minecraft's StatType.
package net.minecraft;

public class class_3448<T> {
    /**
     * Builds a new stat on every call; Minecraft's StatType caches one stat per key and returns it
     * again.
     */
    public class_3445<T> method_14956(T key) { return new class_3445<>(this, key); }
}
