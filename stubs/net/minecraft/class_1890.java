// Stand-in: Minecraft's EnchantmentHelper.
package net.minecraft;

public class class_1890 {
    public static int method_8234(class_1309 entity) { return entity.method_6047().enchantments.getOrDefault("minecraft:efficiency", 0); }
}
