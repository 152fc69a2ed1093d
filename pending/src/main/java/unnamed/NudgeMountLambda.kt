/*
 * Composes the nudge UI for a view manager. It nests composition locals that supply the manager's
 * engagement, the manager itself, a keyboard-restore host and the manager's tracker. It then
 * applies NudgeTheme with dynamic color off and renders either a carousel or a single nudge view.
 * The locals must wrap both views so each renderer can read them.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * Content mounted by [NudgeViewManager]: provides the nudge locals, then shows the nudge
 * either as a carousel or as a single view.
 */
@Composable
internal fun NudgeMountContent(viewManager: NudgeViewManager) {
    CompositionLocalProvider(LocalDensityScale provides viewManager.engagement) {
        CompositionLocalProvider(LocalLayoutDirectionStyle provides viewManager) {
            // The host is constructed inline on each run of this lambda from the manager's focus
            // callback, restore key, content state and restore-clearing callback.
            CompositionLocalProvider(
                LocalMotionScheme provides
                        KeyboardRestoreHost(
                            onTextInputFocusGained = viewManager::onTextInputFocusGained,
                            restoreKey = viewManager.invalidateCouponCode,
                            nudge = viewManager.contentState,
                            onRestoreHandled = viewManager::clearRestoreTrigger,
                        )
            ) {
                CompositionLocalProvider(LocalNudgeText provides viewManager.tracker) {
                    NudgeTheme(viewManager.options, dynamicColor = false) {
                        // nudge, nudgeIndex and callbacks resolve against viewManager as the
                        // receiver.
                        with(viewManager) {
                            if (nudge.isCarousel) {
                                CarouselNudgeView(
                                    nudge = nudge,
                                    initialSlideIndex = nudgeIndex,
                                    callbacks = callbacks,
                                    webViewBridge = NudgeManagerCallback(viewManager, 1)
                                )
                            } else {
                                // Unlike the carousel branch, this branch passes no callbacks
                                // argument.
                                NudgeView(
                                    nudge = nudge,
                                    initialSlideIndex = nudgeIndex,
                                    webViewBridge = NudgeManagerCallback(viewManager, 2),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
