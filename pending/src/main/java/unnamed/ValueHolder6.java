/*
 * Mutable holder of a count, index, value and timestamp; the LruOwner argument is not stored.
 */
package unnamed;

public final class ValueHolder6 {
    public int count;
    public int index;
    public Object value;
    public long timestamp;

    public ValueHolder6(LruOwner lru) {
    }
}
