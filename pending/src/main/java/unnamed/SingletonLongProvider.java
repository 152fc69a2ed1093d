/*
 * Shared supplier that returns the value field of one BitmapPoolImpl, built once with arguments 3
 * and char 0, cast to Long.
 */
package unnamed;

public final class SingletonLongProvider implements ValueSupplier {
    public static final SingletonLongProvider instance = new SingletonLongProvider();
    public final BitmapPoolImpl pool;

    public SingletonLongProvider() {
        this.pool = new BitmapPoolImpl(3, (char) 0);
    }

    @Override // unnamed.ValueSupplier
    public final Long getValue() {
        // A stored value that is not a Long throws ClassCastException, and a null is returned as
        // null.
        return (Long) this.pool.value;
    }
}
