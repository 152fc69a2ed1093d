/*
 * One Iterator class with three behaviors fixed by the constructor. Type 0 wraps an iterator of
 * map entries and supports removal. Type 1 walks the strings of an UnmodifiableLazyStringList and
 * rejects removal. Type 2 starts with no delegate at all.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.protobuf.LazyField;
import kotlin.reflect.jvm.internal.impl.protobuf.UnmodifiableLazyStringList;

public final class FieldIterator implements Iterator {
    public final int type;
    public Iterator delegate;

    public FieldIterator(UnmodifiableLazyStringList unmodifiableLazyStringList) {
        this.type = 1;
        // Iterates the list's h collection directly, so the list's contents drive iteration.
        this.delegate = unmodifiableLazyStringList.h.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.type) {
            case 0:
                return this.delegate.hasNext();
            case 1:
                return this.delegate.hasNext();
            default:
                return this.delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.type) {
            case 0:
                Map.Entry entry = (Map.Entry) this.delegate.next();
                // An entry whose value is a LazyField is returned wrapped in a LazyFieldEntry that
                // holds the original entry; other entries pass through as they are.
                if (entry.getValue() instanceof LazyField) {
                    LazyFieldEntry lazyEntry = new LazyFieldEntry();
                    lazyEntry.entry = entry;
                    entry = lazyEntry;
                }
                return entry;
            case 1:
                return (String) this.delegate.next();
            default:
                return (String) this.delegate.next();
        }
    }

    @Override
    public final void remove() {
        // Only type 0 forwards removal to its delegate. Types 1 and 2 throw
        // UnsupportedOperationException.
        switch (this.type) {
            case 0:
                this.delegate.remove();
                return;
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public FieldIterator(Iterator it2) {
        this.type = 0;
        this.delegate = it2;
    }

    /**
     * Leaves delegate null, so hasNext and next throw NullPointerException unless delegate is
     * assigned afterwards.
     */
    public FieldIterator() {
        this.type = 2;
    }
}
