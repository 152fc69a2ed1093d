/*
 * Writes buffered bytes into the file behind fileHandle at the sink's own running position, which
 * advances by each written count. write takes bytes from the head segment onward and recycles each
 * segment it empties. Every seek is paired with its write inside synchronized(handle), so another
 * user of the same handle cannot move the offset in between. flush syncs the descriptor, and close
 * runs once per sink and decrements a count under the handle's ReentrantLock.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock

import kotlin.math.min

class FileHandleSink(
  val fileHandle: yla
) : Sink {
  var closed: Boolean = false
  var position: Long = 0L

  override fun timeout(): Timeout = Timeout.NONE

  override fun write(source: Buffer, byteCount: Long) {
    if (closed) throw IllegalStateException("closed")
    val handle: yla = fileHandle
    var offset: Long = position
    ac5.j(source.size, 0L, byteCount)
    val end: Long = offset + byteCount
    while (offset < end) {
      val head: Segment = source.head!!
      // Copies the smaller of the bytes still requested and the head segment's unread bytes; for
      // example, with 10 bytes left and 4 unread, it copies 4.
      val toCopy: Int = min(end - offset, (head.limit - head.pos).toLong()).toInt()
      val data: ByteArray = head.data
      val pos: Int = head.pos
      synchronized(handle) {
        handle.l.seek(offset)
        handle.l.write(data, pos, toCopy)
      }
      head.pos += toCopy
      offset += toCopy
      source.size -= toCopy
      if (head.pos == head.limit) {
        source.head = head.pop()
        SegmentPool.recycle(head)
      }
    }
    position += byteCount
  }

  override fun flush() {
    if (closed) throw IllegalStateException("closed")
    val handle: yla = fileHandle

    synchronized(handle) {
      handle.l.fd.sync()
    }
  }

  override fun close() {
    val h: yla = fileHandle
    if (closed) return
    closed = true
    val lock: ReentrantLock = h.k
    lock.lock()
    try {
      h.j -= 1
      // The file is only closed once the handle is closed and no stream is open any more
      if (h.j != 0 || !h.i) return
    } finally {
      lock.unlock()
    }

    synchronized(h) {
      h.l.close()
    }
  }
}
