/*
 * Walks the nodes of a circular linked map from header.next until it returns to the header, and
 * fails fast when the map changes other than through this iterator. Subclasses turn each node into
 * what next() returns. remove() deletes the last node returned and resynchronises the expected
 * modification count.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class LinkedIterator implements Iterator {
    public final LinkedNodeMap map;
    public LinkedNode next;
    public LinkedNode lastReturned;
    public int expectedModCount;

    public LinkedIterator(LinkedNodeMap map) {
        this.map = map;
        this.next = map.header.next;
        this.lastReturned = null;
        this.expectedModCount = map.modCount;
    }

    public final LinkedNode nextNode() {
        LinkedNode node = this.next;
        LinkedNodeMap map = this.map;
        // The header is a sentinel, so reaching it means the walk is over.
        if (node == map.header) {
            throw new NoSuchElementException();
        }
        // Checked after the end test, so an exhausted iterator throws NoSuchElementException even
        // if the map changed.
        if (map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        this.next = node.next;
        this.lastReturned = node;
        return node;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.next != this.map.header;
    }

    @Override // java.util.Iterator
    public Object next() {
        return nextNode();
    }

    @Override // java.util.Iterator
    public final void remove() {
        LinkedNode node = this.lastReturned;
        if (node == null) {
            throw new IllegalStateException();
        }
        LinkedNodeMap map = this.map;
        map.removeInternal(node, true);
        // Cleared so that a second remove() without a next() in between throws
        // IllegalStateException.
        this.lastReturned = null;
        // Re-read after the removal, so a modCount change caused by this iterator does not trip
        // the next check.
        this.expectedModCount = map.modCount;
    }
}
