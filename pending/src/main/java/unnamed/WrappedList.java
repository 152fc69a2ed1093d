/*
 * List view of the values stored under one key of an AbstractMapBasedMultimap, forwarding each
 * call to the delegate list. Operations call refreshIfEmpty first, and those that change the size
 * keep multimap.totalSize in step by the exact change. attemptAddToMap follows a move from empty
 * to non-empty, and removeIfEmpty follows a removal. Sublists wrap the same multimap and key and
 * share one ancestor.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class WrappedList extends WrappedCollection implements List {
    public final AbstractMapBasedMultimap multimap;

    public WrappedList(AbstractMapBasedMultimap abstractMapBasedMultimap, Object key, List delegate, WrappedCollection wrappedCollection) {
        super(abstractMapBasedMultimap, key, delegate, wrappedCollection);
        this.multimap = abstractMapBasedMultimap;
    }

    @Override
    public final void add(int i, Object obj) {
        refreshIfEmpty();
        // Captured after refreshIfEmpty and before the insert; if the insert throws, totalSize
        // stays unchanged because the increment comes after it.
        boolean wasEmpty = this.delegate.isEmpty();
        ((List) this.delegate).add(i, obj);
        this.multimap.totalSize++;
        if (wasEmpty) {
            attemptAddToMap();
        }
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        boolean added = ((List) this.delegate).addAll(i, collection);
        if (added) {
            // Adds the measured growth; for example, size 2 before and 5 after adds 3.
            this.multimap.totalSize += this.delegate.size() - size;
            if (size == 0) {
                attemptAddToMap();
            }
        }
        return added;
    }

    @Override
    public final Object get(int i) {
        refreshIfEmpty();
        return ((List) this.delegate).get(i);
    }

    @Override
    public final int indexOf(Object obj) {
        refreshIfEmpty();
        return ((List) this.delegate).indexOf(obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        refreshIfEmpty();
        return ((List) this.delegate).lastIndexOf(obj);
    }

    @Override
    public final ListIterator listIterator() {
        refreshIfEmpty();
        return new ListIteratorImpl(this);
    }

    @Override
    public final Object remove(int i) {
        refreshIfEmpty();
        Object removed = ((List) this.delegate).remove(i);
        // Only runs if the delegate removal returned without throwing, so a bad index leaves
        // totalSize as it was.
        this.multimap.totalSize--;
        removeIfEmpty();
        return removed;
    }

    @Override
    public final Object set(int i, Object obj) {
        refreshIfEmpty();
        return ((List) this.delegate).set(i, obj);
    }

    @Override
    public final List subList(int i, int i2) {
        refreshIfEmpty();
        AbstractMapBasedMultimap abstractMapBasedMultimap = this.multimap;
        Object key = this.key;
        List listSubList = ((List) this.delegate).subList(i, i2);
        WrappedCollection wrappedCollection = this.ancestor;
        // The outermost wrapper has no ancestor, so it becomes the ancestor of its sublists;
        // sublists of sublists keep pointing at that same outermost wrapper.
        if (wrappedCollection == null) {
            wrappedCollection = this;
        }
        return listSubList instanceof RandomAccess ? new RandomAccessWrappedList(abstractMapBasedMultimap, key, listSubList, wrappedCollection) : new WrappedList(abstractMapBasedMultimap, key, listSubList, wrappedCollection);
    }

    @Override
    public final ListIterator listIterator(int i) {
        refreshIfEmpty();
        return new ListIteratorImpl(this, i);
    }
}
