/*
 * An iterator that never yields an element. hasNext is always false, next always throws
 * NoSuchElementException and remove always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class EmptyIterator2 implements Iterator {
    /**
     * The variant is stored but changes nothing, because each switch has only a default branch.
     */
    public final int variant;

    public EmptyIterator2(int i) {
        this.variant = i;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return false;
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.variant) {
            default:
                throw new NoSuchElementException();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.variant) {
            default:
                throw new UnsupportedOperationException();
        }
    }
}
