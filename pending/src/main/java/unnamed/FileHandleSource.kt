/*
 * Reads bytes from a random-access file handle that several sources can share, starting at this
 * source's own position and moving it forward by what was read. Each seek and read runs under the
 * handle's monitor, so sources do not disturb each other's file pointer. Closing lowers the
 * handle's open count, and the file itself is closed only when the last source closes after the
 * handle is closed.
 */
package unnamed

class FileHandleSource(
    val fileHandle: RandomAccessFileHandle,
    var position: Long
) : Source2 {
    /**
     * Once this is set, read fails and close returns at once, so the open count drops only once
     * per source.
     */
    var closed: Boolean = false

    override fun close() {
        val randomAccessFileHandle = fileHandle
        if (closed) {
            return
        }
        closed = true
        val reentrantLock = randomAccessFileHandle.lock
        reentrantLock.lock()
        try {
            // Under the handle's lock, the file is left open while other sources remain or while
            // the handle itself is still open.
            randomAccessFileHandle.openCount--
            if (randomAccessFileHandle.openCount != 0 || !randomAccessFileHandle.closed) {
                return
            }
        } finally {
            reentrantLock.unlock()
        }
        synchronized(randomAccessFileHandle) {
            randomAccessFileHandle.file.close()
        }
    }

    override fun timeout(): Timeout {
        return Timeout.NONE
    }

    override fun read(sink: Buffer3, byteCount: Long): Long {
        check(!closed) { "closed" }
        val randomAccessFileHandle = fileHandle
        val start = position
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        val end = byteCount + start
        var current = start
        var result: Long
        while (true) {
            if (current < end) {
                val segment = sink.writableSegment(1)
                val data = segment.data
                val limit = segment.limit
                // A segment holds 8192 bytes. With limit 8000 and 1000 bytes still wanted, toRead
                // is min(1000, 192) = 192.
                val toRead = minOf(end - current, 8192L - limit).toInt()
                var readCount = 0
                synchronized(randomAccessFileHandle) {
                    randomAccessFileHandle.file.seek(current)
                    while (readCount < toRead) {
                        val read = randomAccessFileHandle.file.read(data, limit + readCount, toRead - readCount)
                        if (read != -1) {
                            readCount += read
                            continue
                        }
                        // -1 marks end of file when nothing was read in this pass.
                        if (readCount == 0) {
                            readCount = -1
                        }
                        break
                    }
                }
                if (readCount != -1) {
                    segment.limit += readCount
                    current += readCount.toLong()
                    sink.size += readCount.toLong()
                    continue
                }
                // At end of file, a segment that received no bytes is taken off the buffer and
                // returned to the pool.
                if (segment.pos == segment.limit) {
                    sink.head = segment.pop()
                    SegmentPool.recycle(segment)
                }
                // End of file gives -1 only if the whole call read nothing. Asking for 10000 bytes
                // with 3000 left returns 3000 and moves position by 3000, and a byteCount of 0
                // returns 0.
                if (start == current) {
                    result = -1L
                    break
                }
            }
            result = current - start
            break
        }
        if (result != -1L) {
            position += result
        }
        return result
    }
}
