/*
 * Base view holder for rows that expose a ConstraintLayout for content and an offset, and carry a
 * click-handler reference and an expanded flag for subclasses.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintViewHolder extends BindableViewHolder {
    /**
     * Sixteen dp converted to pixels once, at class load.
     */
    public static final float DEFAULT_PADDING = DimenUtils.dpToPx(16);
    public ClickHandler9 callbacks;
    public boolean expanded;

    public abstract ConstraintLayout getContentLayout();

    public abstract float getOffset();

    public ConstraintViewHolder(View view) {
        super(view);
    }
}
