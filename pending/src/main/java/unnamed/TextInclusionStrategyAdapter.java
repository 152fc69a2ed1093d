/*
 * Adapts a Kotlin two-argument function to Android's Layout.TextInclusionStrategy. Each
 * segment-inside check passes that function, the segment bounds and the target area to
 * AndroidLayoutApi34.a and returns its boolean.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

import androidx.compose.ui.text.android.AndroidLayoutApi34;

import kotlin.jvm.functions.Function2;

public final class TextInclusionStrategyAdapter implements Layout.TextInclusionStrategy {
    public final Function2 inclusionCheck;

    public TextInclusionStrategyAdapter(Function2 inclusionCheck) {
        this.inclusionCheck = inclusionCheck;
    }

    @Override // android.text.Layout.TextInclusionStrategy
    public final boolean isSegmentInside(RectF segmentBounds, RectF area) {
        return AndroidLayoutApi34.a(this.inclusionCheck, segmentBounds, area);
    }
}
