/*
 * Wraps one source and picks its iterator by kind: 0 gives a DataIterator over this with argument
 * 3, 1 a SourceIterator, and any other value the source's own ArrayList iterator.
 */
package unnamed;

import androidx.collection.LongSparseArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public final class MultiSourceIterable implements Iterable {
    public final int kind;
    public final Object source;

    public MultiSourceIterable(Serializable source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        Iterator res;
        switch (this.kind) {
            case 0:
                res = new DataIterator(this, 3);
                return res;
            case 1:
                res = new SourceIterator(this);
                return res;
        }
        // Any kind besides 0 and 1 needs an ArrayList source, or this cast throws.
        return ((ArrayList) this.source).iterator();
    }

    public MultiSourceIterable() {
        this.kind = 0;
        this.source = new LongSparseArray<>();
    }

}
