/*
 * Holds an insertion-ordered map, either empty or built from the data of an Extras source.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class AttributeMap {
    public final LinkedHashMap entries;


    public AttributeMap() {
        this.entries = new LinkedHashMap();
    }

    public AttributeMap(Extras source) {
        this.entries = MapUtils.toLinkedHashMap(source.data);
    }
}
