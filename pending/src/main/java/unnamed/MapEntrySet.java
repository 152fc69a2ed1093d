/*
 * Builds an entry collection over a wrapped owner, passing 0 to the base constructor, and makes it
 * a Set whose equals and hashCode come from shared set helpers.
 */
package unnamed;

import java.util.Set;

public final class MapEntrySet extends MapEntryCollection implements Set {
    public MapEntrySet(WrappedOwner wrappedOwner) {
        super(wrappedOwner, 0);
    }

    @Override // java.util.Collection
    public final boolean equals(Object obj) {
        return SharedUtilsKt.setEquals(this, obj);
    }

    @Override // java.util.Collection
    public final int hashCode() {
        return SharedUtilsKt.hashSet(this);
    }
}
