// Stand-in: Minecraft's Items.
package net.minecraft;

public class class_1802 {
    /**
     * Zero durability here, unlike Minecraft's 336.
     */
    public static final class_1792 field_8255 = new class_1819(new class_1792.class_1793());
    public static final class_1792 field_8475 = new class_1743(new class_1792.class_1793());
}
