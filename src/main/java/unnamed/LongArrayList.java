/*
 * Wraps a long array as a fixed-size, read-only List<Long> that boxes each element on get.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;

public final class LongArrayList extends AbstractList<Long> {
    public final long[] values;

    public LongArrayList(long[] array) {
        // The array is kept, not copied, so later writes to it show through the list.
        this.values = array;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LongArrayList)) {
            // Other lists fall back to AbstractList's element-by-element comparison, so any list
            // holding the same Longs is still equal.
            return super.equals(obj);
        }
        long[] otherValues = ((LongArrayList) obj).values;
        return Arrays.equals(this.values, otherValues);
    }

    @Override
    public final Long get(int i) {
        return Long.valueOf(this.values[i]);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode gives the same value as the List hash of the boxed elements, so equals
        // and hashCode stay consistent with other lists.
        return Arrays.hashCode(this.values);
    }

    @Override
    public final int size() {
        return this.values.length;
    }
}
