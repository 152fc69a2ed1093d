/*
 * Singleton holding an unbound property reference to Timestamp.nanoseconds in INSTANCE.
 */
package unnamed

import com.google.firebase.Timestamp

object TimestampNanosecondsReference {
  val INSTANCE = Timestamp::nanoseconds
}
