/*
 * Maps an integer id to an initial value built on demand. Most ids yield fresh Compose state
 * holders with fixed starting values, some yield Unit, and a few call out to library or app
 * helpers.
 */
package unnamed

import android.view.View
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation
import androidx.compose.material3.adaptive.layout.LevitatedPaneScrimDefaults
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.braze.support.JsonUtils
import com.obdavex.mva.core.utils.PreferenceManager

/** Produces one of several fixed initial values, selected by [id]. */
public class SwitchSupplier(
    public val id: Int,
) : () -> Any? {
  /**
   * Each call builds a new value, so state holders are never shared between invocations. Any id
   * outside 0 to 28, negatives included, falls through to mutableStateOf(false).
   */
  public override fun invoke(): Any? {
    when (id) {
      0 -> return InternalLogger.c()
      1 -> return JsonUtils.f()
      2 -> return JsonUtils.b()
      3 -> return Unit
      4 -> return LazyLayoutItemAnimation.a()
      5 -> return Unit
      6 -> return ValueHolder(EmptyValue)
      7 -> return Unit
      // Each call asks View for a newly generated view id, so repeated invocations give different
      // numbers.
      8 -> return View.generateViewId()
      9 -> return mutableStateOf(true)
      10 -> return mutableStateOf(false)
      11 -> return mutableStateOf(false)
      12 -> return mutableStateOf(false)
      13 -> return mutableIntStateOf(0)
      14 -> return mutableStateOf(false)
      15 -> return mutableStateOf("")
      16 -> return mutableStateOf(false)
      17 -> return mutableStateOf(false)
      18 -> return Unit
      // Reads the stored autoplay flag at call time, passing true as the default, so the state
      // starts from the preference's value at that moment.
      19 -> return mutableStateOf(PreferenceManager.getBoolean("IS_AUTOPLAY_LESSON_ENABLED", true))
      20 -> return mutableStateOf(false)
      21 -> return mutableIntStateOf(0)
      22 -> return mutableStateOf(false)
      23 -> return mutableIntStateOf(0)
      24 -> return mutableStateOf(true)
      25 -> return LevitatedPaneScrimDefaults.a()
      26 -> return Unit
      27 -> return Unit
      28 -> return mutableStateOf(false)
      else -> return mutableStateOf(false)
    }
  }
}
