/*
 * Read-only view of all values in a FrozenMultimap. Its size is the multimap's total value count,
 * contains delegates to containsValue, and iteration and array copying walk each key's value
 * collection in map order.
 */
package unnamed;

import java.util.Iterator;

public final class SetViewWrapper extends FrozenCollection {

    public final transient FrozenMultimap delegate;

    public SetViewWrapper(FrozenMultimap frozenMultimap) {
        this.delegate = frozenMultimap;
    }

    @Override
    public final int size() {
        return this.delegate.totalSize;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.delegate.containsValue(obj);
    }

    @Override
    public final ReadOnlyIterator iterator() {
        return new ValueIterator(this.delegate);
    }

    @Override
    public final int copyInto(int i, Object[] objArr) {
        Iterator it = this.delegate.map.valueCollections().iterator();
        while (it.hasNext()) {
            // Each inner collection writes from index i and returns the next free index, so the
            // values land back to back. For example, collections of 2 and 3 values copied from
            // index 0 return 5.
            i = ((FrozenCollection) it.next()).copyInto(i, objArr);
        }
        return i;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
