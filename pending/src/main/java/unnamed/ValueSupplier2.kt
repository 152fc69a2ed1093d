/*
 * Returns a value picked by kind; the two-argument constructor uses kind 1.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.braze.push.BrazeNotificationUtils

class ValueSupplier2 : ()->Any {
  private val text: String
  private val flag: Boolean
  private val kind: Int
  constructor(flag: Boolean, text: String) {
    this.text = text
    this.flag = flag
    this.kind = 1
  }
  constructor(text: String, flag: Boolean, kind: Int) {
    this.text = text
    this.flag = flag
    this.kind = kind
  }
  override fun invoke(): Any {
    when (kind) {
      0 -> return (BrazeNotificationUtils.t(text, flag))
      // Kind 1 yields Compose state that is true when flag is set and text isn't blank; other
      // kinds give true for non-empty text with flag unset.
      1 -> return (mutableStateOf(flag && !(StringUtils3.isBlank(text))))
      else -> return (((text.length > 0) && !flag))
    }
  }
}
