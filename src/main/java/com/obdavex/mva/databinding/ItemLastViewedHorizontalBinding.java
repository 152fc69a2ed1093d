/*
 * Gives typed access to the views of the horizontal last-viewed item layout, whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind, which looks up eight children in a
 * fixed order. The binding is constructed only when every lookup succeeds, so each public field is
 * non-null once an instance exists. The first missing child stops the chain and is named in the
 * thrown exception.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemLastViewedHorizontalBinding implements ViewBinding {
    @NonNull
    public final AspectRatioImageView imgThumbnail;
    @NonNull
    public final ImageView ivAvailableOffline;
    @NonNull
    public final RatingBar membItemRating;
    @NonNull
    public final CardView membershipCardView;
    @NonNull
    public final LinearLayout ratingLayout;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SeekBar seekbarItemProgress;
    @NonNull
    public final ShimmerFrameLayout shimmerSectionItemDetail;
    @NonNull
    public final MVTextViewB2C studentCount;

    /**
     * Private, so that instances come only from bind after every view has been checked.
     */
    private ItemLastViewedHorizontalBinding(@NonNull LinearLayout rootView, @NonNull AspectRatioImageView imgThumbnail, @NonNull ImageView ivAvailableOffline, @NonNull RatingBar membItemRating, @NonNull CardView membershipCardView, @NonNull LinearLayout ratingLayout, @NonNull SeekBar seekbarItemProgress, @NonNull ShimmerFrameLayout shimmerSectionItemDetail, @NonNull MVTextViewB2C studentCount) {
        this.rootView = rootView;
        this.imgThumbnail = imgThumbnail;
        this.ivAvailableOffline = ivAvailableOffline;
        this.membItemRating = membItemRating;
        this.membershipCardView = membershipCardView;
        this.ratingLayout = ratingLayout;
        this.seekbarItemProgress = seekbarItemProgress;
        this.shimmerSectionItemDetail = shimmerSectionItemDetail;
        this.studentCount = studentCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLastViewedHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLastViewedHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params of parent's
        // type. The explicit addView below then attaches it once, when requested.
        View root = inflater.inflate(R.layout.item_last_viewed_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLastViewedHorizontalBinding bind(@NonNull View rootView) {
        // Each nested check reassigns id before its lookup, so on failure id names the view that
        // was not found. For example, with the thumbnail and offline icon present but no rating
        // bar, the message uses R.id.memb_item_rating.
        int id = R.id.img_thumbnail;
        // If a view exists under this id but is of another class, the cast throws
        // ClassCastException instead of reaching the missing-view message.
        AspectRatioImageView imgThumbnail = (AspectRatioImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgThumbnail != null) {
            id = R.id.iv_available_offline;
            ImageView ivAvailableOffline = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvailableOffline != null) {
                id = R.id.memb_item_rating;
                RatingBar membItemRating = (RatingBar) ViewBindings.findChildViewById(rootView, id);
                if (membItemRating != null) {
                    id = R.id.membership_card_view;
                    CardView membershipCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
                    if (membershipCardView != null) {
                        id = R.id.rating_layout;
                        LinearLayout ratingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (ratingLayout != null) {
                            id = R.id.seekbar_item_progress;
                            SeekBar seekbarItemProgress = (SeekBar) ViewBindings.findChildViewById(rootView, id);
                            if (seekbarItemProgress != null) {
                                id = R.id.shimmer_section_item_detail;
                                ShimmerFrameLayout shimmerSectionItemDetail = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                if (shimmerSectionItemDetail != null) {
                                    id = R.id.student_count;
                                    MVTextViewB2C studentCount = (MVTextViewB2C) ViewBindings.findChildViewById(rootView, id);
                                    if (studentCount != null) {
                                        // Reached only when all eight lookups returned non-null.
                                        // The root cast assumes the layout's top element is a
                                        // LinearLayout.
                                        return new ItemLastViewedHorizontalBinding((LinearLayout) rootView, imgThumbnail, ivAvailableOffline, membItemRating, membershipCardView, ratingLayout, seekbarItemProgress, shimmerSectionItemDetail, studentCount);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its resource name, so the message shows which view
        // is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
