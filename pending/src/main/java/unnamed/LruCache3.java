/*
 * Size-bounded cache kept in access order: entries live in a LinkedHashMap that moves each
 * accessed key to the end. trimToSize evicts from the front until the summed entry sizes fit, and
 * hands each evicted entry to the delegate of the ExpiringCache callbacks. The running total is
 * cached, and it is recomputed from all entries when marked -1.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class LruCache3 {
    public final LinkedHashMap map;
    public long maxSize;
    public long cachedSize;
    public final ExpiringCache callbacks;

    public LruCache3(ExpiringCache callbacks, long maxSize) {
        this.callbacks = callbacks;
        // Access-order mode (the third argument, true) makes the first entry the least recently
        // used one.
        this.map = new LinkedHashMap(0, 0.75f, true);
        this.maxSize = maxSize;
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
    }

    public final void entryRemoved(Object key, Object entry, CacheEntry5 newEntry) {
        CacheKey cacheKey = (CacheKey) key;
        CacheEntry5 removedEntry = (CacheEntry5) entry;
        ((TypedHolder) this.callbacks.delegate).addEntry(cacheKey, removedEntry.value, removedEntry.metadata, removedEntry.size);
    }

    public final long size() {
        // -1 marks the cached total as stale
        if (this.cachedSize == -1) {
            long j = 0;
            for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                j += safeSizeOf(entry.getKey(), entry.getValue());
            }
            this.cachedSize = j;
        }
        return this.cachedSize;
    }

    public final long safeSizeOf(Object key, Object value) {
        try {
            // A negative size throws. The catch below marks the total stale before rethrowing, so
            // the next size() call sums all entries again.
            long j = ((CacheEntry5) value).size;
            if (j >= 0) {
                return j;
            }
            throw new IllegalStateException(("sizeOf(" + key + ", " + value + ") returned a negative value: " + j).toString());
        } catch (Exception e) {
            this.cachedSize = -1L;
            throw e;
        }
    }

    public final void trimToSize(long targetSize) {
        // Example: sizes 4, 3 and 5 (total 12) trimmed to 7 evict the 4 and then the 3, and stop
        // with 5 left.
        while (size() > targetSize) {
            LinkedHashMap linkedHashMap = this.map;
            if (!linkedHashMap.isEmpty()) {
                Map.Entry entry = (Map.Entry) ListUtils.first((Iterable) linkedHashMap.entrySet());
                Object key = entry.getKey();
                Object value = entry.getValue();
                linkedHashMap.remove(key);
                this.cachedSize = size() - safeSizeOf(key, value);
                entryRemoved(key, value, null);
                continue;
            }
            if (size() != 0) {
                throw new IllegalStateException("sizeOf() is returning inconsistent values");
            }
            break;
        }
    }
}
