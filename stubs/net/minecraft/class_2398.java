// Stand-in: Minecraft's ParticleTypes.
package net.minecraft;

public class class_2398 {
    public static final class_2394 field_38908 = new class_2394() { public String toString() { return "sonic_boom"; } };
}
