package com.obdavex.mva.core.compose

import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat
import kotlin.LazyThreadSafetyMode
import kotlin.math.ceil
import kotlin.math.floor

internal class ViewInteropNestedScrollConnection(private val view: View) : NestedScrollConnection {
  init {
    // Without this, the view's nested scroll events do not reach its nested scrolling parents.
    ViewCompat.setNestedScrollingEnabled(view, true)
  }

  private val viewHelper by lazy(LazyThreadSafetyMode.NONE) {
    NestedScrollingChildHelper(view).apply {
      isNestedScrollingEnabled = true
    }
  }

  // Allocated once and reused; the view helper writes the consumed offsets into it.
  private val tmpArray by lazy(LazyThreadSafetyMode.NONE) { IntArray(2) }

  /**
   * startNestedScroll returns false when no parent accepts the scroll on this axis, and then
   * nothing is consumed.
   */
  override fun onPreScroll(available: Offset, source: NestedScrollSource) =
    if (
      viewHelper.startNestedScroll(available.guessScrollAxis(), source.toViewType())
    ) {
      // Clear counts left by the previous dispatch so they are not reported again.
      tmpArray.fill(element = 0)
      with(viewHelper) {
        dispatchNestedPreScroll(
          available.x.pixels(),
          available.y.pixels(),
          tmpArray,
          null,
          source.toViewType()
        )
      }
      tmpArray.toOffset(available)
    } else Offset.Zero

  override fun onPostScroll(
    consumed: Offset,
    available: Offset,
    source: NestedScrollSource
  ) = if (
    viewHelper.startNestedScroll(available.guessScrollAxis(), source.toViewType())
  ) {
    // dispatchNestedScroll adds the parent's consumption to this array, so it must start at zero.
    tmpArray.fill(element = 0)
    with(viewHelper) {
      dispatchNestedScroll(
        consumed.x.pixels(), consumed.y.pixels(),
        available.x.pixels(), available.y.pixels(),
        null,
        source.toViewType(),
        tmpArray
      )
    }
    tmpArray.toOffset(available)
  } else Offset.Zero

  /**
   * Compose and View velocities have opposite signs, hence the negation.
   */
  override suspend fun onPreFling(available: Velocity): Velocity {
    // Whether the pre-fling was consumed by a nested scrolling parent.
    val dispatched = viewHelper.dispatchNestedPreFling(
      available.x * -1f, available.y * -1f
    )

    // Consume the whole velocity if the parent consumed the pre-fling.
    return if (dispatched) available else Velocity.Zero
  }

  override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
    // Whether the fling was consumed by a nested scrolling parent.
    val dispatched = viewHelper.dispatchNestedFling(
      available.x * -1f, available.y * -1f, true
    )

    // End the nested scroll at the end of Fling.
    if (viewHelper.hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)) {
      // Stops only one scroll type per call, and touch is checked first.
      viewHelper.stopNestedScroll(ViewCompat.TYPE_TOUCH)
    } else if (viewHelper.hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH)) {
      viewHelper.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)
    }

    // Consume the remaining velocity if the fling was dispatched.
    return if (dispatched) available else Velocity.Zero
  }
}

// Rounds away from zero and inverts the sign for the View scroll direction.
private fun Float.pixels(): Int =
  (if (this >= 0f) ceil(this) else floor(this)).toInt() * -1
