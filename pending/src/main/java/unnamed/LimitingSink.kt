/*
 * Wraps a Sink in one of two modes set by the constructor. Mode 0 forwards every write to a
 * DelegateSink and adds its size to remaining. Mode 1 writes into a Buffer3 only until a positive
 * limit is used up.
 */
package unnamed

class LimitingSink : Sink {

  val delegate: Sink
  val mode: Int
  var remaining: Long = 0L

  constructor(delegate: DelegateSink) {

    this.mode = 0

    this.remaining = 0L
    this.delegate = delegate
  }

  constructor(limited: Buffer3, limit: Long) {

    this.mode = 1

    // A limit of zero or less is rejected, so a mode 1 sink always starts with room to write.
    if (limit <= 0L) {
      throw IllegalArgumentException("limit has to be grater than 0")
    }

    this.remaining = limit
    this.delegate = limited
  }

  private fun resetLimit() {
  }

  private fun releaseBuffer() {
  }

  override fun close() {
    when (mode) {
      0 -> {}
      else -> {
        (delegate as Buffer3).javaClass
      }
    }
  }

  override fun flush() {
    when (mode) {
      0 -> {}
      else -> {
        (delegate as Buffer3).javaClass
      }
    }
  }

  override fun timeout(): Timeout {
    when (mode) {
      0 -> return Timeout.NONE
      else -> return Timeout.NONE
    }
  }

  override fun write(source: Buffer3, byteCount: Long) {
    when (mode) {
      0 -> {
        (delegate as DelegateSink).write(source, byteCount)
        // In mode 0, remaining counts up as bytes pass rather than down.
        remaining += byteCount
      }
      else -> {
        // With a limit of 10, writes of 6 and then 6 move 6 and then 4 bytes, leaving 0; later
        // writes move nothing.
        if (remaining > 0L) {
          var toWrite = Math.min(remaining, byteCount)

          (delegate as Buffer3).write(source, toWrite)
          remaining -= toWrite
        }
      }
    }
  }
}
