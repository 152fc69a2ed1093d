/*
 * Serves as a composable body for three cases selected by mode, each invoked by Compose with a
 * Composer and a changed-flags Int and returning Unit. Mode 1 wraps PreviewTheme around a
 * composableLambda holding a new mode 0 instance built from the same activity, url and title, so
 * mode 1 is the parent of mode 0. Mode 0 calls MediaPreviewActivity.w, then u with two remembered
 * callbacks. Any other mode draws a TextButton whose click action is remembered from the state,
 * controller and callback it holds.
 */
package unnamed

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import io.getstream.chat.android.compose.ui.attachments.preview.MediaPreviewActivity
import kotlin.jvm.internal.Lambda

// mode 0: preview screen content, mode 1: themed preview root, mode 2: bug report text button
class ComposePreviewLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke; the bug-report constructor always sets 2, and every value
     * besides 0 and 1 takes the else branch.
     */
    val mode: Int
    /**
     * first, second and third are untyped slots cast per branch: activity, url and title for modes
     * 0 and 1, or state, controller and onClick otherwise; a mismatched cast throws
     * ClassCastException.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(state: MutableState<*>, controller: BugReportController, onClick: Function0<*>, flags: Int) : super(2) {
        mode = 2
        first = state
        second = controller
        third = onClick
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val activity = first as MediaPreviewActivity
                // When the change flags show no new input and the composer allows skipping, the
                // body is skipped and the earlier output is kept.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // This key equals the one the mode 1 branch passes to composableLambda for
                        // this child.
                        traceEventStart(-1415960114, changed, -1,
                            "io.getstream.chat.android.compose.ui.attachments.preview.MediaPreviewActivity.onCreate.<anonymous>.<anonymous> (MediaPreviewActivity.kt:74)")
                    }
                    MediaPreviewActivity.w(activity, composer, 0)
                    val url = second as String
                    val title = third as String
                    // Each callback is remembered in its own replaceable group and rebuilt only
                    // when activity changed or nothing was stored yet, so both keep their identity
                    // across recompositions.
                    composer.startReplaceableGroup(1157296644)
                    val activityChanged = composer.changed(activity)
                    var firstCallback = composer.rememberedValue()
                    if (activityChanged || firstCallback === Composer.Empty) {
                        firstCallback = MediaPreviewActivityCallback(activity, 0)
                        composer.updateRememberedValue(firstCallback)
                    }
                    composer.endReplaceableGroup()
                    val onFirst = firstCallback as Function0<*>
                    composer.startReplaceableGroup(1157296644)
                    val activityChangedAgain = composer.changed(activity)
                    var secondCallback = composer.rememberedValue()
                    if (activityChangedAgain || secondCallback === Composer.Empty) {
                        secondCallback = MediaPreviewActivityCallback(activity, 1)
                        composer.updateRememberedValue(secondCallback)
                    }
                    composer.endReplaceableGroup()
                    // Gets url and title from second and third, then the callbacks built with 0
                    // and 1, in that order.
                    MediaPreviewActivity.u(activity, url, title, onFirst, secondCallback as Function0<*>, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1773954943, changed, -1,
                            "io.getstream.chat.android.compose.ui.attachments.preview.MediaPreviewActivity.onCreate.<anonymous> (MediaPreviewActivity.kt:73)")
                    }
                    // Only the content argument is supplied; it wraps a fresh mode 0 instance over
                    // this instance's three slots, so the child shows the same activity, url and
                    // title.
                    PreviewTheme(false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, false, null, false, null, null, null,
                        composableLambda(composer, -1415960114, true,
                            ComposePreviewLambda(first as MediaPreviewActivity, second as String, third as String, 0)), composer,
                        0, 0, 3072, 8388607)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(483836078, changed, -1,
                            "com.amplitude.android.engagement.ui.debug.DebugBugReportView.<anonymous> (DebugBugReportView.kt:373)")
                    }
                    val state = first as MutableState<*>
                    val controller = second as BugReportController
                    val onClick = third as Function0<*>
                    // Uses non-short-circuit or so all three changed calls run every time; the
                    // action is rebuilt when any input differs or nothing was remembered.
                    val invalid = composer.changed(state) or composer.changed(controller) or composer.changed(onClick)
                    var clickAction = composer.rememberedValue()
                    if (invalid || clickAction === Composer.Empty) {
                        clickAction = BugReportClickAction(controller, onClick, state, 1)
                        composer.updateRememberedValue(clickAction)
                    }
                    TextButton(clickAction as Function0<Unit>, null, false, null, null, null, null, null, null,
                        DebugBugReportSingletons.buttonLabel as Function3<*, *, *, *>, composer, 805306368, 510)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Builds the preview cases with mode stored as given; the mode 1 branch calls it with 0 to
     * create its child.
     */
    constructor(activity: MediaPreviewActivity, url: String, title: String, mode: Int) : super(2) {
        this.mode = mode
        first = activity
        second = url
        third = title
    }
}
