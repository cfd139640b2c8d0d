// Stand-in: Minecraft's Item and its Settings.
package net.minecraft;

public class class_1792 {
    public final int maxCount, maxDamage;

    public class_1792(class_1793 settings) { maxCount = settings.maxCount; maxDamage = settings.maxDamage; }

    public static class class_1793 {
        int maxCount = 64, maxDamage;

        public class_1793 method_7889(int count) { maxCount = count; return this; }
        /**
         * Leaves maxCount alone; Minecraft's also sets it to 1.
         */
        public class_1793 method_7895(int damage) { maxDamage = damage; return this; }
    }
}
