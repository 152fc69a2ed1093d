/*
 * Multimap base whose per-key collections are lists. createCollection wraps a RandomAccess list in
 * RandomAccessWrappedList and any other list in WrappedList. get narrows the inherited result to
 * List.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

public abstract class ListMultimapWrapper extends WrappedOwner implements ListLookup {
    public ListMultimapWrapper(Map map) {
        super(map);
    }

    @Override
    public final Collection createCollection(Collection collection, Object key) {
        List list = (List) collection;
        return list instanceof RandomAccess ? new RandomAccessWrappedList(this, key, list, null) : new WrappedList(this, key, list, null);
    }

    @Override
    public final List get(Object key) {
        return (List) super.get(key);
    }
}
