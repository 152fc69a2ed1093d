/*
 * Builds a log message from two strings only when invoked. Kinds 0 and 1 give user and device id
 * lines, and any other kind gives a file-switch message.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class LogMessageSupplier(
   @JvmField val first: String,
   @JvmField val second: String,
   @JvmField val kind: Int
) : Lambda<String>(0), () -> String {

   override fun invoke(): String {
      return when (this.kind) {
         0 -> "maybeBootOrReboot(); userId=" + this.first + ", deviceId=" + this.second
         1 -> "AmplitudeEngagementPlugin#setup(); currentUserId=" + this.first + ", currentDeviceId=" + this.second
         else -> StringConcat.concat("New Current file ", this.first, " is full, switching to new file ", this.second)
      }
   }
}
