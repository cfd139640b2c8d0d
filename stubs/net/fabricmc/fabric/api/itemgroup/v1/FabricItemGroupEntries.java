// Stand-in: Fabric API's FabricItemGroupEntries.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;

import net.minecraft.class_1792;

public class FabricItemGroupEntries {
    public final List<class_1792> items;

    public FabricItemGroupEntries(List<class_1792> items) { this.items = new ArrayList<>(items); }

    /**
     * Inserts after the first match, where Fabric API uses the last; both append when absent.
     */
    public void addAfter(class_1792 after, class_1792... newItems) {
        int index = items.indexOf(after);
        items.addAll(index < 0 ? items.size() : index + 1, Arrays.asList(newItems));
    }
}
