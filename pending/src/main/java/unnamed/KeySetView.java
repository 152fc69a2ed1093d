/*
 * Live collection view over a WrappedOwner's keys. Membership, size and clear go straight to the
 * owner, and iteration uses a KeyIterator over it. Nothing is copied, so changes on either side
 * show through.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class KeySetView extends AbstractCollection {
    public final WrappedOwner owner;

    public KeySetView(WrappedOwner wrappedOwner) {
        this.owner = wrappedOwner;
    }

    @Override
    public final void clear() {
        this.owner.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.owner.hasKey(obj);
    }

    @Override
    public final Iterator iterator() {
        return new KeyIterator(this.owner);
    }

    @Override
    public final int size() {
        return this.owner.count;
    }
}
