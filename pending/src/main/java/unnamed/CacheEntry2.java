/*
 * Describes one key of a disk cache. For each of the cache's value slots it precomputes a final
 * file named key.index and a temporary file key.index.tmp in the cache directory, and keeps one
 * length per slot.
 */
package unnamed;

import java.io.File;

public final class CacheEntry2 {
    public final DiskLruCache2 cache;
    public DiskCacheEditor currentEditor;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;
    public final String key;
    public final long[] lengths;
    public boolean readable;

    public CacheEntry2(DiskLruCache2 diskLruCache, String key) {
        this.cache = diskLruCache;
        this.key = key;
        int valueCount = diskLruCache.valueCount;
        File directory = diskLruCache.directory;
        this.lengths = new long[valueCount];
        this.cleanFiles = new File[valueCount];
        this.dirtyFiles = new File[valueCount];
        // The builder is cut back to "key." after each slot so that names do not pile up. With key
        // "a" and two values this yields a.0, a.0.tmp, a.1 and a.1.tmp.
        StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        int length = sb.length();
        for (int index = 0; index < valueCount; index++) {
            sb.append(index);
            this.cleanFiles[index] = new File(directory, sb.toString());
            sb.append(".tmp");
            this.dirtyFiles[index] = new File(directory, sb.toString());
            sb.setLength(length);
        }
    }

    /**
     * Each length is preceded by a space, so lengths 12 and 0 give " 12 0". An empty array gives
     * an empty string.
     */
    public final String joinLengths() {
        StringBuilder sb = new StringBuilder();
        for (long length : this.lengths) {
            sb.append(' ');
            sb.append(length);
        }
        return sb.toString();
    }
}
