// Stand-in: Minecraft's ServerWorld.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218() { super(false); }

    /**
     * Returns nothing here; Minecraft's returns a player count.
     */
    public void method_14199(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        sent.add("particle " + particle + " " + count);
    }
}
