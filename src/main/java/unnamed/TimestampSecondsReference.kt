/*
 * Exposes a property reference that reads the seconds value of a Firebase Timestamp.
 */
package unnamed

import com.google.firebase.Timestamp
import kotlin.reflect.KProperty1

object TimestampSecondsReference {

    @JvmField
    val SECONDS: KProperty1<Timestamp, Long> = Timestamp::seconds

}
