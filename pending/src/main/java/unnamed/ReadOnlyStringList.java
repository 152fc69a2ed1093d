/*
 * Reads go straight to the source list, so later changes to the source show through this list.
 * Iterators wrap the source's own iterators, and update throws.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Read-only view over a {@link BackingStringList}.
 */
public final class ReadOnlyStringList extends AbstractList implements StringListView, RandomAccess {
    public final BackingStringList source;

    public ReadOnlyStringList(BackingStringList source) {
        this.source = source;
    }

    @Override
    public final Object get(int i) {
        // Conversion is left to the source's get; the cast throws ClassCastException if that
        // returns something other than a String.
        return (String) this.source.get(i);
    }

    @Override
    public final Object getRaw(int i) {
        // Skips the source's get and returns the element stored in the backing list unchanged.
        return this.source.list.get(i);
    }

    @Override
    public final List getUnderlyingElements() {
        // A read-only wrapper over the live backing list, not a copy, so callers see its later
        // changes.
        return Collections.unmodifiableList(this.source.list);
    }

    @Override
    public final StringListView getUnmodifiableView() {
        // This list can't be changed through itself already, so it returns itself instead of
        // making a new wrapper.
        return this;
    }

    @Override
    public final Iterator iterator() {
        FieldIterator iterator = new FieldIterator();
        iterator.delegate = this.source.iterator();
        return iterator;
    }

    @Override
    public final ListIterator listIterator(int i) {
        StringListIterator iterator = new StringListIterator();
        iterator.delegate = this.source.listIterator(i);
        return iterator;
    }

    @Override
    public final void update(Snapshot3 snapshot3) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        return this.source.list.size();
    }
}
