/*
 * Returns one value chosen by the id fixed at construction: ids 0 to 28 each have their own
 * branch, and any other id, negative ones included, falls through to autoplayCountdownDefault().
 * The selected expression is evaluated on every invoke(), so the constructing branches, such as
 * mutableStateOf or LazyGridState, give a new object per call. Ids 17, 18, 23 and 27 therefore
 * produce separate false-valued states that never share updates. Several ids return Unit and only
 * serve to run their branch.
 */
package unnamed

import androidx.biometric.AuthenticationResultRegistry
import androidx.biometric.AuthenticationUtils
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.a
import androidx.compose.material3.b
import androidx.compose.material3.internal.d
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.AndroidComposeUiTestEnvironment
import androidx.compose.ui.test.AndroidInputDispatcher
import com.bitmovin.player.api.advertising.AdSourceType
import com.obdavex.mva.core.compose.autoplay.autoplayCountdownDefault
import com.obdavex.mva.core.compose.nextgen.createBadgeIndexState
import com.obdavex.mva.core.compose.nextgen.previewOnClose
import com.obdavex.mva.meditation.offline.presentation.activity.AllDownloadsActivity
import com.obdavex.mva.profile.viewprofile.presentation.view.activity.AdminActivity
import java.util.ServiceLoader

class DefaultSupplier(private val id: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    return when (id) {
      0 -> d()
      1 -> Unit
      2 -> createBadgeIndexState()
      3 -> previewOnClose()
      4 -> StateHolder()
      // Finds a run of digits followed by whatever comes after it; the dot is unescaped and
      // matches any character, so find on "v12.3b" yields "12.3b".
      5 -> Regex("([0-9]+.*)")
      6 -> createSimpleEnumSerializer("com.bitmovin.analytics.api.error.ErrorSeverity", ErrorSeverity.values())
      7 -> AdSourceType.c()
      8 -> {
        // reads AdminActivity's static flag; the value is unused
        AdminActivity.INITIAL_FLAG
        Unit
      }
      9 -> {
        AdminActivity.INITIAL_FLAG
        Unit
      }
      10 -> {
        AdminActivity.INITIAL_FLAG
        Unit
      }
      11 -> b()
      12 -> AllDownloadsActivity.defaultState()
      13 -> AndroidComposeUiTestEnvironment.AndroidComposeUiTestImpl.a()
      14 -> AndroidInputDispatcher.l()
      // loaded services keyed by their runtime class
      15 -> ServiceLoader.load(InstrumentationPlugin::class.java)
        .associateBy { it.javaClass }
        .toImmutableMap()
      16 -> a()
      17 -> mutableStateOf(false)
      18 -> mutableStateOf(false)
      19 -> mutableStateOf(emptyList<Any>())
      20 -> Unit
      21 -> Unit
      22 -> Unit
      23 -> mutableStateOf(false)
      24 -> AuthenticationResultRegistry.a()
      25 -> AuthenticationUtils.b()
      26 -> AuthenticationUtils.a()
      27 -> mutableStateOf(false)
      // Uses the library defaults, so the grid starts at item index 0 with scroll offset 0.
      28 -> LazyGridState()
      else -> autoplayCountdownDefault()
    }
  }
}
