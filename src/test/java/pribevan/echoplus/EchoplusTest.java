/*
 * Drives the echoplus mod through the stub game. start runs the mods' initializers before JUnit
 * builds each test instance, and that instance's field initializers read echo_shield. Each test
 * gets a fresh server world, a player whose active item is echo_shield in slot field_6171, and a
 * zombie at z 2, ahead of the yaw-0 player. Results come from the world's sent log, from stub
 * fields such as cooldowns, stats, velocity and effects, and from the saved echoplus:shriekHits
 * count.
 */
package pribevan.echoplus;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraft.server.Main.*;
import static pribevan.echoplus.Echoplus.echo_shield;

import java.util.*;

import net.fabricmc.loader.Knot;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class EchoplusTest {
    final class_3218 world = new class_3218();
    final class_1657 player = blocking(world, echo_shield);
    final class_1308 mob = zombie(world, 0, 2);

    @BeforeAll
    static void start() throws Exception { Knot.start(); }

    static void repeat(int times, Runnable action) { for (int i = 0; i < times; i++) action.run(); }
    /**
     * Gives 0 when no hit count was saved, because the stub compound defaults absent keys to 0.
     */
    static int hits(class_1297 entity) { return entity.method_5647(new class_2487()).method_10550("echoplus:shriekHits"); }
    long sent(String start) { return world.sent.stream().filter(line -> line.startsWith(start)).count(); }

    void assertShieldDisabledThenShrieks() {
        // Map equality allows no other cooldown, such as the 100-tick field_8255 entry that the
        // stub's method_7284 adds.
        assertEquals(Map.of(echo_shield, 125), player.method_7357().cooldowns);
        assertEquals(List.of("status minecraft:player 30"), world.sent);
        // Before this tick the log holds only the status, so the shriek comes a tick later.
        player.method_5773();
        assertEquals(1, sent("sound echoplus:shield_shriek"));
    }

    @Test
    void startRegistersShieldAndSounds() {
        assertSame(echo_shield, class_7923.field_41178.method_10223(new class_2960("echoplus:echo_shield")));
        assertEquals(List.of(1, 672), List.of(echo_shield.maxCount, echo_shield.maxDamage));
        for (String sound : List.of("charge_back", "shriek", "knock_back")) assertNotNull(class_7923.field_41172.method_10223(new class_2960("echoplus:shield_" + sound)));
    }

    @Test
    void combatTabPutsEchoShieldAfterShield() {
        assertEquals(List.of(class_1802.field_8255, echo_shield, class_1802.field_8475), combatTab());
    }

    @Test
    void echoShieldPrefersOffHand() {
        assertEquals(class_1304.field_6171, class_1309.method_32326(new class_1799(echo_shield)));
        assertEquals(class_1304.field_6173, class_1309.method_32326(new class_1799(class_1802.field_8475)));
    }

    @Test
    void blockingCostsDurabilityCountsUsesAndBreaks() {
        player.method_6056(4.7F);
        player.method_6056(2.9F);
        // The 2.9 hit costs no durability yet counts as a use: the damage of 5 comes from the 4.7
        // hit alone, and the stat of 2 counts both hits.
        assertEquals(List.of(5, 2), List.of(player.method_6030().method_7919(), player.stats.get(class_3468.field_15372.method_14956(echo_shield))));
        // The 700 hit breaks the 672-durability stack, so the slot empties and the break status
        // and sound are logged.
        player.method_6056(700F);
        assertTrue(player.method_6118(class_1304.field_6171).method_7960());
        assertEquals(List.of("status minecraft:player 48", "sound minecraft:item.shield.break"), world.sent);
        assertEquals(2, hits(player));
        class_1657 client = blocking(new class_1937(true), echo_shield);
        client.method_6056(5F);
        assertTrue(client.stats.isEmpty());
    }

    @Test
    void tenHitsShriekAtLivingEntitiesInFrontThenCoolDown() {
        // These zombies stand behind the player, farther ahead, and tagged immune; only mob's
        // results are asserted.
        zombie(world, 0, -2);
        zombie(world, 0, 7);
        zombie(world, 1, 2).method_5864().tags().add(new class_6862<>(new class_2960("echoplus:immune_to_shrieker_shield")));
        repeat(9, () -> player.method_6056(5F));
        player.method_5773();
        assertTrue(world.sent.isEmpty());
        player.method_6056(5F);
        player.method_5773();
        assertEquals(List.of(4L, 1L, 4L, 1L), List.of(sent("particle sonic_boom"), sent("sound echoplus:shield_knock_back"), sent("particle class_7290"), sent("sound echoplus:shield_shriek")));
        // From method_6005 with zero starting velocity, z = 0/2 − push z × strength = 2.0, so push
        // z × strength is −2.
        assertEquals(2.0, mob.velocity.field_1350);
        assertEquals(List.of(new class_1293(class_1294.field_5909, 60, 5)), mob.effects);
        world.sent.clear();
        repeat(10, () -> player.method_6056(5F));
        player.sneaking = true;
        repeat(299, player::method_5773);
        assertTrue(world.sent.isEmpty());
    }

    @Test
    void sprintingAxeHitDisablesEchoShieldAndShrieks() {
        // This vanilla-shield player shares the world, so its disable also falls under the single
        // status line asserted later.
        blocking(world, class_1802.field_8255).method_7284(true);
        player.method_7284(true);
        assertFalse(player.method_6115());
        assertShieldDisabledThenShrieks();
    }

    @Test
    void mobAxeDisablesEchoShieldOnSeededRoll() {
        // field_8255 may never disable the shield, while field_8475 gets up to 50 tries; the
        // seeded stub randoms make the outcome repeat on every run.
        mob.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8255));
        repeat(20, () -> mob.method_6121(player));
        assertTrue(world.sent.isEmpty());
        mob.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8475));
        for (int i = 0; i < 50 && world.sent.isEmpty(); i++) mob.method_6121(player);
        assertShieldDisabledThenShrieks();
    }

    @Test
    void savedShriekStateLoadsIntoNewEntity() {
        player.method_6056(5F);
        class_1308 copy = zombie(world, 0, 0);
        copy.method_5651(player.method_5647(new class_2487()));
        assertEquals(1, hits(copy));
        player.method_7284(true);
        copy.method_5651(player.method_5647(new class_2487()));
        // After a disable, the loaded copy shrieks within 299 ticks, and its charge-back sound
        // comes only on the 300th tick.
        repeat(299, copy::method_5773);
        assertEquals(List.of(1L, 0L), List.of(sent("sound echoplus:shield_shriek"), sent("sound echoplus:shield_charge_back")));
        copy.method_5773();
        assertEquals(1, sent("sound echoplus:shield_charge_back"));
    }
}
