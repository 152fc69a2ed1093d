/*
 * Holds typed references to the views of the fragment_completion_parent layout, whose root is a
 * ScrollView. Both inflate methods end in bind, which looks up each required child, and the
 * private constructor receives the results. The included toolbar is wrapped in its own
 * CompletionToolbarBinding, built from the child found under layoutMixerToolbar. If any required
 * child is absent, bind throws instead of returning a partial binding, so every public field holds
 * a view once an instance exists.
 */
package com.obdavex.mva.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVRatingBar;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.meditation.R;

public final class FragmentCompletionParentBinding implements ViewBinding {
    @NonNull
    public final MVButton btnSubmitReview;
    @NonNull
    public final MVTextViewB2C congratsSubtitleTextView;
    @NonNull
    public final CardView cvAlbumArt;
    /**
     * A ConstraintLayout Group: its visibility is applied to the views it references rather than
     * drawing anything itself.
     */
    @NonNull
    public final Group grpReview;
    @NonNull
    public final AspectRatioImageView ivAlbumArt;
    /**
     * A nested binding, not a View. Reach the included view through its getRoot and the toolbar's
     * children through its own fields.
     */
    @NonNull
    public final CompletionToolbarBinding layoutMixerToolbar;
    /**
     * bind passes the root ScrollView for both this field and rootView, so the two always refer to
     * one object.
     */
    @NonNull
    public final ScrollView mixerBackgroundContainer;
    @NonNull
    public final ConstraintLayout mixerContainerLayout;
    @NonNull
    public final MVRatingBar rbRateMedia;
    /**
     * Returned by getRoot. It is the view that inflate produced or the view that was passed to
     * bind.
     */
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final MVTextViewB2C tvAnotherStep;
    @NonNull
    public final MVTextViewB2C tvAuthorTitle;
    @NonNull
    public final MVTextViewB2C tvMediaTitle;
    @NonNull
    public final MVTextViewB2C tvRateLesson;
    @NonNull
    public final MVTextViewB2C tvThanksMessage;
    @NonNull
    public final View viewDivider;

    /**
     * Private, so bind is the only way in. The two ScrollView parameters are separate slots for
     * the root and mixerBackgroundContainer, and bind passes the same object to both.
     */
    private FragmentCompletionParentBinding(@NonNull ScrollView scrollView, @NonNull MVButton mVButton, @NonNull MVTextViewB2C mVTextViewB2C, @NonNull CardView cardView, @NonNull Group group, @NonNull AspectRatioImageView aspectRatioImageView, @NonNull CompletionToolbarBinding completionToolbarBinding, @NonNull ScrollView scrollView2, @NonNull ConstraintLayout constraintLayout, @NonNull MVRatingBar mVRatingBar, @NonNull MVTextViewB2C mVTextViewB2C2, @NonNull MVTextViewB2C mVTextViewB2C3, @NonNull MVTextViewB2C mVTextViewB2C4, @NonNull MVTextViewB2C mVTextViewB2C5, @NonNull MVTextViewB2C mVTextViewB2C6, @NonNull View view) {
        this.rootView = scrollView;
        this.btnSubmitReview = mVButton;
        this.congratsSubtitleTextView = mVTextViewB2C;
        this.cvAlbumArt = cardView;
        this.grpReview = group;
        this.ivAlbumArt = aspectRatioImageView;
        this.layoutMixerToolbar = completionToolbarBinding;
        this.mixerBackgroundContainer = scrollView2;
        this.mixerContainerLayout = constraintLayout;
        this.rbRateMedia = mVRatingBar;
        this.tvAnotherStep = mVTextViewB2C2;
        this.tvAuthorTitle = mVTextViewB2C3;
        this.tvMediaTitle = mVTextViewB2C4;
        this.tvRateLesson = mVTextViewB2C5;
        this.tvThanksMessage = mVTextViewB2C6;
        this.viewDivider = view;
    }

