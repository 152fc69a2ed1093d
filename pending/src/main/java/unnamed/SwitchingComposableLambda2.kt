/*
 * One Function4 class serves two unrelated lambdas, and the variant fixed at construction picks
 * which one runs. All arguments arrive untyped and each branch casts them itself, so a caller must
 * pass exactly the types that branch expects or get a ClassCastException. Variant 0 returns Unit,
 * and the other branch returns whatever the selection factory builds.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt
import androidx.compose.foundation.text.selection.SelectedTextType
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.intl.LocaleList
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function4

/** Variant 0 renders a community pager page; any other variant creates platform selection behaviours. */
class SwitchingComposableLambda2(val variant: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (variant) {
            0 -> {
                // In variant 0, p1 is ignored, p2 is the page index, p3 is the active Composer and
                // p4 carries the changed bits.
                val page = p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                // Tracing is only started and ended while a system trace is recording, and the
                // pair around the body stays balanced.
                if (isTraceInProgress()) {
                    traceEventStart(
                        1950180471, changed, -1,
                        "com.obdavex.connections.features.community.container.compose.ComposableSingletons\$CommunityContainerScreenKt.lambda\$1950180471.<anonymous> (CommunityContainerScreen.kt:70)"
                    )
                }
                // Each of pages 0, 1 and 2 renders the same tab screen with its own callback, and
                // the pages differ only in the callback variant: 13, 14 or 15.
                when (page) {
                    0 -> {
                        // A separate replace-group key per page lets Compose keep each page's
                        // remembered callback apart, so switching pages never reuses another
                        // page's callback.
                        composer.startReplaceGroup(1517694399)
                        // The callback is created only on the first composition of this group and
                        // is reused on every recomposition, which keeps its identity stable.
                        var callback = composer.rememberedValue()
                        if (callback === Composer.Empty) {
                            callback = CommunityTabCallback(13)
                            composer.updateRememberedValue(callback)
                        }
                        CommunityTabScreen.render(callback as () -> Unit, composer, 6)
                        composer.endReplaceGroup()
                    }
                    1 -> {
                        composer.startReplaceGroup(1517696965)
                        var callback = composer.rememberedValue()
                        if (callback === Composer.Empty) {
                            callback = CommunityTabCallback(14)
                            composer.updateRememberedValue(callback)
                        }
                        CommunityTabScreen.render(callback as () -> Unit, composer, 6)
                        composer.endReplaceGroup()
                    }
                    2 -> {
                        composer.startReplaceGroup(1517699721)
                        var callback = composer.rememberedValue()
                        if (callback === Composer.Empty) {
                            callback = CommunityTabCallback(15)
                            composer.updateRememberedValue(callback)
                        }
                        CommunityTabScreen.render(callback as () -> Unit, composer, 6)
                        composer.endReplaceGroup()
                    }
                    else -> {
                        // Page indices outside 0 to 2 render nothing, but they still open and
                        // close a group so the composer's group structure stays balanced.
                        composer.startReplaceGroup(-195886965)
                        composer.endReplaceGroup()
                    }
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            else -> return PlatformSelectionBehaviors_androidKt.b(
                p1 as CoroutineContext,
                p2 as Context,
                p3 as SelectedTextType,
                p4 as LocaleList
            )
        }
    }
}
