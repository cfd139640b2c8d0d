/*
 * Replaces a mob's shield-disabling step when the player is blocking with the echo shield. If both
 * stacks are non-empty, the mob's item is a class_1743 and a random draw falls under the chance,
 * the player is made to shriek, the echo shield goes on a 125-tick item cooldown, status byte 30
 * is sent for the player, and the original method is skipped.
 */
package pribevan.echoplus.mixin;

import pribevan.echoplus.Echoplus;
import pribevan.echoplus.duck.LivingDuck;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1308.class)
public abstract class MobEntityMixin extends class_1309 {
    protected MobEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "disablePlayerShield", at = @At("HEAD"), cancellable = true)
    private void disablePlayerShieldMixin(class_1657 player, class_1799 mobStack, class_1799 playerStack, CallbackInfo ci) {
         if (!mobStack.method_7960() && !playerStack.method_7960()) {
             if (mobStack.method_7909() instanceof class_1743 && playerStack.method_31574(Echoplus.echo_shield)) {
                // The chance is 0.25 plus 0.05 per level that method_8234 returns for this mob;
                // level 3 gives 0.40.
                float f = 0.25F + class_1890.method_8234(this) * 0.05F;
                if (this.field_5974.method_43057() < f) {
                    ((LivingDuck) player).shriek(); // 비명 지를 준비.
                    player.method_7357().method_7906(Echoplus.echo_shield,125); // 125틱 동안 방패 사용 불가.
                    this.method_37908().method_8421(player, (byte) 30); // 방패를 부수는 이벤트 실행.
                    // The call is cancelled only on success; a failed draw or any other item pair
                    // falls through to the original method body.
                    ci.cancel();
                }
            }
        }
    }
}
