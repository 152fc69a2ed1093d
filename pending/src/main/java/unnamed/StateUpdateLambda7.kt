/*
 * Implements many small Compose callbacks in one class, choosing the behavior by caseId and
 * sharing one MutableState. Most cases cast the argument and store it, or a value derived from it,
 * in that state. Other cases read the state to build an IntOffset or a draw modifier. Each caseId
 * must be paired with a state holding the type that case reads, because every branch uses
 * unchecked casts.
 */
package unnamed

import android.graphics.Bitmap

import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.util.lerp

import com.obdavex.mva.meditation.mixer.presentation.activity.MixerMeditationActivity

import kotlin.math.abs

internal class StateUpdateLambda7(
  private val caseId: Int,
  private val state: MutableState<Any?>
) : (Any?) -> Any?  {

  override fun invoke(it: Any?): Any? {
    // Values outside 0 to 28, including negatives, fall through to the else branch.
    when(caseId) {
      0 -> {
        val size = it as IntSize
        state.value = size
      }

      1 -> {
        val coordinates = it as LayoutCoordinates
        state.value = coordinates.boundsInRoot()
      }

      2 -> {
        state.value = it as Bitmap
      }

      3 -> {
        state.value = it as Bitmap
      }

      4 -> {
        val value = it as Boolean
        // Delegates to MixerMeditationActivity.setBooleanState and returns its result instead of
        // Unit.
        return MixerMeditationActivity.setBooleanState(state, value)
      }

      5 -> {
        state.value = it as Bitmap
      }

      6 -> {
        state.value = it as Bitmap
      }

      7 -> {
        val value = it as CacheDrawScope
        // Reads the state as a list, passes it to g03.Z, and draws the resulting color as a solid
        // brush behind the content.
        val color = SolidColor(g03.Z(state.value as List<*>) as Color)
        return value.onDrawBehind(DrawBrushLambda(color, 20))
      }

      8 -> {
        state.value = it as Bitmap
      }

      9 -> {
        state.value = it as Bitmap
      }

      10 -> {
        return IntOffset(0, (state.value as OffsetData).run {
          // The offset shrinks toward zero as |offset| approaches height. For example, height 200
          // and offset -50 give a fraction of 0.25, lerp yields 150, and the y offset is 150.
          val fraction = (abs(offset) / height).coerceIn(0f, 1f)
          // a NaN fraction (zero height) falls back to no progress
          lerp(height, 0f, if (fraction.isNaN()) 0f else fraction)
        }.toInt())
      }

      11 -> {
        state.value = it as OffsetData
      }

      12 -> {
        val coordinates = it as LayoutCoordinates
        // Only height is replaced; offset and target carry over from the current state.
        state.value = (state.value as OffsetData).copy(height = coordinates.size.height.toFloat())
      }

      13 -> {
        return IntOffset(0, (state.value as OffsetData).run { offset }.toInt())

      }

      14 -> {
        val toX = it as Int
        state.value = (state.value as OffsetData).copy(target = toX.toFloat())
      }

      15 -> {
        val value = it as Float
        state.value = (state.value as UpsellHeaderState).copy(upsellOffset = value)
      }

      16 -> {
        return IntOffset(
          0,
          b7c.b((state.value as UpsellHeaderState).run { offset * 0.65f })
        )
      }

      17 -> {
        val size = it as IntSize
        state.value = (state.value as UpsellHeaderState).copy(headerHeight = size.height.toFloat())
      }

      18 -> {
        return IntOffset(0, (state.value as UpsellHeaderState).run {
          b7c.b(headerHeight + offset)
        })
      }

      19 -> {
        val size = it as IntSize
        state.value = (state.value as UpsellHeaderState).copy(toolbarHeight = size.height.toFloat())
      }

      20 -> {
        val value = it as Float
        state.value = (state.value as UpsellHeaderState).copy(offset = value)
      }

      21 -> {
        val size = it as IntSize
        state.value = (state.value as UpsellHeaderState).copy(upsellButtonHeight = size.height.toFloat())
      }

      22 -> {
        state.value = true
      }

      23 -> {
        val value = it as Boolean
        state.value = value
      }

      24 -> {
        val coordinates = it as LayoutCoordinates
        state.value = coordinates.size.height
      }

      25 -> {
        val coordinates = it as LayoutCoordinates
        state.value = coordinates.boundsInRoot()
      }

      26 -> {
        state.value = it as String
      }

      27 -> {
        val coordinates = it as LayoutCoordinates
        state.value =
          IntSize(coordinates.size.width, coordinates.size.height)
      }

      28 -> {
        val value = it as TextFieldValue
        // Edits past 50 characters are dropped, which leaves the previous value in state, so the
        // field stops growing.
        if (value.text.length <= 50) {
          state.value = value
        }
      }

      else -> {
        val value = it as String
        // Same cap for plain strings at 40 characters; a 41-character input is ignored.
        if (value.length <= 40) {
          state.value = value
        }
      }
    }
    // Assignment branches end here and return Unit; only branches that build a value return early.
    return Unit
  }

}
