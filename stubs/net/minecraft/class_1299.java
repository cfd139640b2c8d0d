// Stand-in: Minecraft's EntityType.
package net.minecraft;

import java.util.*;

public record class_1299<T extends class_1297>(String id, Set<class_6862<class_1299<?>>> tags) {
    public class_1299(String id) { this(id, new HashSet<>()); }
    /**
     * Tags here are a hand-filled set, not data-pack tags.
     */
    public boolean method_20210(class_6862<class_1299<?>> tag) { return tags.contains(tag); }
}
