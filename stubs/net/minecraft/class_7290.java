// Stand-in: Minecraft's ShriekParticleEffect.
package net.minecraft;

public record class_7290(int delay) implements class_2394 {}
