/*
 * Sizes and places a text view around a horizontal centre, using four pixel dimensions read once
 * from the resources of the object passed in. measureText fixes the view's width to its free space
 * or textMaxWidth, whichever is smaller. computeTextLeft then places that width near the centre
 * while keeping the view and its margins inside the given bounds.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.obdavex.mva.core.R;

public final class FeatureHighlightMeasurer {
    public final Rect bounds;
    public final com.google.android.gms.cast.framework.internal.featurehighlight.c featureHighlight;
    public final int innerMargin;
    public final int innerRadius;
    public final int textHorizontalOffset;
    public final int textMaxWidth;

    public FeatureHighlightMeasurer(com.google.android.gms.cast.framework.internal.featurehighlight.c featureHighlight) {
        this.bounds = new Rect();
        this.featureHighlight = featureHighlight;
        final Resources resources = featureHighlight.getResources();
        this.innerRadius = resources.getDimensionPixelSize(R.dimen.cast_libraries_material_featurehighlight_inner_radius);
        this.innerMargin = resources.getDimensionPixelOffset(R.dimen.cast_libraries_material_featurehighlight_inner_margin);
        this.textMaxWidth = resources.getDimensionPixelSize(R.dimen.cast_libraries_material_featurehighlight_text_max_width);
        this.textHorizontalOffset = resources.getDimensionPixelSize(R.dimen.cast_libraries_material_featurehighlight_text_horizontal_offset);
    }

    /**
     * Shifts the text by textHorizontalOffset, to the right when centerX is no farther from
     * minLeft than from maxRight and to the left otherwise, then clamps it. The left clamp is
     * tested first, so it wins when the text cannot fit. Example with minLeft 0, maxRight 1000,
     * textWidth 300, offset 20 and margins of 10: centerX 200 gives 200-150+20 = 70, while centerX
     * 100 gives -30, which is clamped to 10.
     */
    public int computeTextLeft(final View view, final int minLeft, final int maxRight, final int textWidth, final int centerX) {
        // The view's layout params must be MarginLayoutParams, or the cast throws
        // ClassCastException.
        final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        int left;
        if (centerX - minLeft <= maxRight - centerX) {
            left = centerX - textWidth / 2 + this.textHorizontalOffset;
        }
        else {
            left = centerX - textWidth / 2 - this.textHorizontalOffset;
        }
        if (left - marginLayoutParams.leftMargin < minLeft) {
            return minLeft + marginLayoutParams.leftMargin;
        }
        if (left + textWidth + marginLayoutParams.rightMargin > maxRight) {
            return maxRight - textWidth - marginLayoutParams.rightMargin;
        }
        return left;
    }

    public void measureText(View view, int width, final int height) {
        final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        // 1073741824 is MeasureSpec.EXACTLY and Integer.MIN_VALUE is MeasureSpec.AT_MOST. For
        // example, width 500 with margins of 10 and max 400 measures exactly 400 wide.
        view.measure(View.MeasureSpec.makeMeasureSpec(Math.min(width - marginLayoutParams.leftMargin - marginLayoutParams.rightMargin, this.textMaxWidth), 1073741824), View.MeasureSpec.makeMeasureSpec(height, Integer.MIN_VALUE));
    }
}
