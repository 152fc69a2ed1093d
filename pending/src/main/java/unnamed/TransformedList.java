/*
 * Presents a view of a source list in which each element passes through a Converter when it is
 * read or removed. Size, emptiness, positions and range removal go straight to the source, so the
 * view follows every change to it.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class TransformedList extends AbstractList implements RandomAccess, Serializable {
    public final List source;
    public final Converter transform;


    public TransformedList(List source, Converter transform) {

        // getClass throws NullPointerException for a null source at construction, not at first
        // use.
        source.getClass();
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Object get(int index) {
        Object object = this.source.get(index);
        return this.transform.apply(object);
    }

    @Override
    public final boolean isEmpty() {
        return this.source.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new TransformedListIterator(this, this.source.listIterator(index), 0);
    }

    @Override
    public final Object remove(int index) {
        // Removes the element from the source and returns its converted form.
        Object object = this.source.remove(index);
        return this.transform.apply(object);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        // Clearing a subList view removes that range from the source; e.g. (1, 3) removes indices
        // 1 and 2.
        this.source.subList(fromIndex, toIndex).clear();
    }

    @Override
    public final int size() {
        return this.source.size();
    }
}
