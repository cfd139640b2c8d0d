// Stand-in: Minecraft's PlayerEntity.
package net.minecraft;

import java.util.*;

public class class_1657 extends class_1309 {
    public final Map<class_3445<?>, Integer> stats = new HashMap<>();
    private final class_1661 field_7514 = new class_1661();
    private final class_1796 cooldownManager = new class_1796();

    public class_1657(class_1937 world) { super(new class_1299<>("minecraft:player"), world); }

    public void method_6056(float amount) {}
    /**
     * Sets the cooldown with no roll, status or hand clearing, unlike Minecraft's.
     */
    public void method_7284(boolean sprinting) { method_7357().method_7906(class_1802.field_8255, 100); }
    public void method_7259(class_3445<?> stat) { stats.merge(stat, 1, Integer::sum); }
    public class_1796 method_7357() { return cooldownManager; }
}
