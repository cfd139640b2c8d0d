// Stand-in: Minecraft's Vec3d.
package net.minecraft;

public class class_243 {
    public final double field_1352, field_1351, field_1350;

    public class_243(double x, double y, double z) { field_1352 = x; field_1351 = y; field_1350 = z; }
    public double method_10216() { return field_1352; }
    public double method_10215() { return field_1350; }
    public class_243 method_1035(class_243 to) { return new class_243(to.field_1352 - field_1352, to.field_1351 - field_1351, to.field_1350 - field_1350); }
    public double method_1026(class_243 v) { return field_1352 * v.field_1352 + field_1351 * v.field_1351 + field_1350 * v.field_1350; }

    /**
     * A zero vector gives NaN here; Minecraft's returns the zero vector.
     */
    public class_243 method_1029() {
        double length = Math.sqrt(method_1026(this));
        return new class_243(field_1352 / length, field_1351 / length, field_1350 / length);
    }
}
