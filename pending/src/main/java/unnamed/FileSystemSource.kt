/*
 * Wraps an optional buffered source behind a closed flag that one lock guards. Before close,
 * handle yields null and source() returns the wrapped source; after close, both throw
 * IllegalStateException.
 */
package unnamed

class FileSystemSource(val source: BufferedSource?, override val fileSystem: FileSystemProvider,
    override val metadata: ActivityCallbacks2
) : FileSystemHandle {
    private val lock: Any = Any()
    private var closed: Boolean = false
    /**
     * Never yields a path: null while open.
     */
    override val handle: PathConstants?
        get(){
            synchronized(
                lock = lock,
            )
            {
                if (closed) {
                    throw IllegalStateException("closed")
                } else {
                    return null
                }
            }
        }

    override fun close() {
        synchronized(lock)
        {
            // Set before closing the source, so the handle counts as closed even when closing the
            // source throws.
            closed = true
            // Runtime exceptions propagate; other close failures are ignored.
            try{
                source?.close()
            } catch (e : RuntimeException) {
                throw e
            } catch (e : Exception) {
            }
        }
    }

    override fun source(): BufferedSource {
        synchronized(lock)
        {
            if (closed) {
                throw IllegalStateException("closed")
            } else {
                source?.let { return it }
                // There is no backing path, so opening one fails with a NullPointerException.
                val path: PathConstants? = null
                fileSystem.source(path!!)
                throw NullPointerException()
            }
        }
    }
}
