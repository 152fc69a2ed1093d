/*
 * View binding that holds a card view with its title, image and subtitle views, and returns the
 * card as its root.
 */
package unnamed;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.uicomponents.views.MVTextViewB2C;

public final class ItemCardBinding implements ViewBinding {
    /**
     * Stored only; getRoot returns rootView whatever its value.
     */
    public final int layoutId;
    public final CardView rootView;
    public final MVTextViewB2C titleView;
    public final ShapeableImageView imageView;
    public final MVTextViewB2C subtitleView;

    /**
     * The views are stored as given; nothing here inflates or finds them, so the caller supplies
     * views from a single layout.
     */
    public ItemCardBinding(CardView cardView, MVTextViewB2C titleView, ShapeableImageView imageView, MVTextViewB2C subtitleView, int layoutId) {
        this.layoutId = layoutId;
        this.rootView = cardView;
        this.titleView = titleView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
    }

    @Override
    public final View getRoot() {
        switch (this.layoutId) {
            case 0:
                return this.rootView;
            default:
                return this.rootView;
        }
    }
}
