/*
 * Walks a sorted array map's parallel key and value arrays from a starting index, yielding each
 * pair as an immutable entry; remove always throws.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;

public final class ImmutableMapEntryIterator implements Iterator {
    public final SortedArrayMap map;
    public int index;

    public ImmutableMapEntryIterator(SortedArrayMap map, int index) {
        this.map = map;
        this.index = index;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // Only the keys length is checked, so the values array must be at least as long.
        return this.index < this.map.keys.length;
    }

    @Override // java.util.Iterator
    public final Object next() {
        // No bounds check here: calling next after hasNext returns false throws
        // ArrayIndexOutOfBoundsException from the keys array.
        Object key = this.map.keys[this.index];
        SortedArrayMap sortedMap = this.map;
        int current = this.index;
        this.index = current + 1;
        return new AbstractMap.SimpleImmutableEntry(key, sortedMap.values[current]);
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Can't remove elements from ImmutableSortedMap");
    }
}
