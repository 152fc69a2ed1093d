/*
 * Pairs a File with a long last-modified value; both are fixed once constructed.
 */
package unnamed;

import java.io.File;

public final class CachedFileEntry {
    public final File file;
    public final long lastModified;

    public CachedFileEntry(File file, long lastModified) {
        this.file = file;
        this.lastModified = lastModified;
    }
}
