// Stand-in: Minecraft's Entity.
package net.minecraft;

public abstract class class_1297 {
    public class_243 pos = new class_243(0, 0, 0), velocity = pos;
    public float yaw;
    public boolean sneaking, field_6007, field_6037;
    /**
     * Fixed seed 42, unlike Minecraft's randomly seeded entity random.
     */
    protected final class_5819 field_5974 = new class_5819(42);
    private final class_1299<?> type;
    private final class_1937 world;

    public class_1297(class_1299<?> type, class_1937 world) { this.type = type; this.world = world; }
    public class_1299<?> method_5864() { return type; }
    public class_1937 method_37908() { return world; }
    public class_243 method_19538() { return pos; }
    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public double method_23320() { return pos.field_1351 + 1.62; }
    public boolean method_5715() { return sneaking; }
    /**
     * One 0.6 by 1.8 box for all types; Minecraft sizes it per type.
     */
    public class_238 method_5829() { return new class_238(method_23317() - 0.3, method_23318(), method_23321() - 0.3, method_23317() + 0.3, method_23318() + 1.8, method_23321() + 0.3); }
    /**
     * Ignores pitch, unlike Minecraft's.
     */
    public class_243 method_5720() { return new class_243(-Math.sin(Math.toRadians(yaw)), 0, Math.cos(Math.toRadians(yaw))); }
    public class_243 method_5828(float tickDelta) { return method_5720(); }
    public void method_5783(class_3414 sound, float volume, float pitch) { world.method_43129(null, this, sound, class_3419.field_15254, volume, pitch); }
    public class_2487 method_5647(class_2487 nbt) { method_5652(nbt); return nbt; }
    public void method_5651(class_2487 nbt) { method_5749(nbt); }
    protected abstract void method_5652(class_2487 nbt);
    protected abstract void method_5749(class_2487 nbt);
}
