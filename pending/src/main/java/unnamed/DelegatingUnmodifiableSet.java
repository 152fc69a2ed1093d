/*
 * Abstract set whose mutating methods switch on variant. One value throws
 * UnsupportedOperationException, while 0 passes the call to AbstractSet or to a shared helper.
 * Subclasses must still supply iterator and size.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;

public abstract class DelegatingUnmodifiableSet extends AbstractSet {
    // 0 allows mutation, 1 rejects every mutating call.
    public final int variant;

    public DelegatingUnmodifiableSet(int variant) {
        this.variant = variant;
    }

    @Override
    public boolean add(Object obj) {
        // Only variant 1 throws here, so any variant other than 0 or 1 still reaches AbstractSet.
        switch (this.variant) {
            case 1:
                throw new UnsupportedOperationException();
            default:
                return super.add(obj);
        }
    }

    @Override
    public boolean addAll(Collection collection) {
        switch (this.variant) {
            case 1:
                throw new UnsupportedOperationException();
            default:
                return super.addAll(collection);
        }
    }

    @Override
    public void clear() {
        switch (this.variant) {
            case 1:
                throw new UnsupportedOperationException();
            default:
                super.clear();
                return;
        }
    }

    @Override
    public boolean remove(Object obj) {
        switch (this.variant) {
            case 1:
                throw new UnsupportedOperationException();
            default:
                return super.remove(obj);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        // Unlike add, addAll, clear and remove, removeAll and retainAll throw for every variant
        // except 0.
        switch (this.variant) {
            case 0:
                // Removal is done by SharedUtilsKt.removeAllFrom with this set as the target, not
                // by AbstractSet.
                return SharedUtilsKt.removeAllFrom(collection, this);
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (this.variant) {
            case 0:
                // A null collection fails here with NullPointerException before any element is
                // examined.
                collection.getClass();
                return super.retainAll((Collection) collection);
            default:
                throw new UnsupportedOperationException();
        }
    }
}
