// Stand-in: Minecraft's NbtCompound.
package net.minecraft;

import java.util.*;

public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    public void method_10569(String key, int value) { values.put(key, value); }
    public void method_10556(String key, boolean value) { values.put(key, value); }
    /**
     * A non-int value throws here; Minecraft's returns 0.
     */
    public int method_10550(String key) { return (int) values.getOrDefault(key, 0); }
    public boolean method_10577(String key) { return (boolean) values.getOrDefault(key, false); }
}
