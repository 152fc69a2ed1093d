/*
 * Provides a read-only ListIterator over the list held by an UnmodifiableLazyStringList, starting
 * at a given index. Navigation calls delegate to the wrapped iterator and cast each element to
 * String, while add, set and remove always throw UnsupportedOperationException. Every switch has
 * only a default branch, so variant never changes behaviour. The list constructor sets iterator,
 * but the no-argument constructor leaves it null.
 */
package unnamed;

import java.util.ListIterator;

import kotlin.reflect.jvm.internal.impl.protobuf.UnmodifiableLazyStringList;

public final class StringListIterator implements ListIterator {
    public final int variant;
    public ListIterator iterator;

    public StringListIterator() {
        this.variant = 1;
    }

    public StringListIterator(UnmodifiableLazyStringList list, int index) {
        this.variant = 0;
        // The index follows the List.listIterator contract, so a value below 0 or above the list
        // size throws IndexOutOfBoundsException here.
        this.iterator = list.list.listIterator(index);
    }

    @Override // java.util.ListIterator
    public final void add(Object object) {
        switch (this.variant) {
            default: {
                // The String cast runs before the throw. A non-String argument therefore fails
                // with ClassCastException rather than UnsupportedOperationException.
                String string = (String)object;
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override // java.util.ListIterator
    public final boolean hasNext() {
        switch (this.variant) {
            default: {
                return this.iterator.hasNext();
            }
        }
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        switch (this.variant) {
            default: {
                return this.iterator.hasPrevious();
            }
        }
    }

    @Override // java.util.ListIterator
    public final Object next() {
        switch (this.variant) {
            default: {
                // A non-String element in the backing list makes next throw ClassCastException.
                // The same applies to previous.
                return (String)this.iterator.next();
            }
        }
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        switch (this.variant) {
            default: {
                return this.iterator.nextIndex();
            }
        }
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        switch (this.variant) {
            default: {
                return (String)this.iterator.previous();
            }
        }
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        switch (this.variant) {
            default: {
                return this.iterator.previousIndex();
            }
        }
    }

    @Override // java.util.ListIterator
    public final void remove() {
        switch (this.variant) {
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override // java.util.ListIterator
    public final void set(Object object) {
        switch (this.variant) {
            default: {
                // As in add, the cast precedes the UnsupportedOperationException.
                String string = (String)object;
                throw new UnsupportedOperationException();
            }
        }
    }
}
