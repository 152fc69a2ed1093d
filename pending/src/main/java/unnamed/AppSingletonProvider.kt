/*
 * Maps an integer code, fixed at construction, to the value one branch produces each time the
 * object is invoked, so a single function class serves many zero-argument producers. Codes 0-9, 13
 * and 22-26 forward to calls on other classes, 10, 19-21, 27 and 28 build a Point or Compose
 * state, 11 parses a JSON media type, 12 and 14-16 return fixed values, and 17-18 call qoh and tv5
 * with the ProgressRoutes names. Any code outside 0-28 falls to the else branch.
 */
package unnamed

import android.graphics.Point
import androidx.compose.material3.pulltorefresh.PullToRefreshKt
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.braze.storage.PushDeliveryDataStoreProvider
import com.braze.storage.PushMaxDataStoreProvider
import com.braze.support.PermissionUtils
import com.obdavex.connections.views.PostLikeButton
import okhttp3.MediaType.Companion.toMediaType

/**
 * type is never range-checked; any value it holds simply selects a branch in invoke.
 */
internal class AppSingletonProvider(private val type: Int) : () -> Any? {
    /**
     * Nothing is cached: every call re-runs the chosen branch, so the Point and state branches
     * hand out a new object each time and callers must keep the result if they need one instance.
     */
    override fun invoke(): Any? = when (type) {
        0 -> PermissionUtils.i()
        1 -> PermissionUtils.j()
        2 -> PermissionUtils.g()
        3 -> PermissionUtils.c()
        4 -> PermissionUtils.l()
        5 -> PermissionUtils.a()
        6 -> PermissionUtils.e()
        7 -> PermissionUtils.k()
        8 -> PlayerErrorCode.c()
        9 -> PlayerWarningCode.c()
        10 -> Point(0, 0)
        // toMediaType throws on a malformed string; catching Throwable turns any failure into
        // null, so this code can return null.
        11 ->
            try {
                "application/json; charset=utf-8".toMediaType()
            } catch (e: Throwable) {
                null
            }
        12 -> {
            // Reads the flag so that its holder gets initialized.
            FlagHolder.flag
            true
        }
        13 -> PostLikeButton.getContainerViewLocation()
        14 -> Unit
        15 -> Unit
        16 -> Unit
        // Passes the same tv5 value that code 18 returns as the only element of its second array,
        // with ProgressHome as the only nested class listed; the last array is empty.
        17 ->
            qoh(
                "com.obdavex.mva.progress.presentation.ProgressRoutes",
                ProgressRoutes::class,
                arrayOf(ProgressRoutes.ProgressHome::class),
                arrayOf(
                    tv5(
                        "com.obdavex.mva.progress.presentation.ProgressRoutes.ProgressHome",
                        ProgressRoutes.ProgressHome,
                        arrayOf(),
                    ),
                ),
                arrayOf(),
            )
        18 ->
            tv5(
                "com.obdavex.mva.progress.presentation.ProgressRoutes.ProgressHome",
                ProgressRoutes.ProgressHome,
                arrayOf(),
            )
        // Codes 19, 20, 28 and the else branch each yield a separate state holding false; 21
        // yields a state holding null and 27 an int state starting at 0.
        19 -> mutableStateOf(value = false)
        20 -> mutableStateOf(value = false)
        21 -> mutableStateOf(value = null)
        22 -> PullToRefreshKt.b()
        23 -> PushDeliveryDataStoreProvider.Companion.a()
        24 -> PushDeliveryDataStoreProvider.Companion.c()
        25 -> PushMaxDataStoreProvider.Companion.b()
        26 -> PushMaxDataStoreProvider.Companion.d()
        27 -> mutableIntStateOf(0)
        28 -> mutableStateOf(value = false)
        else -> mutableStateOf(value = false)
    }
}
