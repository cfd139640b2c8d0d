// Stand-in: Minecraft's World; sent lists what the server sends to clients.
package net.minecraft;

import java.util.*;

public class class_1937 {
    public final List<class_1297> entities = new ArrayList<>();
    public final List<String> sent = new ArrayList<>();
    public final boolean field_9236;
    public final class_5819 field_9229 = new class_5819(7);

    public class_1937(boolean isClient) { field_9236 = isClient; }

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    /**
     * Logs on client worlds too; only Minecraft's server world sends statuses.
     */
    public void method_8421(class_1297 entity, byte status) { sent.add("status " + entity.method_5864().id() + " " + status); }
    public List<class_1297> method_8335(class_1297 except, class_238 box) { return entities.stream().filter(e -> e != except && e.method_5829().method_994(box)).toList(); }

    public void method_43129(class_1657 except, class_1297 entity, class_3414 sound, class_3419 category, float volume, float pitch) {
        sent.add("sound " + sound.method_14833());
    }
}
