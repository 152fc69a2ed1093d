package unnamed

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

class DiskCacheEntry(
    val cache: DiskLruCache,
    val key: String,
) {
    /**
     * One length per value index, all zero until set.
     */
    val lengths: LongArray = LongArray(cache.valueCount)

    var readable: Boolean = false

    var currentEditor: DiskCacheEditor? = null

    /** Files named `key.index`. */
    val cleanFiles: Array<File>

    /** Temporary files named `key.index.tmp`. */
    val dirtyFiles: Array<File>

    init {
        val cleanFiles = mutableListOf<File>()
        val dirtyFiles = mutableListOf<File>()

        // Reuse one builder for all file names.
        val fileName = StringBuilder(key).append('.')
        // Length of "key." so each pass resets the name. For key "abc" and two values: abc.0,
        // abc.0.tmp, abc.1, abc.1.tmp.
        val truncateTo = fileName.length
        for (i in 0 until cache.valueCount) {
            fileName.append(i)
            cleanFiles += File(cache.directory, fileName.toString())
            fileName.append(".tmp")
            dirtyFiles += File(cache.directory, fileName.toString())
            fileName.setLength(truncateTo)
        }

        this.cleanFiles = cleanFiles.toTypedArray()
        this.dirtyFiles = dirtyFiles.toTypedArray()
    }

    /** Opens a source for every clean file and returns a snapshot, or null if a file is missing. */
    fun snapshot(): Snapshot2? {
        // Callers must hold the cache's monitor.
        if (!Thread.holdsLock(cache)) {
            throw AssertionError()
        }
        val valueCount = cache.valueCount
        val sources = arrayOfNulls<Source2>(valueCount)
        val lengths = lengths.clone() // Defensive copy.
        try {
            val fileSystem = cache.fileSystem
            for (i in 0 until valueCount) {
                sources[i] = fileSystem.source(PathUtils.toPath(cleanFiles[i]))
            }
            return Snapshot2(cache, key, sources, lengths)
        } catch (e: FileNotFoundException) {
            // A clean file is missing: close what was opened and drop the entry.
            for (source in sources) {
                // Sources are opened in index order, so the first null marks where opening
                // stopped.
                if (source == null) break
                try {
                    source.close()
                } catch (ignored: Exception) {}
            }
            try {
                // A failed removal is ignored; the caller still gets null.
                cache.removeEntry(this)
            } catch (ignored: IOException) {
            }
            return null
        }
    }
}
