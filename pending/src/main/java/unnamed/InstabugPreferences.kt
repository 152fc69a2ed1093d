/*
 * Reads and writes long values in a SharedPreferences file held behind a Lazy; a missing key, or a
 * null preferences object, reads as 0.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

public class InstabugPreferences(
  public val context: Context,
) {
  private val preferences: Lazy<Any?> = FlowUtils.lazyValue { context.getSharedPreferences("instabug",
      0) }

  public fun readLong(key: String): Long =
      ((preferences.value) as SharedPreferences?)?.getLong(key, 0L) ?: 0L

  public fun writeLong(`value`: Long, key: String) {
    ((preferences.value) as SharedPreferences?)?.edit()?.apply {
      putLong(key, `value`)
      apply()
    }
  }
}
