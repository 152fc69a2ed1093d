/*
 * Composable body called with a receiver, a Composer and change flags, where source selects what
 * it draws. Source 0 draws a large, full-width primary button with an icon, padded by
 * Dimens.space24 and the navigation bar inset. Any other value draws RecentChatSearchEmptyView,
 * and only when the composer says the body must run. Both paths remember a StringCallback built
 * from label and onClick and pass it on as the click action. The result is always Unit.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

class ComposableLabelRenderer(
    val source: Int,
    val label: String,
    val onClick: (String) -> Unit,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        when (source) {
            0 -> {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1836601927, changed, -1,
                        "com.obdavex.mva.onboarding.presentation.view.composables.Cta.<anonymous> (EveOnboardingLabourIllusionWidget.kt:395)"
                    )
                }
                val size = ButtonSize.LARGE
                val style = ButtonStyle2.PRIMARY
                val btnMod = Modifier
                    .fillMaxWidth()
                    .padding(Dimens.space24)
                    .navigationBarsPadding()
                val iconRes: Int? = 2131231503
                // The callback is rebuilt only when onClick or label changed or nothing is
                // remembered yet, so recompositions reuse one instance. updateRememberedValue
                // stores it for the next pass.
                val inputsChanged = composer.changed(onClick) or composer.changed(label)
                var callback = composer.rememberedValue()
                if (inputsChanged || callback == Composer.Empty) {
                    callback = StringCallback(3, label, onClick)
                    composer.updateRememberedValue(callback)
                }
                @Suppress("UNCHECKED_CAST")
                ButtonComponents.button(
                    btnMod, label, null, null, false, size, null, null, style, null, iconRes, 0, false,
                    null, null, callback as () -> Unit, composer, 100859904, 6, 31452
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            else -> {
                var btn = false
                // The body runs when changed masked with 0x11 is not 16. For changed 16 the mask
                // gives 16, so shouldExecute decides from changed and 1, and a false answer skips
                // the group.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1585533841, changed, -1,
                            "com.obdavex.connections.features.chat.ui.search.MoreSearchResultsScreenView.<anonymous>.<anonymous>.<anonymous> (MoreChatSearchResultsScreen.kt:128)"
                        )
                    }
                    val currentLabel: String = label
                    // btn is true only for a non-empty label, so an empty label passes false to
                    // the empty view.
                    if (currentLabel.length > 0) {
                        btn = true
                    }
                    val inputsChanged = composer.changed(onClick) or composer.changed(currentLabel)
                    var callback = composer.rememberedValue()
                    if (inputsChanged || callback == Composer.Empty) {
                        callback = StringCallback(9, currentLabel, onClick)
                        composer.updateRememberedValue(callback)
                    }
                    @Suppress("UNCHECKED_CAST")
                    RecentChatSearchEmptyView(null, callback as () -> Unit, btn, 0, composer, 1)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // skipToGroupEnd leaves the group's earlier content in place instead of
                    // emitting it again.
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
