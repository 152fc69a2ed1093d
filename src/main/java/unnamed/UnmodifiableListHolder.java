/*
 * Snapshots a set into a new ArrayList in the set's iteration order; later changes to the set do
 * not reach items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public final class UnmodifiableListHolder {
    public final ArrayList items;

    public UnmodifiableListHolder(Set values) {
        this.items = new ArrayList(Collections.unmodifiableList(new ArrayList(values)));
    }
}
