/*
 * Routes one argument to one of many static library functions, chosen by `variant`, and returns
 * their results. Variants 0 to 2 ignore the argument and return Unit. Variant 11 always returns
 * true, and the else branch covers 29 and any other value.
 */
package unnamed

import android.content.Context
import android.os.Parcel
import androidx.compose.material3.`WideNavigationRailKt$WideNavigationRailLayout$1$2`
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.tooling.ViewInfo
import androidx.compose.ui.tooling.ViewInfoUtil_androidKt
import androidx.window.layout.WindowMetricsCalculator
import com.bitmovin.player.api.event.PlayerEvent
import com.google.android.gms.cast.MediaStatus
import com.obdavex.mva.core.compose.createYouTubePlayerView
import java.io.File
import kotlin.text.MatchResult

class StaticRefMapper(val variant: Int) : (Any?) -> Any?  {

    /**
     * The argument is cast to the type the chosen callee expects, so a mismatched argument throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when(variant)
        {
            // Variants 0 to 2 perform no action and fall through to the Unit return at the end.
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> return ViewInfoUtil_androidKt.c(p1 as ViewInfo)
            4 -> return ViewInfoUtil_androidKt.d(p1 as ViewInfo)
            5 -> return ViewInfoUtil_androidKt.b(p1 as ViewInfo)
            6 -> return ViewInfoUtil_androidKt.e(p1 as ViewInfo)
            7 -> return ViewInfoUtil_androidKt.a(p1 as ViewInfo)
            8 -> return `WideNavigationRailKt$WideNavigationRailLayout$1$2`.b(p1 as Placeable.PlacementScope)
            9 -> return WindowMetricsCalculator.Companion.b(p1 as WindowMetricsCalculator)
            10 -> return createYouTubePlayerView(p1 as Context)
            // The argument is neither cast nor read, so any value, including null, gives true.
            11 -> return true
            12 -> return com.bitmovin.player.core.i0.a.c(p1 as Boolean)
            13 -> return com.braze.triggers.managers.a.a(p1 as File)
            14 -> return com.bitmovin.player.core.e.a.b(p1 as MatchResult)
            15 -> return com.bitmovin.player.core.i0.a.d(p1 as Boolean)
            16 -> return com.bitmovin.player.offline.a.p(p1 as Parcel)
            17 -> return com.bitmovin.player.offline.a.o(p1 as Parcel)
            18 -> return com.bitmovin.player.offline.a.m(p1 as Parcel)
            19 -> return com.bitmovin.player.offline.a.n(p1 as Parcel)
            20 -> return com.bitmovin.player.core.l0.b.s(p1 as DependencyModule)
            21 -> return com.bitmovin.player.core.l0.b.p(p1 as DependencyModule)
            22 -> return com.bitmovin.player.core.l0.b.o(p1 as DependencyModule)
            23 -> return com.bitmovin.player.core.l0.b.r(p1 as DependencyModule)
            24 -> return com.bitmovin.player.core.R.d.b(p1 as MatchResult)
            25 -> return com.bitmovin.player.core.p.e.f(p1 as MediaStatus)
            26 -> return com.bitmovin.player.analytics.a.e.d(p1 as PlayerEvent.SourceRemoved)
            27 -> return com.bitmovin.player.core.p.e.c(p1 as MediaStatus)
            28 -> return com.bitmovin.player.core.L0.h.b(p1 as MatchResult)
            else -> return com.bitmovin.player.core.v.o.c(p1 as com.bitmovin.player.core.x.c)
        }
        // Only variants 0, 1 and 2 reach this line.
        return Unit
    }
}
