/*
 * Singleton Empty state whose equality depends on type alone, with constant hash 0 and string form
 * Empty.
 */
package unnamed;

public final class EmptyState3 {
    public static final EmptyState3 INSTANCE = new EmptyState3();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EmptyState3;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
