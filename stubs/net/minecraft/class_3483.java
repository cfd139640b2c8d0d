// Stand-in: Minecraft's EntityTypeTags.
package net.minecraft;

public class class_3483 {
    /**
     * The key holds only an id, while Minecraft's TagKey also names the entity type registry.
     */
    private static class_6862<class_1299<?>> method_15077(String id) { return new class_6862<>(new class_2960(id)); }
}
