// Stand-in: Minecraft's Random.
package net.minecraft;

/**
 * Minecraft's Random is an interface, not a subclass of java.util.Random.
 */
public class class_5819 extends java.util.Random {
    public class_5819(long seed) { super(seed); }
    public double method_43058() { return nextDouble(); }
    public float method_43057() { return nextFloat(); }
}
