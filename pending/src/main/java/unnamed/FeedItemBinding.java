/*
 * Gives typed access to the views of an inflated layout and returns its root, using one field set
 * for bindings whose roots have different types. The variant records which constructor filled the
 * object and fixes the type that getRoot casts the root to. inflate builds variant 1 from the feed
 * item layout after checking each required child, and the seven-argument constructor builds
 * variant 0 around a LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.uicomponents.views.AspectRatioImageView;
import com.obdavex.uicomponents.views.MVTextViewB2C;

import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

public final class FeedItemBinding implements ViewBinding {
    /**
     * 0 means a LinearLayout root, 1 and 2 a RelativeLayout, 3 to 5 a ConstraintLayout, and
     * anything else a MessageListView. getRoot relies on this pairing.
     */
    public final int variant;
    public final View captionView;
    public final View cardView;
    public final View imageView;
    public final View partySizeTv;
    public final View separator;
    public final Object titleView;
    public final ViewGroup rootView;

    public static FeedItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.feed_item, viewGroup, false);
        RelativeLayout relativeLayout = (RelativeLayout) inflate;

        // Always names the id currently being looked up, so after a failed check it identifies the
        // missing child for the exception below.
        int resourceId = R.id.btn_join;

        // Checks run in a fixed order and stop at the first missing child. If btn_join exists but
        // image does not, resourceId ends as R.id.image.
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.btn_join);
        if (cardView != null) {
            resourceId = R.id.image;
            AspectRatioImageView imageView = (AspectRatioImageView) ViewBindings.findChildViewById(inflate, R.id.image);
            if (imageView != null) {
                resourceId = R.id.party_size_tv;
                MVTextViewB2C partySizeTv = (MVTextViewB2C) ViewBindings.findChildViewById(inflate, R.id.party_size_tv);
                if (partySizeTv != null) {
                    resourceId = R.id.scheduled_tv;
                    MVTextViewB2C scheduledTv = (MVTextViewB2C) ViewBindings.findChildViewById(inflate, R.id.scheduled_tv);
                    if (scheduledTv != null) {
                        resourceId = R.id.status_chip_tv;
                        MVTextViewB2C statusChipTv = (MVTextViewB2C) ViewBindings.findChildViewById(inflate, R.id.status_chip_tv);
                        if (statusChipTv != null) {
                            resourceId = R.id.status_iv;
                            AppCompatImageView statusIv = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.status_iv);
                            if (statusIv != null) {
                                resourceId = R.id.status_spacer;
                                ImageView statusSpacer = (ImageView) ViewBindings.findChildViewById(inflate, R.id.status_spacer);
                                if (statusSpacer != null) {
                                    resourceId = R.id.status_view;
                                    FrameLayout statusView = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.status_view);
                                    if (statusView != null) {
                                        // Only five children are kept, and they go into shifted
                                        // slots. The root fills both rootView and cardView,
                                        // party_size_tv goes to titleView, scheduled_tv to
                                        // partySizeTv, status_chip_tv to separator and status_iv
                                        // to captionView. btn_join, status_spacer and status_view
                                        // must exist but are not stored.
                                        return new FeedItemBinding(relativeLayout, relativeLayout, imageView, partySizeTv, scheduledTv, statusChipTv, statusIv, 1);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The message carries the resource name of the missing id, not just its number.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(resourceId)));
    }

    @Override
    public final View getRoot() {
        // Each cast checks the root against the type its variant promises and throws
        // ClassCastException on a mismatch.
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.rootView;
            case 1:
                return (RelativeLayout) this.rootView;
            case 2:
                return (RelativeLayout) this.rootView;
            case 3:
                return (ConstraintLayout) this.rootView;
            case 4:
                return (ConstraintLayout) this.rootView;
            case 5:
                return (ConstraintLayout) this.rootView;
            default:
                return (MessageListView) this.rootView;
        }
    }

    /**
     * Argument position, not type, decides which field receives each view, and the last argument
     * is the variant.
     */
    public FeedItemBinding(ViewGroup viewGroup, View view, View view2, Object obj, View view3, View view4, View view5, int i) {
        this.variant = i;
        this.rootView = viewGroup;
        this.cardView = view;
        this.imageView = view2;
        this.titleView = obj;
        this.partySizeTv = view3;
        this.separator = view4;
        this.captionView = view5;
    }

    public FeedItemBinding(LinearLayout linearLayout, MaterialButton button, MaterialButton button2, MVTextViewB2C textView, ShapeableImageView shapeableImageView, MVTextViewB2C textView2, MVTextViewB2C textView3) {
        this.variant = 0;
        this.rootView = linearLayout;
        this.cardView = button;
        this.imageView = button2;
        this.titleView = textView;
        this.captionView = shapeableImageView;
        this.partySizeTv = textView2;
        this.separator = textView3;
    }

}
