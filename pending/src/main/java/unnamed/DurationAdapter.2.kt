/*
 * Converts java.time.Duration to and from a two-field protobuf message, with field 1 for seconds
 * and field 2 for nanoseconds, each omitted when zero. The size and both encode paths share the
 * companion's sign adjustment, and both decode paths read until the end tag before rebuilding the
 * value with Duration.ofSeconds.
 */
package unnamed

import java.io.IOException
import java.time.Duration

import kotlin.reflect.KClass

class DurationAdapter(
  encoding: FieldEncoding,
  type: KClass<*>,
  syntax: ProtoSyntax,
  identity: Any?,
  flags: Int
) : ProtoAdapter<Duration>(encoding, type, syntax, identity, flags) {
  override fun encodedSize(value: Duration): Int {
    var size = 0
    val adjustedSeconds = adjustedSeconds(value)
    if (adjustedSeconds != 0L) {
      size += ProtoAdapter.l.k(1, adjustedSeconds)
    }
    val adjustedNanos = adjustedNanos(value)
    if (adjustedNanos != 0) {
      size += ProtoAdapter.h.k(2, adjustedNanos)
    }
    return size
  }

  // Fields are written in reverse order for this writer.
  override fun encode(writer: ProtoWriter, value: Duration) {
    val adjustedNanos = adjustedNanos(value)
    if (adjustedNanos != 0) {
      ProtoAdapter.h.h(writer, 2, adjustedNanos)
    }
    val adjustedSeconds = adjustedSeconds(value)
    if (adjustedSeconds != 0L) {
      ProtoAdapter.l.h(writer, 1, adjustedSeconds)
    }
  }

  override fun encode(writer: ReverseProtoWriter, value: Duration) {
    val adjustedSeconds = adjustedSeconds(value)
    if (adjustedSeconds != 0L) {
      ProtoAdapter.l.i(writer, 1, adjustedSeconds)
    }
    val adjustedNanos = adjustedNanos(value)
    if (adjustedNanos != 0) {
      ProtoAdapter.h.i(writer, 2, adjustedNanos)
    }
  }

  @Throws(IOException::class)
  override fun decode(reader: ProtoReader): Duration {
    var seconds = 0L
    var nanos = 0
    val token = reader.c()
    while (true) {
      when (val tag = reader.f()) {
        // A repeated tag overwrites the earlier value, so the last one wins; other tags go to
        // reader.k and their values are not used.
        1 -> seconds = ProtoAdapter.l.c(reader).toLong()
        2 -> nanos = ProtoAdapter.h.c(reader).toInt()
        -1 -> break
        else -> reader.k(tag)
      }
    }
    reader.d(token)

    // Example: seconds -1 and nanos -500000000 give -1.5 s, since Duration.ofSeconds folds the
    // negative nanos back into seconds -2 plus 500000000.
    return Duration.ofSeconds(seconds, nanos.toLong())
  }

  @Throws(IOException::class)
  override fun decode(reader: DelegatingAdapter): Duration {
    var seconds: Long = 0
    var nanos = 0
    val token = reader.beginMessage()
    while (true) {
      // Tags are read from the delegate, which must be a ProtoReader or this cast throws
      // ClassCastException.
      when (val tag = (reader.delegate as ProtoReader).f()) {
        1 -> seconds = ProtoAdapter.l.d(reader).toLong()
        2 -> nanos = ProtoAdapter.h.d(reader).toInt()
        -1 -> break
        else -> reader.skip(tag)
      }
    }
    reader.endMessage(token)
    return Duration.ofSeconds(seconds, nanos.toLong())
  }

  companion object {
    // Negative durations with a fractional part are stored as seconds + 1 and negative nanos.
    @JvmStatic
    fun adjustedSeconds(value: Duration): Long {
      // Example: Duration stores -1.5 s as seconds -2 and nano 500000000, so this returns -1 and
      // adjustedNanos returns -500000000; whole negatives such as -2 s pass unchanged.
      return if (value.seconds < 0 && value.nano != 0) {
        value.seconds + 1
      } else {
        value.seconds
      }
    }

    @JvmStatic
    fun adjustedNanos(value: Duration): Int {
      return if (value.seconds < 0 && value.nano != 0) {
        value.nano - 1000000000
      } else {
        value.nano
      }
    }
  }
}
