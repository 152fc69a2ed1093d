/*
 * Holder with final fields pairing a weak reference, a map and a long timestamp. The weak
 * reference does not keep its referent alive, so readers should expect get() to return null once
 * the referent is collected.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class CacheEntry {
    public final WeakReference reference;
    public final Map cache;
    public final long timestamp;

    public CacheEntry(WeakReference reference, Map cache, long timestamp) {
        this.reference = reference;
        this.cache = cache;
        this.timestamp = timestamp;
    }
}
