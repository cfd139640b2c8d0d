// Stand-in: Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 {
    /**
     * Created without registering, unlike Minecraft's SoundEvents, which adds each event to the
     * sound registry.
     */
    public static final class_3414 field_15239 = class_3414.method_47908(new class_2960("item.shield.break"));
}
