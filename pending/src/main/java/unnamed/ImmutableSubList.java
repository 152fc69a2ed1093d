/*
 * Presents a window of length elements from a parent immutable list, starting at offset, without
 * copying. Reads, nested sublists and backing-array bounds are all translated by adding offset to
 * positions in the parent.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ImmutableSubList extends ImmutableCollectionBase {
    public final transient int length;
    public final transient int offset;
    public final ImmutableCollectionBase parent;

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }

    public ImmutableSubList(ImmutableCollectionBase parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override // java.util.List
    public final Object get(int index) {
        // The index is checked against this view's length, not the parent's size. For example,
        // with offset 4, index 1 reads parent element 5, while index 3 fails when length is 3.
        Preconditions2.checkElementIndex(index, this.length);
        return this.parent.get(index + this.offset);
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.Collection
    public final int size() {
        return this.length;
    }

    @Override
    public final ImmutableCollectionBase subList(int fromIndex, int toIndex) {
        // Bounds are checked locally and then shifted, so subList(1, 3) on a view at offset 4 asks
        // the parent for 5 to 7.
        Preconditions2.checkPositionIndexes(fromIndex, toIndex, this.length);
        ImmutableCollectionBase parent = this.parent;
        int offset = this.offset;
        return parent.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int internalArrayStart() {
        return this.parent.internalArrayStart() + this.offset;
    }

    @Override
    public final int internalArrayEnd() {
        // The end is the start plus length. With a parent array start of 2, offset 4 and length 3,
        // the range is 6 to 9 within the parent's shared array.
        return this.parent.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }
}
