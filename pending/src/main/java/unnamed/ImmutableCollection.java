/*
 * Base for read-only collections: every mutating method throws UnsupportedOperationException,
 * while subclasses supply contains, isPartialView, iteratorImpl and optionally a backing array.
 * toArray and asList copy elements either straight from that backing array or by iterating through
 * copyIntoArray. Java serialization never writes the subclass itself: writeReplace substitutes a
 * SerializedForm holding the elements, and readObject rejects any stream that carries the class
 * directly.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public abstract boolean contains(Object obj);

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public ImmutableList asList() {
        // Reading the field makes sure ImmutableList is initialised.
        if (isEmpty()) {
            ImmutableListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
            return RegularImmutableList.EMPTY;
        }
        Object[] array = toArray(EMPTY_ARRAY);
        ImmutableListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
        return ImmutableList.asImmutableList(array.length, array);
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes elements in iteration order starting at index i and returns the index after the last
     * one written; for example, 3 elements from i=2 fill slots 2 to 4 and return 5. The array must
     * have room or the write throws ArrayIndexOutOfBoundsException.
     */
    public int copyIntoArray(int i, Object[] objArr) {
        Iterator iterator = iteratorImpl();
        while (iterator.hasNext()) {
            objArr[i] = iterator.next();
            i++;
        }
        return i;
    }

    /**
     * Null means there is no backing array, which sends toArray down the iteration path;
     * internalArrayStart and internalArrayEnd are only called when this is non-null.
     */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public abstract boolean isPartialView();

    @Override
    public Iterator iterator() {
        return iteratorImpl();
    }

    public abstract ReadOnlyIterator iteratorImpl();

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator spliterator() {
        return Spliterators.spliterator(this, 1296);
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        int size = size();
        if (objArr.length < size) {
            Object[] objArrInternalArray = internalArray();
            if (objArrInternalArray != null) {
                return Arrays.copyOfRange(objArrInternalArray, internalArrayStart(), internalArrayEnd(), objArr.getClass());
            }
            // A new array of the argument's runtime type and exact size is built, so a String[2]
            // for five elements becomes a String[5], which is then filled below.
            if (objArr.length != 0) {
                objArr = Arrays.copyOf(objArr, 0);
            }
            objArr = Arrays.copyOf(objArr, size);
        } else if (objArr.length > size) {
            // When the array has spare room, the slot just after the last element is set to null;
            // for example, length 5 and size 3 clears index 3 and leaves index 4 as it was.
            objArr[size] = null;
        }
        copyIntoArray(0, objArr);
        return objArr;
    }

    public Object writeReplace() {
        return new SerializedForm(toArray(EMPTY_ARRAY));
    }

    private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }
}
