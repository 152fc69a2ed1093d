/*
 * Wraps a RandomAccessFile so that several sources can share it. lock guards the closed flag and
 * openCount, while the file's own I/O runs under this object's monitor. Each sourceAt or
 * openSource call fails once the handle is closed, and otherwise increments openCount. close marks
 * the handle closed and closes the file immediately only when openCount is zero.
 */
package unnamed

import java.io.Closeable
import java.io.IOException
import java.io.RandomAccessFile
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class RandomAccessFileHandle(
    val readOnly: Boolean,
    val file: RandomAccessFile,
) : Closeable {
    val lock = ReentrantLock()
    var openCount = 0
    var closed = false

    companion object {
        @JvmStatic
        fun openSource(handle: RandomAccessFileHandle): FileHandleSink {
            if (!handle.readOnly) throw IllegalStateException("file handle is read-only")
            handle.lock.withLock {
                check(!handle.closed) { "closed" }
                handle.openCount++
            }

            return FileHandleSink(handle)
        }
    }

    override fun close() {
        // The file is only closed once no opened source or sink is left
        lock.withLock {
            if (closed) return
            closed = true
            // Returning here leaves the file open, and any later close call returns early at the
            // closed check.
            if (openCount != 0) return
        }
        synchronized(this) {
            file.close()
        }
    }

    fun sourceAt(position: Long): FileHandleSource {
        lock.withLock {
            check(!closed) { "closed" }
            openCount++
        }

        return FileHandleSource(this, position)
    }

    fun flush() {
        if (!readOnly) throw IllegalStateException("file handle is read-only")

        lock.withLock {
            // Only the closed check holds lock; the sync itself runs under the monitor.
            check(!closed) { "closed" }
        }

        synchronized(this) {
            file.fd.sync()
        }
    }

    @Throws(IOException::class)
    fun size(): Long {
        lock.withLock {
            check(!closed) { "closed" }
        }

        // length() is read under the monitor rather than lock, so lock is not held during I/O.
        synchronized(this) {
            return file.length()
        }
    }
}
