/*
 * Iterates a `SmallEntryMap` by walking its array-backed `entryList` first and then the entries of
 * its `overflowEntries` map. `position` counts the array slots already returned; once it passes
 * the list's end, calls go to a single overflow iterator. `remove` deletes through the map and
 * shifts `position` back, so iteration continues correctly after the list closes the gap.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator {
    public Iterator entryIterator;
    public int position;
    public boolean validEntry;
    public final SmallEntryMap map;

    public MapEntryIterator(SmallEntryMap smallEntryMap) {
        this.map = smallEntryMap;
        // Starting at -1 makes the first `next` return index 0.
        this.position = -1;
    }

    // The overflow iterator is created on first use
    public final Iterator getEntryIterator() {
        Iterator it = this.entryIterator;
        if (it != null) {
            return it;
        }
        Iterator it2 = this.map.overflowEntries.entrySet().iterator();
        this.entryIterator = it2;
        return it2;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // With `position` at the last list index, the array part is exhausted and only the
        // overflow entries remain to check.
        if (this.position + 1 >= this.map.entryList.size()) {
            return getEntryIterator().hasNext();
        }
        return true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        this.validEntry = true;
        int i = this.position + 1;
        this.position = i;
        SmallEntryMap smallEntryMap = this.map;
        // `position` keeps growing past the list size, so removal can later tell which part the
        // current entry came from.
        return i < smallEntryMap.entryList.size() ? (Map.Entry) smallEntryMap.entryList.get(this.position) : (Map.Entry) getEntryIterator().next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        // `validEntry` is cleared on each removal, so two `remove` calls with no `next` between
        // them also throw.
        if (!this.validEntry) {
            throw new IllegalStateException("remove() was called before next()");
        }
        this.validEntry = false;
        int maxArraySize = SmallEntryMap.MAX_ARRAY_SIZE;
        SmallEntryMap smallEntryMap = this.map;
        smallEntryMap.checkMutable();
        int i = this.position;
        if (i < smallEntryMap.entryList.size()) {
            smallEntryMap.removeEntryAt(this.position);
            // Stepping back keeps the next call in step. With a list of 3 at position 1, removal
            // moves old index 2 to 1, and position 0 makes `next` return it.
            this.position--;
        } else {
            getEntryIterator().remove();
        }
    }
}
