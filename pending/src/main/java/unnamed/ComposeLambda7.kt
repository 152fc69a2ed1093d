/*
 * One two-argument function object serves sixteen numbered callbacks plus a fallback, chosen by
 * kind, and all of them read or write the single MutableState it holds. Kinds 0 to 3 pass the
 * state and two IntRects on to menu helpers. Kinds 4, 8, 9, 10 and 13 are composable bodies that
 * receive the Composer and its change flags. The rest handle pointer drags or plain value
 * callbacks and assign to the state. The casts follow kind, so callers must pass arguments, and
 * keep a state value, of the types that kind expects, or a ClassCastException follows.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material3.AndroidMenu_androidKt
import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.IntRect
import com.obdavex.mva.core.R
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * kind is fixed at construction and picks the branch on every invoke; whichever branch runs works
 * on the same state.
 */
class ComposeLambda7(val kind: Int, val state: MutableState<Any?>) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> AndroidMenu_androidKt.e(state, p1 as IntRect, p2 as IntRect)
        1 -> androidx.compose.material.AndroidMenu_androidKt.d(state, p1 as IntRect, p2 as IntRect)
        2 -> ExposedDropdownMenuBoxScope.c(state, p1 as IntRect, p2 as IntRect)
        3 -> androidx.compose.material3.ExposedDropdownMenuBoxScope.e(state, p1 as IntRect, p2 as IntRect)
        4 -> { val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            // When the low two bits of changed equal 2, the first argument is false, so the
            // composer may skip this body and jump to the group end below; other values, such as 0
            // or 3, run it.
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (androidx.compose.runtime.isTraceInProgress()) {
                    androidx.compose.runtime.traceEventStart(-1453105372, changed, -1, "com.obdavex.connections.features.community.newsfeed.presentation.view.compose.FaqFeedItem.<anonymous> (FaqFeedItem.kt:253)")
                }
                // The click handler is created only while the slot is still Composer.Empty and is
                // then stored, so recompositions reuse the same StateSetterAction2 instance
                // instead of building a new one each pass.
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = StateSetterAction2(6, state)
                    composer.updateRememberedValue(onClick)
                }
                androidx.compose.material3.ButtonKt.TextButton(onClick as Function0<Unit>, null, false, null, null, null, null, null, null, ComposableSingletons.textButtonContent as Function3<RowScope, Composer, Int, Unit>, composer, 805306374, 510)
                if (androidx.compose.runtime.isTraceInProgress()) {
                    androidx.compose.runtime.traceEventEnd()
                }
            } else {
                // On a skip, skipToGroupEnd keeps the composer's position in step with the group
                // this body would have written.
                composer.skipToGroupEnd()
            }
            Unit
        }
        5 -> { val change = p1 as PointerInputChange
            val dragAmount = p2 as Offset
            // Only a downward drag (positive y) clears a state that is true; the change is
            // consumed for any direction, so other pointer handlers see it as already used.
            if (dragAmount.y > 0.0f) {
                if (state.value as Boolean) {
                    state.value = false
                }
            }
            change.consume()
            Unit
        }
        6 -> { val change = p1 as PointerInputChange
            val changedSwipeDownToDismiss = p2 as Offset
            // Same rule as kind 5: a drag with y = 12 while the state is true sets it false, and y
            // = -12 leaves it as it is.
            if (changedSwipeDownToDismiss.y > 0.0f) {
                if (state.value as Boolean) {
                    state.value = false
                }
            }
            change.consume()
            Unit
        }
        7 -> { val networkId = p1 as String
            val post_id = p2 as Int
            // The state receives the string form of NetworkTab.Members, whatever network id and
            // post id arrive.
            state.value = NetworkTab.Members.toString()
            Unit
        }
        8 -> { val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-163963121, changed, -1, "com.obdavex.connections.features.community.newsfeed.presentation.view.compose.PostFeedItem.<anonymous> (PostFeedItem.kt:521)")
                }
                // As in kind 4, the remembered ButtonLambda keeps one click handler across
                // recompositions; kinds 9 and 10 follow the same pattern with their own
                // ButtonLambda kinds.
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = ButtonLambda(21, state)
                    composer.updateRememberedValue(onClick)
                }
                ButtonKt.TextButton(onClick as Function0<Unit>, null, false, null, null, null, null, null, null, DefaultComposables.textButtonContent as Function3<RowScope, Composer, Int, Unit>, composer, 805306374, 510)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        9 -> { val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1909574441, changed, -1, "com.obdavex.connections.features.community.newsfeed.presentation.view.compose.PostFeedScreen.<anonymous>.<anonymous> (PostFeedScreen.kt:363)")
                }
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = ButtonLambda(25, state)
                    composer.updateRememberedValue(onClick)
                }
                androidx.compose.material3.ButtonKt.TextButton(onClick as Function0<Unit>, null, false, null, null, null, null, null, null, ScreenSingletons.firstTextButtonContent as Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit>, composer, 805306374, 510)
                if (androidx.compose.runtime.isTraceInProgress()) {
                    androidx.compose.runtime.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        10 -> { val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (androidx.compose.runtime.isTraceInProgress()) {
                    androidx.compose.runtime.traceEventStart(-893392882, changed, -1, "com.obdavex.connections.features.community.newsfeed.presentation.view.compose.PostFeedScreen.<anonymous>.<anonymous> (PostFeedScreen.kt:382)")
                }
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = ButtonLambda(24, state)
                    composer.updateRememberedValue(onClick)
                }
                androidx.compose.material3.ButtonKt.TextButton(onClick as Function0<Unit>, null, false, null, null, null, null, null, null, ScreenSingletons.secondTextButtonContent as Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit>, composer, 805306374, 510)
                if (androidx.compose.runtime.isTraceInProgress()) {
                    androidx.compose.runtime.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        11 -> { val tab = p1 as Int
            val intRect = p2 as Rect
            // Only the tab whose index equals the LIVE_CLASSES ordinal records its bounds; reports
            // for other tabs leave the state unchanged.
            if (tab == InitialTab.LIVE_CLASSES.ordinal) {
                state.value = intRect
            }
            Unit
        }
        12 -> { val change = p1 as PointerInputChange
            val dragAmount = p2 as Offset
            // Consuming first and then storing the pointer position makes the state follow the
            // pointer's current point on every drag event.
            change.consume()
            state.value = change.position
            Unit
        }
        13 -> { val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (androidx.compose.runtime.isTraceInProgress()) {
                    androidx.compose.runtime.traceEventStart(1910675139, changed, -1, "com.obdavex.mva.profile.referral.presentation.compose.ReferralScreen.<anonymous> (ReferralScreen.kt:121)")
                }
                // The snack bar shows only while the state holds true.
                if (state.value as Boolean) {
                    // Each branch opens its own replace group, the empty one included, so
                    // switching between shown and hidden replaces the group's content instead of
                    // leaving the composer's groups out of step.
                    composer.startReplaceGroup(-278472814)
                    SnackBarView.ShowGreenSnackBarWithoutAction(androidx.compose.ui.res.stringResource(R.string.referral_link_copied, composer, 6), composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-278368065)
                    composer.endReplaceGroup()
                }
                if (androidx.compose.runtime.isTraceInProgress()) {
                    androidx.compose.runtime.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        14 -> { val author = p1 as String
            val commentId = p2 as String
            // Kinds 14 and 15 both store the author string in the state.
            state.value = author
            Unit
        }
        15 -> { val author = p1 as String
            val commentId = p2 as String
            state.value = author
            Unit
        }
        else -> { val change = p1 as PointerInputChange
            val changedSwipeToDismiss = p2 as Float
            change.consume()
            if (changedSwipeToDismiss < -50.0f) {
                state.value = false
            }
            Unit
        }
    }
}
