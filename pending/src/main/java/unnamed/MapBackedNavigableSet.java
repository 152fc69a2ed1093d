/*
 * Presents the keys of a NavigableMap as a NavigableSet tied to a MultimapBase. Every lookup
 * delegates to the matching key method of the map. Every range or descending view wraps the
 * corresponding map view with the same owner, so views reflect the backing map. The poll methods
 * remove through an iterator over this set or its descending view.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class MapBackedNavigableSet extends SortedKeySet implements NavigableSet {
    public final MultimapBase owner3;

    public MapBackedNavigableSet(MultimapBase multimap, NavigableMap navigableMap) {
        super(multimap, navigableMap);
        this.owner3 = multimap;
    }

    @Override // unnamed.SortedKeySet
    public final NavigableMap sortedMap() {
        return (NavigableMap) ((SortedMap) this.map);
    }

    @Override // java.util.NavigableSet
    public final Object ceiling(Object obj) {
        return sortedMap().ceilingKey(obj);
    }

    @Override // java.util.NavigableSet
    public final Iterator descendingIterator() {
        return ((KeySetView) descendingSet()).iterator();
    }

    @Override // java.util.NavigableSet
    public final NavigableSet descendingSet() {
        return new MapBackedNavigableSet(this.owner3, sortedMap().descendingMap());
    }

    @Override // java.util.NavigableSet
    public final Object floor(Object obj) {
        return sortedMap().floorKey(obj);
    }

    @Override // java.util.NavigableSet
    public final SortedSet headSet(Object obj) {
        return headSet(obj, false);
    }

    @Override // java.util.NavigableSet
    public final Object higher(Object obj) {
        return sortedMap().higherKey(obj);
    }

    @Override // java.util.NavigableSet
    public final Object lower(Object obj) {
        return sortedMap().lowerKey(obj);
    }

    @Override // java.util.NavigableSet
    public final Object pollFirst() {
        KeySetIterator keyIterator = (KeySetIterator) iterator();
        if (!keyIterator.hasNext()) {
            return null;
        }
        Object next = keyIterator.next();
        keyIterator.remove();
        return next;
    }

    @Override // java.util.NavigableSet
    public final Object pollLast() {
        // Same as pollFirst but from the descending view, so the largest key is removed.
        Iterator descendingIterator = descendingIterator();
        if (!descendingIterator.hasNext()) {
            return null;
        }
        Object next = descendingIterator.next();
        descendingIterator.remove();
        return next;
    }

    @Override // java.util.NavigableSet
    public final SortedSet subSet(Object obj, Object obj2) {
        return subSet(obj, true, obj2, false);
    }

    @Override // java.util.NavigableSet
    public final SortedSet tailSet(Object obj) {
        return tailSet(obj, true);
    }

    @Override // java.util.NavigableSet
    public final NavigableSet headSet(Object obj, boolean inclusive) {
        return new MapBackedNavigableSet(this.owner3, sortedMap().headMap(obj, inclusive));
    }

    @Override // java.util.NavigableSet
    public final NavigableSet subSet(Object obj, boolean fromInclusive, Object obj2, boolean toInclusive) {
        return new MapBackedNavigableSet(this.owner3, sortedMap().subMap(obj, fromInclusive, obj2, toInclusive));
    }

    @Override // java.util.NavigableSet
    public final NavigableSet tailSet(Object obj, boolean inclusive) {
        return new MapBackedNavigableSet(this.owner3, sortedMap().tailMap(obj, inclusive));
    }
}
