/*
 * Base for read-only ListIterators over positions 0 to size-1. Subclasses supply getElement, and
 * this class moves the cursor, rejects moves past either end with NoSuchElementException and
 * refuses add and set.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class IndexedListIterator extends ReadOnlyIterator implements ListIterator {
    public int cursor;
    public final int size;

    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public abstract Object getElement(int index);

    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    /**
     * Returns the element at the cursor, then advances. With size 3 and cursor 2, next() returns
     * element 2 and leaves the cursor at 3, where hasNext() is false.
     */
    public final Object next() {
        if (hasNext()) {
            int i = this.cursor;
            this.cursor = i + 1;
            return getElement(i);
        }
        throw new NoSuchElementException();
    }

    public final int nextIndex() {
        return this.cursor;
    }

    public final Object previous() {
        if (hasPrevious()) {
            // Moves back first, so previous() called right after next() returns the same element.
            int i = this.cursor - 1;
            this.cursor = i;
            return getElement(i);
        }
        throw new NoSuchElementException();
    }

    public final int previousIndex() {
        return this.cursor - 1;
    }

    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    public IndexedListIterator(int size, int index) {
        AnnotatedStrings.checkIndex(index, size);
        this.size = size;
        this.cursor = index;
    }
}
