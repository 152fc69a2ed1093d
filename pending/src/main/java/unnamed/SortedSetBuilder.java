/*
 * Builder that collects elements and produces an ArraySortedSet ordered and deduplicated by a
 * given comparator. build sorts the filled part of the backing array in place and squeezes out
 * runs that compare equal. It trims the array only when fewer than half its slots stay in use,
 * then shrinks the builder's size to the set's size.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;

public final class SortedSetBuilder extends SetBuilder {
    public final Comparator comparator;

    public SortedSetBuilder(Comparator comparator) {
        super(4);
        // Calling getClass rejects a null comparator with a NullPointerException right away.
        comparator.getClass();
        this.comparator = comparator;
    }

    @Override
    public final SetBuilder addAll(Iterable elements) {
        throw null;
    }

    @Override
    public final ArraySortedSet build() {
        Object[] objArr = this.contents;
        int i = this.size;
        Comparator comparator = this.comparator;
        ArraySortedSet result;
        // With no elements an empty set is built for the comparator, so the array is not touched.
        if (i == 0) {
            result = SortedSets.emptySet(comparator);
        } else {
            int flags = SortedSets.flags;
            ElementChecks.checkElementsNotNull(i, objArr);
            Arrays.sort(objArr, 0, i, comparator);
            // Drop neighbours that compare equal, keeping the first of each run
            int unique = 1;
            for (int n = 1; n < i; n++) {
                Object element = objArr[n];
                if (comparator.compare(element, objArr[unique - 1]) != 0) {
                    objArr[unique] = element;
                    unique++;
                }
            }
            // Clears the leftover tail so it holds no stale references. For example, with contents
            // [3, 1, 3, 2], size 4 and natural order, sorting gives [1, 2, 3, 3], unique is 3 and
            // slot 3 is nulled. Since 3 is not below 4 / 2, the array is kept as is.
            Arrays.fill(objArr, unique, i, null);
            Object[] elements = unique < objArr.length / 2 ? Arrays.copyOf(objArr, unique) : objArr;
            result = new ArraySortedSet(ArrayLists.wrap(unique, elements), comparator);
        }
        // The built set may hold this same array when no trimmed copy was made, and forceCopy is
        // set after the builder's size drops to the deduplicated count.
        this.size = result.elements.size();
        this.forceCopy = true;
        return result;
    }

    @Override
    public final CollectionBuilder add(Object obj) {
        super.addElement(obj);
        return this;
    }

    @Override
    public final SetBuilder addElement(Object element) {
        super.addElement(element);
        return this;
    }

    @Override
    public final SetBuilder addAll(SetBuilder elements) {
        super.addAll(elements);
        return this;
    }
}
