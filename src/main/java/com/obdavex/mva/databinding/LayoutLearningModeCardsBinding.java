/*
 * Binds one learning-mode selection card: a MaterialCardView root holding two images, three text
 * views and two Space views. bind casts the root first, then looks up the seven children in a
 * fixed order, and builds the holder only if all of them exist. The inflate overloads inflate the
 * layout and route through bind. The root is stored as both rootView and learningModeCardView, so
 * changes made through either field reach the same card, and getRoot returns that card.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class LayoutLearningModeCardsBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView learningModeCardView;

    @NonNull
    public final ImageView learningModeCheckedImageView;

    @NonNull
    public final ImageView learningModeImageView;

    @NonNull
    public final MVTextViewB2C learningModeInfoTextView;

    @NonNull
    public final MVTextViewB2C learningModeSelectedTextView;

    /**
     * The Space children are required like the others. A missing one fails bind just as a missing
     * text view would.
     */
    @NonNull
    public final Space learningModeSpaceTwo;

    @NonNull
    public final Space learningModeSpaceView;

    @NonNull
    public final MVTextViewB2C learningModeTitleTextView;

    @NonNull
    private final MaterialCardView rootView;

    /**
     * Private. bind passes the same instance to both card parameters, and every other argument has
     * been null-checked there.
     */
    private LayoutLearningModeCardsBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView learningModeCardView, @NonNull ImageView learningModeCheckedImageView, @NonNull ImageView learningModeImageView, @NonNull MVTextViewB2C learningModeInfoTextView, @NonNull MVTextViewB2C learningModeSelectedTextView, @NonNull Space learningModeSpaceTwo, @NonNull Space learningModeSpaceView, @NonNull MVTextViewB2C learningModeTitleTextView) {
        this.rootView = rootView;
        this.learningModeCardView = learningModeCardView;
        this.learningModeCheckedImageView = learningModeCheckedImageView;
        this.learningModeImageView = learningModeImageView;
        this.learningModeInfoTextView = learningModeInfoTextView;
        this.learningModeSelectedTextView = learningModeSelectedTextView;
        this.learningModeSpaceTwo = learningModeSpaceTwo;
        this.learningModeSpaceView = learningModeSpaceView;
        this.learningModeTitleTextView = learningModeTitleTextView;
    }

    @NonNull
    public static LayoutLearningModeCardsBinding bind(@NonNull View view) {
        // The root card is also exposed as learningModeCardView
        MaterialCardView materialCardView = (MaterialCardView) view;
        // A root that is not a MaterialCardView has already failed on the cast above, before any
        // lookup. i then tracks the id being searched, in the order checked image, mode image,
        // info text, selected text, space two, space view, title. Example: if the first three
        // exist but learning_mode_selected_text_view is absent, i holds that id when control
        // reaches the throw, and the last three lookups never run.
        int i = R.id.learning_mode_checked_image_view;
        ImageView learningModeCheckedImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.learning_mode_checked_image_view);
        if (learningModeCheckedImageView != null) {
            i = R.id.learning_mode_image_view;
            ImageView learningModeImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.learning_mode_image_view);
            if (learningModeImageView != null) {
                i = R.id.learning_mode_info_text_view;
                MVTextViewB2C learningModeInfoTextView = (MVTextViewB2C) ViewBindings.findChildViewById(view, R.id.learning_mode_info_text_view);
                if (learningModeInfoTextView != null) {
                    i = R.id.learning_mode_selected_text_view;
                    MVTextViewB2C learningModeSelectedTextView = (MVTextViewB2C) ViewBindings.findChildViewById(view, R.id.learning_mode_selected_text_view);
                    if (learningModeSelectedTextView != null) {
                        i = R.id.learning_mode_space_two;
                        Space learningModeSpaceTwo = (Space) ViewBindings.findChildViewById(view, R.id.learning_mode_space_two);
                        if (learningModeSpaceTwo != null) {
                            i = R.id.learning_mode_space_view;
                            Space learningModeSpaceView = (Space) ViewBindings.findChildViewById(view, R.id.learning_mode_space_view);
                            if (learningModeSpaceView != null) {
                                i = R.id.learning_mode_title_text_view;
                                MVTextViewB2C learningModeTitleTextView = (MVTextViewB2C) ViewBindings.findChildViewById(view, R.id.learning_mode_title_text_view);
                                if (learningModeTitleTextView != null) {
                                    return new LayoutLearningModeCardsBinding(materialCardView, materialCardView, learningModeCheckedImageView, learningModeImageView, learningModeInfoTextView, learningModeSelectedTextView, learningModeSpaceTwo, learningModeSpaceView, learningModeTitleTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message uses the full resource name of id i, in package:type/entry form, taken from
        // the view's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutLearningModeCardsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutLearningModeCardsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, only supplies layout params. attachToRoot is false, so the card
        // root itself comes back for bind.
        View viewInflate = layoutInflater.inflate(R.layout.layout_learning_mode_cards, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public MaterialCardView getRoot() {
        // The same card instance as learningModeCardView.
        return this.rootView;
    }
}
