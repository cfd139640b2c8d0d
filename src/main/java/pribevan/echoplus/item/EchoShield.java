/*
 * Subclasses class_1819 without adding behaviour; the constructor only forwards its settings.
 */
package pribevan.echoplus.item;

import net.minecraft.class_1792;
import net.minecraft.class_1819;

public class EchoShield extends class_1819 {
    public EchoShield(class_1792.class_1793 settings) {
        super(settings);
    }
}
