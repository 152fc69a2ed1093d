/*
 * A single iterator that walks one of six kinds of source, chosen by kind. Kind 0 walks any Java
 * array through reflection, and kind 1 walks an Object array. Kind 2 walks the parallel key and
 * value arrays of an Attributes. Kind 3 walks the values of a LongSparseArray held by a
 * MultiSourceIterable. Kind 4 counts down over a SizeBitmask's bit positions, and any other kind
 * visits every second element of a PairedValues store. index is the only mutable state. next moves
 * it, and for kind 2 remove moves it back.
 */
package unnamed;

import androidx.collection.LongSparseArray;

import java.lang.reflect.Array;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class DataIterator implements Iterator {
    public final int kind;
    public final Object source;
    /**
     * Position of the next element. It counts up from 0 by one, except that the default kind steps
     * by two and kind 4 counts down toward -1.
     */
    public int index;

    /**
     * Takes kind as given and does not check that source has the matching type. A mismatch fails
     * with ClassCastException on the first call.
     */
    public DataIterator(Object source, int kind) {
        this.kind = kind;
        this.index = 0;
        this.source = source;
    }

    private final void reset() {
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.index < Array.getLength(this.source);
            case 1:
                return this.index < ((Object[]) this.source).length;
            case 2:
                return this.index < ((Attributes) this.source).size;
            case 3:
                return this.index < ((LongSparseArray) ((MultiSourceIterable) this.source).source).size();
            case 4:
                // Kind 4 continues while index is non-negative. For example, a bitCount of 3
                // visits 2, 1, 0 and then stops.
                return this.index >= 0;
            default:
                // Default kind: with 5 items, next returns positions 0, 2 and 4, and then index 6
                // ends the iteration.
                return this.index < ((PairedValues) this.source).store.items.size();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                // Kind 0 does no bounds check of its own. Past the end, Array.get throws
                // ArrayIndexOutOfBoundsException instead of NoSuchElementException.
                int i = this.index;
                this.index = i + 1;
                return Array.get(this.source, i);
            case 1:
                int i2 = this.index;
                Object[] array = (Object[]) this.source;
                if (i2 == array.length) {
                    throw new NoSuchElementException("Out of elements: " + this.index);
                }
                this.index = i2 + 1;
                return array[i2];
            case 2:
                Attributes attributes = (Attributes) this.source;
                String[] values = attributes.vals;
                int i3 = this.index;
                String value = values[i3];
                String key = attributes.keys[i3];
                // A null value becomes the empty string, while a null key is rejected just below.
                if (value == null) {
                    value = "";
                }
                Attribute attribute = new Attribute();
                if (key == null) {
                    throw new IllegalArgumentException("Object must not be null");
                }
                attribute.key = key.trim();
                if (key.length() == 0) {
                    throw new IllegalArgumentException("String must not be empty");
                }
                attribute.val = value;
                attribute.parent = attributes;
                // index advances only after the Attribute has been built, so a rejected key leaves
                // the iterator on the same entry.
                this.index++;
                return attribute;
            case 3:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                LongSparseArray longSparseArray = (LongSparseArray) ((MultiSourceIterable) this.source).source;
                int i4 = this.index;
                this.index = i4 + 1;
                return (com.airbnb.epoxy.g) longSparseArray.valueAt(i4);
            case 4:
                int i5 = this.index;
                SentinelFactory sentinel = new SentinelFactory(15);
                Math.pow(2.0d, i5);
                // Each call returns a new SentinelFactory and moves index one step down.
                this.index = i5 - 1;
                return sentinel;
            default:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                Object item = ((PairedValues) this.source).get(this.index);
                this.index += 2;
                return item;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("cannot remove items from an array");
            case 1:
                throw new UnsupportedOperationException("Cannot remove element from an Array.");
            case 2:
                Attributes attributes = (Attributes) this.source;
                // Removes the entry last returned by next, which sits one behind index. index is
                // moved back so that the element shifted into that slot is not skipped.
                int i = this.index - 1;
                this.index = i;
                int i2 = attributes.size;
                if (i >= i2) {
                    throw new IllegalArgumentException("Must be false");
                }
                // Counts the entries after the removed one. For example, with size 5 and position
                // 1 removed, 3 entries move from positions 2–4 down to 1–3.
                int i3 = (i2 - i) - 1;
                if (i3 > 0) {
                    String[] keys = attributes.keys;
                    int i4 = i + 1;
                    System.arraycopy(keys, i4, keys, i, i3);
                    String[] vals = attributes.vals;
                    System.arraycopy(vals, i4, vals, i, i3);
                }
                // After the shift, the old last slot is nulled so that neither array holds an
                // entry beyond the new size.
                int i5 = attributes.size - 1;
                attributes.size = i5;
                attributes.keys[i5] = null;
                attributes.vals[i5] = null;
                return;
            case 3:
                throw new UnsupportedOperationException();
            case 4:
                // For kind 4, remove is accepted and does nothing.
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Constructor for reflective arrays that rejects non-arrays up front. Primitive arrays work
     * too: an int[] yields boxed Integer values from Array.get.
     */
    public DataIterator(Object obj) {
        this.kind = 0;
        this.index = 0;
        if (!obj.getClass().isArray()) {
            throw new IllegalArgumentException("not an array");
        }
        this.source = obj;
    }

    public DataIterator(SizeBitmask sizeBitmask) {
        this.kind = 4;
        this.source = sizeBitmask;
        // Starts at the highest bit position so that next counts down. A bitCount of 0 gives -1
        // and an empty iteration.
        this.index = sizeBitmask.bitCount - 1;
    }
}
