/*
 * A result wrapper whose list accessors see data only when the instance is a Success2. Any other
 * subtype behaves as empty.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ValueWrapper {
    public final List getItems() {
        List<Object> list;
        if (this instanceof Success2) {
            list = ((Success2) this).data;
        } else {
            list = null;
        }
        return list == null ? EmptyList.INSTANCE : list;
    }

    public final boolean isPresent() {
        return (this instanceof Success2) && !((Success2) this).data.isEmpty();
    }

    public final Object getOrNull() {
        // Returns the first item, or null when the list is empty or this is not a Success2.
        return kotlin.collections.CollectionsKt.firstOrNull(getItems());
    }
}
