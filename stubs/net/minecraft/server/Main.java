// Stand-in: the game's server, playing its part in the example.
package net.minecraft.server;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.loader.Knot;
import net.minecraft.*;

public class Main {
    /**
     * Runs a short demo rather than Minecraft's dedicated server.
     */
    public static void main(String[] args) throws Exception {
        Knot.start();
        class_1792 shield = class_7923.field_41178.method_10223(new class_2960("echoplus:echo_shield"));
        System.out.println("echoplus:echo_shield: " + shield.getClass().getSimpleName() + ", right after the shield in the combat tab: " + (combatTab().get(1) == shield));
        class_3218 world = new class_3218();
        class_1657 player = blocking(world, shield);
        class_1308 zombie = zombie(world, 0, 2);
        for (int i = 0; i < 10; i++) player.method_6056(5.0F);
        player.method_5773();
        System.out.println("ten hits blocked, a tick: sent " + world.sent + "; zombie in front: velocity z " + zombie.velocity.field_1350 + ", " + zombie.effects);
    }

    /**
     * Not in Minecraft's Main; runs the combat tab's listeners over a fixed two-item list.
     */
    public static List<class_1792> combatTab() {
        FabricItemGroupEntries combat = new FabricItemGroupEntries(List.of(class_1802.field_8255, class_1802.field_8475));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners.forEach(listener -> listener.modifyEntries(combat));
        return combat.items;
    }

    public static class_1657 blocking(class_1937 world, class_1792 shield) {
        class_1657 player = new class_1657(world);
        player.method_5673(class_1304.field_6171, new class_1799(shield));
        player.method_6019(class_1268.field_5810);
        world.method_8649(player);
        return player;
    }

    public static class_1308 zombie(class_1937 world, double x, double z) {
        class_1308 zombie = new class_1308(new class_1299<>("minecraft:zombie"), world);
        zombie.pos = new class_243(x, 0, z);
        world.method_8649(zombie);
        return zombie;
    }
}
