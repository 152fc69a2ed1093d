/*
 * Wraps a no-argument action and, when invoked, routes it by kind: 3, 4 and 5 pass it to
 * DefaultTwoRowsTopAppBarOverride helpers, 8 and 9 to C and l, and 16 to
 * EveChatActivity.invokeCallback, while 10 runs it directly.
 */
package unnamed

import androidx.compose.material.C
import androidx.compose.material.l
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride
import com.obdavex.mva.eve.presentation.EveChatActivity

class CallbackWrapper2(private val action: () -> Unit, private val kind: Int) : () -> Any {
  override fun invoke(): Any {
    return when (kind) {
      3 -> {
        DefaultTwoRowsTopAppBarOverride.f(action)
      }
      4 -> {
        DefaultTwoRowsTopAppBarOverride.i(action)
      }
      5 -> {
        DefaultTwoRowsTopAppBarOverride.c(action)
      }
      8 -> {
        C(action)
      }
      9 -> {
        l(action)
      }
      10 -> {
        action!!.invoke()
      }
      16 -> {
        EveChatActivity.invokeCallback(action)
      }
      else -> {
        // Unlisted kinds also run the action directly and return its Unit result.
        action()
      }
    }
  }
}
