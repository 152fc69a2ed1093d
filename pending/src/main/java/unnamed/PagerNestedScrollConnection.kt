/*
 * Lets a pager take leftover scroll and fling only along its own axis.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class PagerNestedScrollConnection(
    val isHorizontal: Boolean,
    val pagerState: CounterState
) :
    NestedScrollConnection {
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        return when (source) {
            // During a fling, all leftover movement on the pager axis is claimed and the other
            // axis is left to outer scrollers; other sources claim nothing.
            NestedScrollSource.Fling -> Offset(
                if (isHorizontal) available.x else 0f,
                if (isHorizontal) 0f else available.y
            )
            else -> Offset.Zero
        }
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // Leftover velocity is taken only when pageOffset is exactly 0f; e.g. horizontal with
        // available (500, 200) returns (500, 0).
        return if ((pagerState.pageOffset.value) == 0f) Velocity(
            if (isHorizontal) available.x else 0f,
            if (isHorizontal) 0f else available.y
        ) else Velocity.Zero
    }
}
