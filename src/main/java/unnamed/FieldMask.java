/*
 * Wraps a hash set as a field mask with value semantics. Hashing and equality delegate to the set,
 * and equals also requires exactly the same class, so subclasses never compare equal.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class FieldMask {
    /**
     * A shared instance over an empty set. getMask returns the set itself, so callers must not add
     * to EMPTY's mask, because every user sees the same set.
     */
    public static final FieldMask EMPTY = new FieldMask(new HashSet());

    public final HashSet mask;

    public FieldMask(HashSet set) {
        this.mask = set;
    }

    public static FieldMask of(HashSet set) {
        return new FieldMask(set);
    }

    public final Set getMask() {
        return this.mask;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && FieldMask.class == o.getClass()) {
            return this.mask.equals(((FieldMask) o).mask);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.mask.hashCode();
    }

    @Override
    public final String toString() {
        return "FieldMask{mask=" + this.mask.toString() + "}";
    }
}
