/*
 * Implements a three-argument function whose arguments arrive untyped and are cast per branch. In
 * branch 0 the receiver is a Modifier and a new Modifier is returned. In the other branch a Text
 * is emitted and Unit is returned. Both branches take the Composer and changed flags from the
 * second and third arguments, and both wrap their work in trace events while tracing is on. The
 * selected flag drives the vertical padding in branch 0 and the label color in the other branch.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Two onboarding lambdas in one class: [kind] 0 styles the recommendations row,
 * any other value draws the label of the "start chatting" button.
 */
class OnboardingComposables(val selected: Boolean, val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(
            receiver: Any?,
            composerArg: Any?,
            changedArg: Any?
        ): Any? {
            return when (kind) {
                0 -> {
                    val modifier = receiver as Modifier
                    val composer = composerArg as Composer
                    // The returned flags replace the raw third argument for the rest of this
                    // branch.
                    val changed = ComposerGroups.beginLambdaGroup(-1874371398, composer, modifier, changedArg as Int, "\$this\$conditional")
                    if (isTraceInProgress()) {
                        traceEventStart(-1874371398, changed, -1,
                            "com.sampleco.app.today.presentation.view.widgets.EveOnboardingRecommendationsRow.<anonymous> (EveOnboardingRecommendationsRow.kt:73)")
                    }
                    // changed and 0xe keeps only bits 1 to 3 of the flags for this call; vertical
                    // padding is space20 when selected and space40 otherwise, with zero horizontal
                    // padding.
                    val cardModifier=modifier.eveBackgroundCanvas(RoundedCornerShape(topStart = Spacing.Space24, topEnd = Spacing.Space24),composer,changed and 0xe,0).padding(horizontal = 0.dp, vertical = if(selected) Dimens.space20 else Dimens.space40)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    composer.endReplaceGroup()
                    cardModifier
                }
                else -> {
                    val composer = composerArg as Composer
                    val changed = changedArg as Int
                    // Runs the body unless the flags say nothing changed: with changed = 16, 16
                    // and 0x11 gives 16, so the first argument is false and skipping is allowed;
                    // with changed = 17 the result is 17 and the body runs.
                    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(1146436378, changed, -1,
                                "com.sampleco.app.eve.presentation.welcome.OnboardingBottomBar.<anonymous>.<anonymous> (EveWelcomeConsentScreen.kt:197)")
                        }
                        val label = composer.callComposable { stringResource(com.obdavex.mva.core.R.string.eve_onboarding_button_start_chatting) }
                        val theme = MaterialTheme
                        val style = buttonLabelStyle(composer.callComposable { theme.typography })
                        val color: Color
                        // Each color branch sits in its own replace group with a distinct key, so
                        // when selected flips, one group is swapped for the other instead of
                        // reusing the other branch's slots.
                        if (selected) {
                            composer.startReplaceGroup(-93588287)
                            color = enabledContentColor(composer.callComposable { theme.colorScheme })
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-93509888)
                            // An unselected button shows its label in the disabled content color
                            // at half opacity.
                            color = disabledContentColor(composer.callComposable { theme.colorScheme }).copy(alpha = 0.5f)
                            composer.endReplaceGroup()
                        }
                        // Only label, color and style carry real values; the trailing integers are
                        // the call's changed flags and the mask of parameters left at their
                        // defaults.
                        Text(label, null, color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, style, composer, 0, 0, 131066)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
            }
        }
    }
