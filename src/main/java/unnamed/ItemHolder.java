/*
 * Wraps a list of items, which the constructor stores as the given reference.
 */
package unnamed;

import java.util.List;

public final class ItemHolder {
    public final List items;

    public ItemHolder(String str, Long l, List list) {
        this.items = list;
    }
}
