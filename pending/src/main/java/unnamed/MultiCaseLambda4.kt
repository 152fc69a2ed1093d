/*
 * Maps one argument to a result by running the case picked by `caseIndex`, a value fixed when the
 * object is built. Each case casts the argument to the type it expects and passes it to a function
 * or reads from it; a wrong argument type throws ClassCastException. The object holds only that
 * index, so one instance can be invoked any number of times. Case 6 builds two more instances,
 * with indexes 7 and 8, and uses them as offset functions for a Compose content transition.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.gestures.AnchoredDraggableDefaults
import androidx.compose.foundation.gestures.AnchoredDraggableKt
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt
import androidx.compose.material3.internal.AccessibilityUtilKt
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.test.ActionsKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.input.pointer.PointerType
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavArgumentBuilder
import com.obdavex.mva.core.compose.nextgen.passThroughIndex
import com.obdavex.mva.meditation.offline.presentation.activity.AllDownloadsActivity
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia
import com.obdavex.mva.profile.settings.domain.model.AccountItem
import com.obdavex.mva.progress.domain.model.LatestAchievement

/**
 * `caseIndex` chooses the branch for every call; any value outside 0 to 28, negatives included,
 * reaches the else branch.
 */
internal class MultiCaseLambda4(private val caseIndex: Int): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val receiver = p1
        when (caseIndex) {
            0 -> {
                val event = receiver as Lifecycle.Event

                return AccessibilityServiceStateProvider_androidKt.c(event)
            }

            1 -> {
                val semantics: SemanticsPropertyReceiver = receiver as SemanticsPropertyReceiver

                return AccessibilityUtilKt.c(semantics)
            }

            2 -> {
                val semantics: SemanticsPropertyReceiver =
                    receiver as SemanticsPropertyReceiver

                return AccessibilityUtilKt.a(semantics)
            }

            3 -> {
                // Cases 3 and 4 give the same result: an offset of one full width along x, so a
                // 300x200 size yields IntOffset(300, 0).
                val fullWidth = receiver as IntSize

                return IntOffset(fullWidth.width, 0)
            }

            4 -> {
                val fullWidth = receiver as IntSize
                return IntOffset(fullWidth.width, 0)
            }

            5 -> {
                val it = receiver as AccountItem
                // Returns true only when the item has no trailing element.
                return !it.hasTrailing
            }

            6 -> {
                // The cast only checks the receiver's type; the transition below is built without
                // using the scope.
                receiver as AnimatedContentTransitionScope<*>
                // slides in from above and out downwards, each combined with a fade
                return (slideIn(initialOffset = MultiCaseLambda4(7) as (IntSize) -> IntOffset) + fadeIn()) togetherWith
                    (slideOut(targetOffset = MultiCaseLambda4(8) as (IntSize) -> IntOffset) + fadeOut())
            }

            7 -> {
                val fullHeight = receiver as IntSize
                // Offset is half the height upward, so a height of 200 gives IntOffset(0, -100);
                // integer division drops the remainder for odd heights.
                return IntOffset(0, -(fullHeight.height / 2))
            }

            8 -> {
                val fullHeight = receiver as IntSize
                // Mirror of case 7: a height of 200 gives IntOffset(0, 100), half the height
                // downward.
                return IntOffset(0, fullHeight.height / 2)
            }

            9 -> {
                val item = receiver as LatestAchievement
                // The cast still throws on a wrong type, but the item is not read and the result
                // is always Unit.
                return Unit
            }

            10 -> {
                val index = receiver as Int
                // The cast accepts only a boxed Int; any other number type throws.
                return passThroughIndex(index)
            }

            11 -> {
                val block = receiver as Function0<*>
                return ActionsKt.l(block)
            }

            12 -> {
                val semanticsKey = receiver as SemanticsPropertyKey<*>
                return ActionsKt.e(semanticsKey)
            }

            13 -> {
                val span = receiver as AnnotatedString.Range<*>
                return ActionsKt.d(span)
            }

            14 -> {
                val node = receiver as SemanticsNode
                return ActionsKt.c(node)
            }

            15 -> {
                val it = receiver as AuthorScreenState
                // Identity case: returns the same object it received, once its type is checked.
                return it
            }

            16 -> {
                val builder = receiver as NavArgumentBuilder
                return AllDownloadsActivity.setUnsafeNavTypeArgument(builder)
            }

            17 -> {
                val item = receiver as DownloadedMedia
                // Reduces each downloaded item to its `id`.
                return item.id
            }

            18 -> {
                val v = receiver as Float
                return AnchoredDraggableDefaults.a(v)
            }

            19 -> {
                // Cases 19, 20 and 23 to 28, and the else branch, pass the argument on without a
                // cast, so type checks happen only inside the called function.
                return AnchoredDraggableKt.c(receiver)
            }

            20 -> {
                return AnchoredDraggableKt.e(receiver)
            }

            21 -> {
                val pointerType = receiver as PointerType
                return AnchoredDraggableKt.b(pointerType)
            }

            22 -> {
                val anchor = receiver as Int
                return AnchoredDraggableKt.a(anchor)
            }

            23 -> {
                return AnchoredDraggableState.b(receiver)
            }

            24 -> {
                return androidx.compose.foundation.gestures.AnchoredDraggableState.c(receiver)
            }

            25 -> {
                return AnchoredDraggableState.d(receiver)
            }

            26 -> {
                return androidx.compose.material.AnchoredDraggableState.b(receiver)
            }

            27 -> {
                return androidx.compose.foundation.gestures.AnchoredDraggableState.b(receiver)
            }

            28 -> {
                return androidx.compose.material.AnchoredDraggableState.c(receiver)
            }

            else -> {
                // Reached for every index not listed above.
                return androidx.compose.foundation.gestures.AnchoredDraggableState.Companion.f(receiver)
            }
        }
    }

}
