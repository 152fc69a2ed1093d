/*
 * A Sink that drains bytes from a segmented Buffer2 into an OutputStream. It copies from the head
 * segment one piece at a time, checks the timeout before each copy, and returns emptied segments
 * to SegmentPool.
 */
package unnamed

import java.io.OutputStream

class OutputStreamSink(
  private val `out`: OutputStream,
  private val timeout: Timeout,
) : Sink {
  public override fun write(source: Buffer2, byteCount: Long) {
    checkOffsetAndCount(source!!.size, 0, byteCount)
    var remaining = byteCount
    while (remaining > 0L) {
      timeout.throwIfReached()

      val head = source.head!!
      // Copies at most what the head segment holds. For example, with 10 bytes remaining and 4
      // readable, it copies 4 and loops again.
      val toCopy = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
      out.write(head.data, head.pos, toCopy)

      head.pos += toCopy
      remaining -= toCopy
      source.size -= toCopy

      if (head.pos == head.limit) {
        source.head = head.pop()
        // The segment is unlinked from the buffer before it is recycled.
        SegmentPool.recycle(head)
      }
    }
  }

  public override fun flush() {
    out.flush()
  }

  public override fun close() {
    out.close()
  }

  public override fun timeout(): Timeout = timeout

  public override fun toString(): String = "sink(" + out + ")"
}
