/*
 * SortedSet view of a multimap's keys, backed by a SortedMap. Ordering, first and last come from
 * that map. Each range view wraps the matching head, tail or sub map in a new SortedKeySet tied to
 * the same multimap.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedKeySet extends KeySet implements SortedSet {
    public final BackingMultimap multimap;

    public SortedKeySet(BackingMultimap backingMultimap, SortedMap sortedMap) {
        super(backingMultimap, sortedMap);
        this.multimap = backingMultimap;
    }

    public SortedMap getSortedMap() {
        return (SortedMap) this.map;
    }

    @Override // java.util.SortedSet
    public final Comparator comparator() {
        return getSortedMap().comparator();
    }

    @Override // java.util.SortedSet
    public final Object first() {
        // Like SortedMap.firstKey and lastKey, first and last throw NoSuchElementException when
        // the map is empty.
        return getSortedMap().firstKey();
    }

    @Override // java.util.SortedSet
    public SortedSet headSet(Object k) {
        // headMap, tailMap and subMap return live views, so a derived set sees later changes to
        // this set's map. A key outside the range of an earlier view throws
        // IllegalArgumentException.
        SortedMap sortedMapHeadMap = getSortedMap().headMap(k);
        return new SortedKeySet(this.multimap, sortedMapHeadMap);
    }

    @Override // java.util.SortedSet
    public final Object last() {
        return getSortedMap().lastKey();
    }

    @Override // java.util.SortedSet
    public SortedSet tailSet(Object k) {
        SortedMap sortedMapTailMap = getSortedMap().tailMap(k);
        return new SortedKeySet(this.multimap, sortedMapTailMap);
    }

    @Override // java.util.SortedSet
    public SortedSet subSet(Object k, Object k2) {
        SortedMap sortedMapSubMap = getSortedMap().subMap(k, k2);
        return new SortedKeySet(this.multimap, sortedMapSubMap);
    }
}
