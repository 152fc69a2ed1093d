/*
 * Walks an Attributes2 collection's parallel keys and values arrays, yielding each entry as a new
 * Attribute bound to that collection. hasNext moves position past every key that
 * Attributes2.isInternalKey flags, and next reads the slot at position as it stands, so it relies
 * on hasNext having been called first to skip those keys. The collection's size serves as the
 * modification count: a size change not made through remove makes the next hasNext or next call
 * throw ConcurrentModificationException.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class AttributeIterator implements Iterator {
    public final Attributes2 attributes;
    /**
     * Starts as attributes.size; remove lowers it by one alongside each removal, so iterating can
     * go on afterwards.
     */
    public int expectedModCount;
    public int position;
    /**
     * Index of the entry last handed out by next, or -1 before the first call.
     */
    private int lastReturned = -1;

    public AttributeIterator(Attributes2 attributes) {
        this.attributes = attributes;
        this.expectedModCount = attributes.size;
        this.position = 0;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        Attributes2 attributes = this.attributes;
        if (attributes.size != this.expectedModCount) {
            throw new ConcurrentModificationException("Use Iterator#remove() instead to remove attributes while iterating.");
        }
        while (true) {
            int index = this.position;
            // Example: with size 3 and the keys at 0 and 1 internal, position moves from 0 to 2
            // and hasNext returns true; if all three were internal it stops at 3 and returns
            // false.
            if (index >= attributes.size || !Attributes2.isInternalKey(attributes.keys[index])) {
                break;
            }
            this.position++;
        }
        return this.position < this.attributes.size;
    }

    @Override // java.util.Iterator
    public final Object next() {
        Attributes2 attributes = this.attributes;
        int size = attributes.size;
        if (size != this.expectedModCount) {
            throw new ConcurrentModificationException("Use Iterator#remove() instead to remove attributes while iterating.");
        }
        int index = this.position;
        if (index >= size) {
            throw new NoSuchElementException();
        }
        Attribute attribute = new Attribute(attributes.keys[index], (String) attributes.values[index], attributes);
        this.lastReturned = index;
        this.position++;
        return attribute;
    }

    @Override // java.util.Iterator
    public final void remove() {
        int index = this.lastReturned;
        // Sets position back to the removed index, so the next scan starts at that slot instead of
        // past it.
        this.position = index;
        this.attributes.removeAt(index);
        // Lowers the expected size by one to match the removal, so the size check in hasNext and
        // next still passes.
        this.expectedModCount--;
    }
}
