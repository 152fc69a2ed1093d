/*
 * Iterates a SmartList as a single element. The first next() returns the list's i field and marks
 * the iterator consumed, after which hasNext is false and next throws NoSuchElementException. Both
 * next and remove compare SmartList.e against the count captured through SmartList.c and throw
 * ConcurrentModificationException on a mismatch. remove clears the whole list.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.reflect.jvm.internal.impl.utils.SmartList;

public final class SmartListIterator implements Iterator {
    public boolean consumed;
    public final int expectedModCount;
    public final SmartList list;

    public SmartListIterator(SmartList smartList) {
        this.list = smartList;
        this.expectedModCount = SmartList.c(smartList);
    }

    public final void checkModCount() {
        if (SmartList.e(this.list) != this.expectedModCount) {
            throw new ConcurrentModificationException("ModCount: " + SmartList.f(this.list) + "; expected: " + this.expectedModCount);
        }
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (this.consumed) {
            throw new NoSuchElementException();
        }
        // consumed is set before the check, so a failed check still leaves the iterator exhausted.
        this.consumed = true;
        checkModCount();
        return this.list.i;
    }

    @Override
    public final void remove() {
        // Clears the entire list instead of removing one entry, since the list is treated as
        // holding just one element.
        checkModCount();
        this.list.clear();
    }
}
