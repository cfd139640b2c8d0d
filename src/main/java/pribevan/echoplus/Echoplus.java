/*
 * Builds the echo shield item and three sound events as static constants that the mixins read. On
 * mod initialization it registers the item and the sounds under the "echoplus" namespace, then
 * adds the item to a creative tab. The item goes into the item registry under "echo_shield", and
 * the sounds go into the sound registry.
 */
package pribevan.echoplus;

import pribevan.echoplus.item.EchoShield;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class Echoplus implements ModInitializer {
    public static final String MOD_ID = "echoplus";

    /**
     * Each stack holds at most one shield, which has 672 durability points for PlayerEntityMixin
     * to wear down through damageShield.
     */
    public static final class_1792 echo_shield = new EchoShield(new FabricItemSettings().maxCount(1).maxDamage(672));

    public static final class_3414 SHIELD_CHARGE = class_3414.method_47908(new class_2960(MOD_ID, "shield_charge_back")); // 재충전 완료 사운드.

    public static final class_3414 SHIELD_SHRIEK = class_3414.method_47908(new class_2960(MOD_ID, "shield_shriek")); // 비명 사운드.
    public static final class_3414 SHIELD_KNOCK_BACK = class_3414.method_47908(new class_2960(MOD_ID, "shield_knock_back")); // 넉백 사운드.

    public void onInitialize() {
        // 아이템 등록.
        class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "echo_shield"), echo_shield);

        // 사운드 등록.
        class_2378.method_10230(class_7923.field_41172, SHIELD_CHARGE.method_14833(), SHIELD_CHARGE);
        // Each sound is keyed by the identifier read back from the sound itself, so the registry
        // key is the one passed to method_47908 above.
        class_2378.method_10230(class_7923.field_41172, SHIELD_SHRIEK.method_14833(), SHIELD_SHRIEK);
        class_2378.method_10230(class_7923.field_41172, SHIELD_KNOCK_BACK.method_14833(), SHIELD_KNOCK_BACK);

        // 크리에이티브 탭에 등록.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(content -> {
            // The shield is placed directly after an existing vanilla entry in that tab rather
            // than at its end.
            content.addAfter(class_1802.field_8255, echo_shield);
        });
    }
}
