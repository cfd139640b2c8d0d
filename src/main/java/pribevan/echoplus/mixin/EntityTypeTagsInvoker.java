/*
 * Exposes the target class's static "of" method, so a mixin can build an entity-type tag from a
 * string id.
 */
package pribevan.echoplus.mixin;

import net.minecraft.class_1299;
import net.minecraft.class_3483;
import net.minecraft.class_6862;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_3483.class)
public interface EntityTypeTagsInvoker {
    @Invoker("of")
    static class_6862<class_1299<?>> of(String id) {
        throw new AssertionError();
    }
}
