/*
 * Stores values in, or derives them from, one MutableState, as a single Function1 whose kind picks
 * the operation. Most kinds cast the argument to the expected type and write it, or a value
 * computed from it, into state. Some copy a data class already held in state with one field
 * replaced, and kinds 0, 1, 10 and 14 hand state and argument to a function elsewhere. Each cast
 * must match what the kind expects, or a ClassCastException is thrown.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt
import androidx.compose.material3.DateInputKt
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.util.lerp
import androidx.core.graphics.drawable.toBitmap
import com.obdavex.mva.core.compose.nextgen.AchievementsBadgeScreenKt

// State callbacks that store or derive values into a MutableState, selected by kind
class StateSetterFunction(
    val kind: Int,
    val state: MutableState<Any?>,
) : Function1<Any?, Any?> {
    /**
     * Writing kinds return Unit; kinds 6 and 8 return an IntOffset, 12 returns the stored
     * CoachItem, and 0, 1, 10 and 14 return whatever the called function returns.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            AchievementsBadgeScreenKt.a(state, arg as Bitmap)
        }
        1 -> {
            AndroidTextContextMenuToolbarProvider_androidKt.d(state, arg as LayoutCoordinates)
        }
        2 -> {
            state.value = (arg as TextLayoutResult).hasVisualOverflow
            Unit
        }
        3 -> {
            state.value = arg as Bitmap
            Unit
        }
        4 -> {
            // state must already hold DetailsScrollData; only topContentHeights is replaced.
            state.value = (state.value as DetailsScrollData).copy(
                topContentHeights = arg as Heights,
            )
            Unit
        }
        5 -> {
            // Keeps the other height fields and sets topContentPadding to the measured height in
            // pixels.
            state.value = (state.value as DetailsScrollData).copy(
                topContentHeights = (state.value as DetailsScrollData).topContentHeights.copy(
                    topContentPadding = (arg as IntSize).height,
                ),
            )
            Unit
        }
        6 -> {
            // Reads only state; arg is ignored.
            val offset = state.value as Offset2D
            val imageSize = offset.height
            // Fraction of the height already scrolled away; NaN (zero height) counts as 0
            val ratio = (Math.abs(offset.scrollOffset) / imageSize)
                .coerceIn(0f, 1f)
                .takeIf { !it.isNaN() }
                ?: 0f
            // Example: height 400 and scrollOffset -100 give ratio 0.25 and offsetY 300; once the
            // offset reaches 400 the ratio clamps to 1 and offsetY is 0.
            val offsetY = lerp(
                imageSize,
                0f,
                ratio,
            ).toInt()
            IntOffset(0, offsetY)
        }
        7 -> {
            state.value = (state.value as Offset2D).copy(
                height = (arg as LayoutCoordinates).size.height.toFloat(),
            )
            Unit
        }
        8 -> {
            // toInt truncates toward zero, so a scrollOffset of -12.7 becomes -12.
            IntOffset(0, (state.value as Offset2D).scrollOffset.toInt())
        }
        9 -> {
            // The Animatable's current value must be numeric; it is stored as a Float.
            state.value = (state.value as Offset2D).copy(
                scrollOffset = ((arg as Animatable<*, *>).value as Number).toFloat(),
            )
            Unit
        }
        10 -> {
            BasicTextContextMenuProviderKt.b(state, arg as LayoutCoordinates)
        }
        11 -> {
            state.value = arg as Boolean
            Unit
        }
        12 -> {
            state.value as CoachItem
        }
        13 -> {
            state.value = arg as CoachItem
            Unit
        }
        14 -> {
            DateInputKt.c(state, arg as SemanticsPropertyReceiver)
        }
        15 -> {
            state.value = (arg as SuccessResult).result.drawable.toBitmap()
            Unit
        }
        16 -> {
            state.value = arg as Uri
            Unit
        }
        17 -> {
            state.value = arg as String
            Unit
        }
        18 -> {
            state.value = arg as String
            Unit
        }
        19 -> {
            // True only when the text laid out on two or more lines.
            state.value = (arg as TextLayoutResult).lineCount > 1
            Unit
        }
        20 -> {
            state.value = arg as TextLayoutResult
            Unit
        }
        21 -> {
            state.value = arg as TextLayoutResult
            Unit
        }
        22, 23, 24 -> {
            state.value = arg as ScrollData
            Unit
        }
        25 -> {
            state.value = arg as String
            Unit
        }
        26 -> {
            (arg as LiveClassTab?)?.let { tab -> state.value = tab }
            Unit
        }
        27, 28 -> {
            state.value = arg as Bitmap
            Unit
        }
        else -> {
            // Every kind above 28, or below 0, stores an IntSize.
            state.value = arg as IntSize
            Unit
        }
    }
}
