/*
 * Takes over shield wear and shield disabling for a player whose active item is the echo shield,
 * and leaves every other item to the original methods. damageShieldMixin wears the shield only for
 * hits of 3 or more, empties the hand when the shield breaks, and counts each hit it survives
 * toward a shriek through LivingDuck. disableShieldMixin rolls a chance to put the shield on
 * cooldown and request a shriek at once.
 */
package pribevan.echoplus.mixin;

import pribevan.echoplus.Echoplus;
import pribevan.echoplus.duck.LivingDuck;

import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1796;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3445;
import net.minecraft.class_3468;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin extends class_1309 {
    @Shadow @Final private class_1661 field_7514;

    @Shadow public abstract void method_7259(class_3445<?> stat);

    @Shadow public abstract class_1796 method_7357();

    protected PlayerEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "damageShield", at = @At("HEAD"), cancellable = true)
    private void damageShieldMixin(float amount, CallbackInfo ci) {
        if(this.field_6277.method_31574(Echoplus.echo_shield)) {
            if (!this.method_37908().field_9236) {
                // The stat for the blocking item is recorded only when the world's field_9236 flag
                // is false.
                this.method_7259(class_3468.field_15372.method_14956(this.field_6277.method_7909()));
            }

            if (amount >= 3.0F) {
                // Wear is 1 plus the amount rounded down, so a 4.7 hit costs 5 of the 672 points.
                int i = 1 + class_3532.method_15375(amount);

                class_1268 hand = this.method_6058();

                this.field_6277.method_7956(i, this, (player) -> {
                    player.method_20236(hand);
                });

                // After a break, both the hand's slot and field_6277 are emptied, so the check
                // below does not count the breaking hit.
                if (this.field_6277.method_7960()) {
                    if (hand == class_1268.field_5808) {
                        this.method_5673(class_1304.field_6173, class_1799.field_8037);
                    } else {
                        this.method_5673(class_1304.field_6171, class_1799.field_8037);
                    }

                    this.field_6277 = class_1799.field_8037;
                    this.method_5783(class_3417.field_15239, 0.8F, 0.8F + this.method_37908().field_9229.method_43057() * 0.4F);
                }
            }


            // Hits under 3.0 wear nothing but are still counted here, unless the cooldown blocks
            // them inside increaseShriek.
            if(!this.field_6277.method_7960()) {
                ((LivingDuck) this).increaseShriek();
            }

            // This is always cancelled for the echo shield, so the original wear never applies on
            // top of this.
            ci.cancel();
        }
    }

    /**
     * Replaces disableShield while the echo shield is in use.
     */
    @Inject(method = "disableShield", at = @At("HEAD"), cancellable = true)
    public void disableShieldMixin(boolean sprinting, CallbackInfo ci) {
        if(!this.field_6277.method_31574(Echoplus.echo_shield)) {
            return;
        }
        // The call is cancelled before the roll, so a failed draw leaves the shield usable; the
        // mob-side hook instead falls through to the original method on failure.
        ci.cancel();
        // This uses the same base chance as MobEntityMixin. Sprinting adds 0.75, so at level 1 the
        // chance becomes 1.05, above any draw under 1.
        float f = 0.25F + class_1890.method_8234(this) * 0.05F;
        if (sprinting) {
            f += 0.75F;
        }

        if (this.field_5974.method_43057() < f) {
            this.method_7357().method_7906(Echoplus.echo_shield,125);

            ((LivingDuck) this).shriek();
            // method_6021 runs and status byte 30 is sent in the same order as the mob-side path,
            // after the 125-tick cooldown and the shriek request.
            this.method_6021();
            this.method_37908().method_8421(this, (byte)30);
        }
    }
}
