/*
 * Adds shriek state to every living entity: a count of blocked hits, a cooldown and a
 * pending-shriek flag, all saved to and read from NBT. increaseShriek counts hits only outside the
 * cooldown. shriek() resets the count, starts a 300-tick cooldown and raises the flag. At the end
 * of each server-side tick, ten counted hits call shriek(), and a raised flag fires a burst:
 * particles and a sound, then knockback, particles, a sound and a status effect on each nearby
 * living entity that passes a direction test and is outside the immunity tag. The charge sound
 * plays when the cooldown runs out.
 */
package pribevan.echoplus.mixin;

import pribevan.echoplus.Echoplus;
import pribevan.echoplus.duck.LivingDuck;
import pribevan.echoplus.item.EchoShield;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_5819;
import net.minecraft.class_7290;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin extends class_1297 implements LivingDuck {
    /**
     * Raised by shriek() and lowered by the next server tick that sees it, so each request fires
     * exactly one burst.
     */
    @Unique
    private boolean shouldShriek = false; // 비명을 지를지를 정하는 변수.

    /**
     * Reset to 0 by shriek(); when it reaches 10, tickMixin starts a shriek.
     */
    @Unique
    private int shriekHits = 0; // 타격 횟수를 세는 변수.

    /**
     * Ticks left; set to 300 by shriek() and counted down once per server tick.
     */
    @Unique
    private int shriekCooldown = 0; // 비명 쿨타임을 나타내는 변수.

    @Shadow
    public abstract class_5819 method_6051();

    public LivingEntityMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Override
    @Unique
    public void shriek() {
            // Clearing the count here stops the hits >= 10 check from firing again on the next
            // tick.
            this.shriekHits = 0;

            // For 300 ticks, increaseShriek ignores hits, so no new count builds while the
            // cooldown runs.
            this.shriekCooldown = 300;
            this.shouldShriek = true;
    }

    @Override
    @Unique
    public void increaseShriek() {
        // 쿨타임 도중에 타격하면 타격 횟수가 증가하지 않음.
        if(!this.isInCooldown()) {
            this.shriekHits++;
        }
    }

    @Override
    @Unique
    public boolean isInCooldown() {
        return this.shriekCooldown > 0;
    }

    /**
     * This is static because the target method is static. An echo shield stack is sent to
     * field_6171, which is the same slot PlayerEntityMixin clears for a hand other than
     * field_5808.
     */
    @Inject(method = "getPreferredEquipmentSlot", at = @At("HEAD"), cancellable = true)
    private static void preferredSlotMixin(class_1799 stack, CallbackInfoReturnable<class_1304> cir) {
        if(stack.method_7909() instanceof EchoShield) {
            cir.setReturnValue(class_1304.field_6171);
        }
    }

    @Inject(method = "writeCustomDataToNbt", at = @At("HEAD"))
    private void writeData(class_2487 nbt, CallbackInfo ci) {
        // 커스텀 데이터를 NBT에 저장.
        nbt.method_10569("echoplus:shriekHits", this.shriekHits);
        nbt.method_10569("echoplus:shriekCooldown", this.shriekCooldown);

        // The flag is stored too, so a shriek that is pending at save time still fires after
        // loading.
        nbt.method_10556("echoplus:shouldShriek", this.shouldShriek);
    }

    @Inject(method = "readCustomDataFromNbt", at = @At("HEAD"))
    private void readData(class_2487 nbt, CallbackInfo ci) {
        // 커스텀 데이터를 NBT에서 읽음.
        this.shriekHits = nbt.method_10550("echoplus:shriekHits");
        // Missing keys read as 0 and false, so an entity without this data starts with no hits, no
        // cooldown and nothing pending.
        this.shriekCooldown = nbt.method_10550("echoplus:shriekCooldown");

        this.shouldShriek = nbt.method_10577("echoplus:shouldShriek");
    }

    @Inject(method = "tick", at = @At("TAIL"))
    private void tickMixin(CallbackInfo ci) {
        // 서버에서만 코드 실행
        if(this.method_37908() instanceof class_3218 serverWorld) {
            // 타격 횟수가 10 이상이면 비명 지를 준비.
            if(this.shriekHits >= 10) {
                // Example: the tenth counted hit leads here, which resets hits to 0, sets the
                // cooldown to 300 and raises the flag that is consumed just below in this same
                // tick.
                this.shriek();
            }

            if(this.shouldShriek) {
                // The flag is lowered before the burst so that a single request cannot run twice.
                this.shouldShriek = false;

                // 이펙트 생성
                for (int j = 0; j < 4; ++j) {
                    // Four particles are placed around this entity, each with three spread values
                    // taken as the difference of two random draws, so each lies between -1 and 1.
                    serverWorld.method_14199(class_2398.field_38908, this.method_23317() + this.method_5720().method_10216(), this.method_23320(), this.method_23321() + this.method_5720().method_10215(), 1, this.method_6051().method_43058() - this.method_6051().method_43058(), this.method_6051().method_43058() - this.method_6051().method_43058(), this.method_6051().method_43058() - this.method_6051().method_43058(), this.method_6051().method_43058());
                }

                // 넉백 사운드 재생.
                serverWorld.method_43129(null, this, Echoplus.SHIELD_KNOCK_BACK, class_3419.field_15254, 1.0F, 1.5F);

                // 넉백 판정
                List<class_1297> entityList = serverWorld.method_8335(this, this.method_5829().method_1014(5.0));

                // Every entity returned for the box grown by 5 blocks on each side is tested;
                // non-living entities and those in the echoplus:immune_to_shrieker_shield tag are
                // skipped.
                entityList.forEach(entity -> {
                    if (entity instanceof class_1309 livingEntity && (!livingEntity.method_5864().method_20210(
                            EntityTypeTagsInvoker.of("echoplus:immune_to_shrieker_shield")
                    ))) {
                        class_243 facing = this.method_5828(1.0F);
                        class_243 toTarget = livingEntity.method_19538().method_1035(this.method_19538()).method_1029();
                        // Y is dropped so height makes no difference. The vector is not normalized
                        // again, which shortens it but never flips the sign of the dot product
                        // below.
                        toTarget = new class_243(toTarget.field_1352, 0.0, toTarget.field_1350);
                        // Only targets whose flattened direction has a negative dot product with
                        // facing are hit.
                        if (toTarget.method_1026(facing) < 0.0) {
                            for (int j1 = 0; j1 < 4; ++j1) {
                                // Four particles are made at the target's position, each built
                                // from its loop index, 0 to 3.
                                serverWorld.method_14199(new class_7290(j1), livingEntity.method_23317(), livingEntity.method_23318(), livingEntity.method_23321(), 1, 0.0, 0.0, 0.0, 0.0D);
                            }

                            // 비명 사운드 재생.
                            serverWorld.method_43129(null, this, Echoplus.SHIELD_SHRIEK, class_3419.field_15254, 0.5F, 1.5F);

                            // Knockback strength is 2.0, aimed with the negated x and z of this
                            // entity's method_5720 vector.
                            livingEntity.method_6005(2.0D, -this.method_5720().field_1352, -this.method_5720().field_1350);
                            livingEntity.field_6007 = true;
                            livingEntity.field_6037 = true;
                            // The effect lasts 60 ticks at amplifier 5, with this entity passed as
                            // its source.
                            livingEntity.method_37222(new class_1293(class_1294.field_5909, 60, 5), this);
                        }
                    }
                });
            }

            // The decrement runs on every tick while the cooldown is above 0, whatever method_5715
            // returns; only the sound depends on it. Example: 300 set during a tick is already 299
            // at that tick's end and reaches 0 on the 300th tick.
            if(this.shriekCooldown > 0 && --this.shriekCooldown == 0 && !this.method_5715()) {
                // 비명 쿨타임 종료시 사운드 재생.
                serverWorld.method_43129(null, this, Echoplus.SHIELD_CHARGE, class_3419.field_15254, 1.0F, 1.5F);
            }
        }
    }
}
