package unnamed

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater

public class InflaterSource(
  private val source: BufferedSource,
  private val inflater: Inflater,
) : Source {
  private var closed: Boolean = false

  private var bufferBytesHeldByInflater: Int = 0

  public constructor(source: Source, inflater: Inflater) : this(SourceBuffering.buffer(source), inflater)

  /**
   * Inflates up to [byteCount] bytes from this source into [sink]. Returns the number of bytes
   * inflated, which will be 0 if more data is needed to make progress.
   */
  public fun readInflated(sink: Buffer, byteCount: Long): Long {
    require(byteCount >= 0L) { "byteCount < 0: $byteCount" }

    check(!closed) { "closed" }

    if (byteCount == 0L) return 0L
    try {
      // Prepare the destination to write inflated bytes.
      val tail = sink.writableSegment(1)
      // Output is capped at the tail segment's free space. With limit 8000, 192 bytes remain, so
      // byteCount 1000 writes at most 192.
      val maxBytesToWrite = minOf(byteCount, (8192 - tail.limit).toLong()).toInt()

      // Push the source's head segment to the inflater when it needs input.
      val needsInput = inflater.needsInput()
      // New input is lent only after the inflater has consumed the previous input, so at most one
      // head segment is held.
      if (needsInput && !source.exhausted()) {
        val head = source.buffer.head!!
        bufferBytesHeldByInflater = head.limit - head.pos
        inflater.setInput(head.data, head.pos, bufferBytesHeldByInflater)
      }

      // Inflate data into the sink buffer
      val bytesInflated = inflater.inflate(tail.data, tail.limit, maxBytesToWrite)

      // Skip the bytes the inflater has consumed from the source.
      if (bufferBytesHeldByInflater != 0) {
        // remaining counts unconsumed input. For example, 100 lent with 30 left skips 70 from the
        // source.
        val bytesToSkip = bufferBytesHeldByInflater - inflater.remaining
        bufferBytesHeldByInflater -= bytesToSkip
        source.skip(bytesToSkip.toLong())
      }

      // Updates inflated bytes into the sink buffer
      if (bytesInflated > 0) {
        tail.limit += bytesInflated
        sink.size += bytesInflated.toLong()
        return bytesInflated.toLong()
      }

      // Remove the empty tail segment and recycle it
      if (tail.pos == tail.limit) {
        sink.head = tail.pop()
        SegmentPool.recycle(tail)
      }
      return 0L
    } catch (e: DataFormatException) {
      throw IOException(e)
    }
  }

  /**
   * Reads and inflates data from the source into the sink.
   * Continues reading until new data is inflated or the source is exhausted.
   */
  public override fun read(sink: Buffer, byteCount: Long): Long {
    // Repeats while zero bytes come out, because the inflater may need more input before producing
    // output.
    while (true) {
      val bytesInflated = readInflated(sink, byteCount)
      if (bytesInflated > 0) {
        return bytesInflated
      }
      // When inflater reports that it is finished or requires a dictionary,
      // stops attempting to read further data.
      if (inflater.finished() || inflater.needsDictionary()) {
        return -1L
      }
      // Running out of input before the inflater finishes is an error.
      if (source.exhausted()) {
        throw EOFException("source exhausted prematurely")
      }
    }
  }

  /**
   * Ends the inflater and closes the source; does nothing if already closed.
   */
  public override fun close() {
    // A second close returns here, so the inflater is ended and the source closed only once.
    if (closed) return
    inflater.end()
    closed = true
    source.close()
  }

  /**
   * Returns the timeout associated with the underlying source.
   */
  public override fun timeout(): Timeout = source.source.timeout()
}
