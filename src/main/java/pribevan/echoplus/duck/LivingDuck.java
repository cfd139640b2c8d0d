/*
 * Shriek controls that LivingEntityMixin adds to living entities, used by other mixins.
 */
package pribevan.echoplus.duck;

public interface LivingDuck {
    void shriek();
    void increaseShriek();
    boolean isInCooldown();
}
