/*
 * Immutable pair of two PairValue objects, with equality, hashing and text form based on both
 * parts.
 */
package unnamed;

import java.util.Objects;

public final class KeyValuePair {
    public static final int SEED;
    public final PairValue first;
    public final PairValue second;

    static {
        SEED = 0;
    }

    public KeyValuePair(PairValue first, PairValue second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares the exact class rather than using instanceof, so a null or any other type is
        // unequal.
        if (obj != null && KeyValuePair.class == obj.getClass()) {
            KeyValuePair other = (KeyValuePair) obj;
            // Checks first before second and stops at the first mismatch.
            if (!this.first.equals(other.first)) {
                return false;
            }
            return this.second.equals(other.second);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Objects.hash combines both fields, so pairs that are equal also hash equally.
        return Objects.hash(this.first, this.second);
    }

    @Override
    public final String toString() {
        // Renders as first=second, for example a=b.
        return TextBuilders.build(TextBuilders.newBuilder().append(this.first).append('=').append(this.second));
    }
}
