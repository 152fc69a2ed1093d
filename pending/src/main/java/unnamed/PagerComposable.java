/*
 * Captures every argument of one pager composable call so it can be replayed with a Composer and
 * an integer flag word. A single constructor takes a variant number, and invoke uses it to choose
 * between PagerKt.c and PagerKt.a. It casts the stored alignment to Alignment.Horizontal or
 * Alignment.Vertical to match the chosen call. The two calls take the same argument list apart
 * from that alignment type, so every other field serves both variants.
 */
package unnamed;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class PagerComposable implements Function2 {
    public final PageSize pageSize;
    public final SnapPosition snapPosition;
    public final Function4 pageContent;
    public final TargetedFlingBehavior flingBehavior;
    public final Modifier modifier;
    public final NestedScrollConnection nestedScrollConnection;
    public final PaddingValues contentPadding;
    /**
     * Passed through unchanged, followed by changedFlags1 and defaultFlags, ahead of the composer;
     * the integer given to invoke goes after the composer.
     */
    public final int changedFlags;
    /**
     * Stored as Object because its type depends on variant: it must be an Alignment.Horizontal
     * when variant is 0 and an Alignment.Vertical otherwise, or invoke throws ClassCastException.
     */
    public final Object alignment;
    public final int changedFlags1;
    public final float pageSpacing;
    public final int defaultFlags;
    public final boolean userScrollEnabled;
    public final boolean reverseLayout;
    /**
     * 0 picks PagerKt.c; every other value, not just 1, picks PagerKt.a.
     */
    public final int variant;
    public final PagerState state;
    public final int beyondViewportPageCount;
    public final Function1 key;

    public PagerComposable(PagerState pagerState, Modifier modifier, PaddingValues paddingValues, PageSize pageSize, int beyondViewportPageCount, float pageSpacing, Object alignment, TargetedFlingBehavior targetedFlingBehavior, boolean userScrollEnabled, boolean reverseLayout, Function1 key, NestedScrollConnection nestedScrollConnection, SnapPosition snapPosition, Function4 pageContent, int changedFlags, int changedFlags1, int defaultFlags, int variant) {
        // Every argument is copied into a field without checks, so an alignment of the wrong type
        // only fails later, when invoke casts it.
        this.variant = variant;
        this.state = pagerState;
        this.modifier = modifier;
        this.contentPadding = paddingValues;
        this.pageSize = pageSize;
        this.beyondViewportPageCount = beyondViewportPageCount;
        this.pageSpacing = pageSpacing;
        this.alignment = alignment;
        this.flingBehavior = targetedFlingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.reverseLayout = reverseLayout;
        this.key = key;
        this.nestedScrollConnection = nestedScrollConnection;
        this.snapPosition = snapPosition;
        this.pageContent = pageContent;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // variant 0 lays pages out horizontally, the other vertically
        switch (this.variant) {
            case 0:
                Alignment.Horizontal horizontal = (Alignment.Horizontal) this.alignment;
                Composer composer = (Composer) obj;
                // The second argument must be a non-null Integer; its unboxed value is forwarded
                // as the last argument.
                int intValue = ((Integer) obj2).intValue();
                return PagerKt.c(this.state, this.modifier, this.contentPadding, this.pageSize, this.beyondViewportPageCount, this.pageSpacing, horizontal, this.flingBehavior, this.userScrollEnabled, this.reverseLayout, this.key, this.nestedScrollConnection, this.snapPosition, this.pageContent, this.changedFlags, this.changedFlags1, this.defaultFlags, composer, intValue);
            default:
                Alignment.Vertical vertical = (Alignment.Vertical) this.alignment;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return PagerKt.a(this.state, this.modifier, this.contentPadding, this.pageSize, this.beyondViewportPageCount, this.pageSpacing, vertical, this.flingBehavior, this.userScrollEnabled, this.reverseLayout, this.key, this.nestedScrollConnection, this.snapPosition, this.pageContent, this.changedFlags, this.changedFlags1, this.defaultFlags, composer2, intValue2);
        }
    }
}