    /**
     * Looks up each child in a fixed order and nests each later lookup inside the null check of
     * the one before. Only a full chain of hits reaches the constructor call.
     */
    @NonNull
    public static FragmentCompletionParentBinding bind(@NonNull View view) {
        // id is set before every lookup, so at the throw it holds the id of the first view that
        // came back null. For example, if btnSubmitReview and the subtitle are found but
        // cvAlbumArt is not, id stays R.id.cvAlbumArt and the message names it.
        int id = R.id.btnSubmitReview;
        MVButton mVButton = (MVButton) ViewBindings.findChildViewById(view, R.id.btnSubmitReview);
        if (mVButton != null) {
            id = R.id.congrats_subtitle_textView;
            MVTextViewB2C mVTextViewB2C = (MVTextViewB2C) ViewBindings.findChildViewById(view, R.id.congrats_subtitle_textView);
            if (mVTextViewB2C != null) {
                id = R.id.cvAlbumArt;
                CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cvAlbumArt);
                if (cardView != null) {
                    id = R.id.grpReview;
                    Group group = (Group) ViewBindings.findChildViewById(view, R.id.grpReview);
                    if (group != null) {
                        id = R.id.ivAlbumArt;
                        AspectRatioImageView aspectRatioImageView = (AspectRatioImageView) ViewBindings.findChildViewById(view, R.id.ivAlbumArt);
                        if (aspectRatioImageView != null) {
                            id = R.id.layoutMixerToolbar;
                            // Fetched as a plain View because the included layout decides its root
                            // type. CompletionToolbarBinding.bind then resolves the toolbar's own
                            // children from it.
                            View findChildViewById = ViewBindings.findChildViewById(view, R.id.layoutMixerToolbar);
                            if (findChildViewById != null) {
                                CompletionToolbarBinding bind = CompletionToolbarBinding.bind(findChildViewById);
                                // The root is cast rather than looked up because findChildViewById
                                // searches only below the given view. A root that is not a
                                // ScrollView throws ClassCastException here, but only after the
                                // earlier lookups succeed.
                                ScrollView scrollView = (ScrollView) view;
                                id = R.id.mixer_container_layout;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.mixer_container_layout);
                                if (constraintLayout != null) {
                                    id = R.id.rbRateMedia;
                                    MVRatingBar mVRatingBar = (MVRatingBar) ViewBindings.findChildViewById(view, R.id.rbRateMedia);
                                    if (mVRatingBar != null) {
                                        id = R.id.tvAnotherStep;
                                        MVTextViewB2C mVTextViewB2C2 = (MVTextViewB2C) ViewBindings.findChildViewById(view, R.id.tvAnotherStep);
                                        if (mVTextViewB2C2 != null) {
                                            id = R.id.tvAuthorTitle;
                                            MVTextViewB2C mVTextViewB2C3 = (MVTextViewB2C) ViewBindings.findChildViewById(view, R.id.tvAuthorTitle);
                                            if (mVTextViewB2C3 != null) {
                                                id = R.id.tvMediaTitle;
                                                MVTextViewB2C mVTextViewB2C4 = (MVTextViewB2C) ViewBindings.findChildViewById(view, R.id.tvMediaTitle);
                                                if (mVTextViewB2C4 != null) {
                                                    id = R.id.tvRateLesson;
                                                    MVTextViewB2C mVTextViewB2C5 = (MVTextViewB2C) ViewBindings.findChildViewById(view, R.id.tvRateLesson);
                                                    if (mVTextViewB2C5 != null) {
                                                        id = R.id.tvThanksMessage;
                                                        MVTextViewB2C mVTextViewB2C6 = (MVTextViewB2C) ViewBindings.findChildViewById(view, R.id.tvThanksMessage);
                                                        if (mVTextViewB2C6 != null) {
                                                            id = R.id.viewDivider;
                                                            View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.viewDivider);
                                                            if (findChildViewById2 != null) {
                                                                return new FragmentCompletionParentBinding(scrollView, mVButton, mVTextViewB2C, cardView, group, aspectRatioImageView, bind, scrollView, constraintLayout, mVRatingBar, mVTextViewB2C2, mVTextViewB2C3, mVTextViewB2C4, mVTextViewB2C5, mVTextViewB2C6, findChildViewById2);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any check fails. getResourceName turns the int id into its readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * With no parent, the layout's root attributes are not resolved against any container, and
     * nothing is attached.
     */
    @NonNull
    public static FragmentCompletionParentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentCompletionParentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false so that the call returns the inflated root itself rather
        // than the parent. The parent is still used to build the root's layout params, and
        // attaching happens below.
        View inflate = layoutInflater.inflate(R.layout.fragment_completion_parent, viewGroup, false);
        // Passing true with a null viewGroup throws NullPointerException at addView, so true
        // requires a parent.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }
}
