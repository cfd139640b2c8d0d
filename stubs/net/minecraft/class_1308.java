// Stand-in: Minecraft's MobEntity.
package net.minecraft;

public class class_1308 extends class_1309 {
    public class_1308(class_1299<? extends class_1308> type, class_1937 world) { super(type, world); }

    public void method_6121(class_1297 target) {
        if (target instanceof class_1657 player) {
            method_24521(player, method_6047(), player.method_6115() ? player.method_6030() : class_1799.field_8037);
        }
    }

    /**
     * Empty here; Minecraft's may disable the player's shield.
     */
    private void method_24521(class_1657 player, class_1799 mobStack, class_1799 playerStack) {}
}
