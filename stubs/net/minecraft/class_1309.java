// Stand-in: Minecraft's LivingEntity.
package net.minecraft;

import java.util.*;

public abstract class class_1309 extends class_1297 {
    public final List<class_1293> effects = new ArrayList<>();
    private final Map<class_1304, class_1799> equipment = new HashMap<>();
    protected class_1799 field_6277 = class_1799.field_8037;
    private class_1268 activeHand;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) { super(type, world); }

    /**
     * Only field_8255 goes to field_6171 here; Minecraft's also sends armour to armour slots.
     */
    public static class_1304 method_32326(class_1799 stack) { return stack.method_31574(class_1802.field_8255) ? class_1304.field_6171 : class_1304.field_6173; }
    public void method_5652(class_2487 nbt) {}
    public void method_5749(class_2487 nbt) {}
    public void method_5773() {}
    protected void method_6056(float amount) {}
    public class_5819 method_6051() { return field_5974; }
    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
    public class_1799 method_6047() { return method_6118(class_1304.field_6173); }
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
    public void method_6019(class_1268 hand) { field_6277 = method_6118((activeHand = hand) == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171); }
    public class_1268 method_6058() { return activeHand; }
    public boolean method_6115() { return !field_6277.method_7960(); }
    public class_1799 method_6030() { return field_6277; }
    public void method_6021() { field_6277 = class_1799.field_8037; }
    public void method_20236(class_1268 hand) { method_37908().method_8421(this, (byte) (hand == class_1268.field_5808 ? 47 : 48)); }
    public boolean method_37222(class_1293 effect, class_1297 source) { return effects.add(effect); }

    /**
     * No knockback resistance or upward push here; Minecraft's lifts entities standing on the
     * ground.
     */
    public void method_6005(double strength, double x, double z) {
        class_243 push = new class_243(x, 0, z).method_1029();
        velocity = new class_243(velocity.field_1352 / 2 - push.field_1352 * strength, velocity.field_1351 / 2, velocity.field_1350 / 2 - push.field_1350 * strength);
    }
}
