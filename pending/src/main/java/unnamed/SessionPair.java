/*
 * Holds a MemoryCacheStore and a BitmapPool2 together in final fields set once.
 */
package unnamed;

public final class SessionPair {
    public final MemoryCacheStore first;
    public final BitmapPool2 second;

    public SessionPair(final MemoryCacheStore first, final BitmapPool2 second) {
        this.first = first;
        this.second = second;
    }
}
