/*
 * Holds the open sources of one cache entry; close shuts each non-null source and ignores
 * exceptions, so one failure does not stop the rest.
 */
package unnamed

import java.io.Closeable

class Snapshot2(val diskLruCache: DiskLruCache?, key: String, val sources: Array<Source?>, lengths: LongArray) : Closeable{

    fun getSource(i: Int) = sources[i]

    override fun close() {
        for (source in sources) {
            if (source != null) {
                try {
                    source.close()
                } catch (e: Exception) {
                    // Failures while closing are ignored.
                }
            }
        }
    }
}
