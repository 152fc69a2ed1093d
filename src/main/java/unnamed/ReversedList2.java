/*
 * Read-only reversed view over another list that copies nothing, so later changes to the backing
 * list show through.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class ReversedList2 extends AbstractList {

    public final List backingList;

    public ReversedList2(List list) {
        this.backingList = list;
    }

    @Override
    public Object get(int index) {
        // Index i reads backing index size-1-i, so index 0 of a three-item list reads index 2.
        // Bounds checks are left to the backing list.
        return this.backingList.get(this.backingList.size() - index - 1);
    }

    @Override
    public int size() {
        return this.backingList.size();
    }
}
