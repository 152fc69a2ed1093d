/*
 * A nested-scroll connection that lets vertical scroll move an extra offset kept in
 * overscrollState, before the grid scrolls and after it. Both callbacks read the y half of the
 * packed Offset, store an updated Offset2D copy, and report the change as consumed y with zero x.
 * When the grid cannot scroll either way and y is not positive, they consume nothing.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

public final class LazyGridNestedScroll implements NestedScrollConnection {
    public final LazyGridState gridState;
    public final MutableState overscrollState;

    public LazyGridNestedScroll(LazyGridState lazyGridState, MutableState mutableState) {
        this.gridState = lazyGridState;
        this.overscrollState = mutableState;
    }

    @Override // androidx.compose.ui.input.nestedscroll.NestedScrollConnection
    public final long onPostScroll_DzOQY0M(long consumed, long available, int source) {
        // y component of the packed offset
        float yOffset = Float.intBitsToFloat((int) (available & 0xffffffffL));
        LazyGridState lazyGridState = this.gridState;
        if (!lazyGridState.getCanScrollBackward() && !lazyGridState.getCanScrollForward() && yOffset <= 0.0f) {
            return Offset.Companion.getZero_F1C5BW0();
        }
        MutableState mutableState = this.overscrollState;
        Offset2D offset2D = (Offset2D) mutableState.getValue();
        if (yOffset <= 0.0f) {
            return Offset.Companion.getZero_F1C5BW0();
        }
        // Only positive y reaches this point. The offset moves toward 0 but not past it: an offset
        // of -30 with y 20 gives -10 and consumes 20, while y 40 gives 0 and consumes only 30.
        float fMin = Math.min(0.0f, offset2D.offset + yOffset);
        float offset = fMin - offset2D.offset;
        mutableState.setValue(Offset2D.copy$default(offset2D, fMin, 0.0f, 6));
        long x = Float.floatToRawIntBits(0.0f);
        return Offset.constructor_impl(0xffffffffL & Float.floatToRawIntBits(offset) | x << 32);
    }

    @Override // androidx.compose.ui.input.nestedscroll.NestedScrollConnection
    public final long onPreScroll_OzD1aCk(long available, int source) {
        float yOffset = Float.intBitsToFloat((int) (available & 0xffffffffL));
        LazyGridState lazyGridState = this.gridState;
        if (!lazyGridState.getCanScrollBackward() && !lazyGridState.getCanScrollForward() && yOffset <= 0.0f) {
            return Offset.Companion.getZero_F1C5BW0();
        }
        MutableState mutableState = this.overscrollState;
        Offset2D offset2D = (Offset2D) mutableState.getValue();
        // The sum is passed with -maxOffset and 0 as bounds. The difference from the old offset is
        // what gets returned as consumed.
        float fC = kotlin.ranges.a.c(offset2D.offset + yOffset, -offset2D.maxOffset, 0.0f);
        float offset = fC - offset2D.offset;
        mutableState.setValue(Offset2D.copy$default(offset2D, fC, 0.0f, 6));
        return Offset.constructor_impl((long) Float.floatToRawIntBits(0.0f) << 32
                | 0xffffffffL & Float.floatToRawIntBits(offset));
    }
}
