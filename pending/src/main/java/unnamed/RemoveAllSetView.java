/*
 * A Set view over one key's values in a MapBasedMultimap. Its removeAll keeps the multimap's
 * totalSize in step with the values it removes.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public final class RemoveAllSetView extends WrappedCollection implements Set {
    public final MapBasedMultimap parent;

    public RemoveAllSetView(MapBasedMultimap multimap, Object obj, Set set) {
        super(multimap, obj, set, (WrappedCollection) null);
        this.parent = multimap;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        // An empty argument returns false at once and leaves the counts untouched.
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        boolean removeAllFrom = SharedUtilsKt.removeAllFrom(collection, (Set) this.delegate);
        if (removeAllFrom) {
            // The size after removal minus the size before is a negative delta: 5 values with 2
            // removed lowers totalSize by 2. removeIfEmpty runs only when something was removed.
            this.parent.totalSize += this.delegate.size() - size;
            removeIfEmpty();
        }
        return removeAllFrom;
    }
}
