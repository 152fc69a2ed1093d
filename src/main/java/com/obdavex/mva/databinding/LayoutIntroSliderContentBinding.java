/*
 * Gives typed access to one intro slider page, made of a cover image and three text views inside a
 * LinearLayout root. The inflate overloads create the page and pass it to bind. bind resolves the
 * four children one after another and builds the holder only when each exists; otherwise it
 * throws, naming the first missing id. Fields are final after construction, and getRoot yields the
 * page root.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class LayoutIntroSliderContentBinding implements ViewBinding {

    @NonNull
    public final ImageView coverImageView;

    @NonNull
    public final MVTextViewB2C newTextView;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MVTextViewB2C tvIntroDescription;

    @NonNull
    public final MVTextViewB2C tvIntroHeading;

    private LayoutIntroSliderContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverImageView, @NonNull MVTextViewB2C newTextView, @NonNull MVTextViewB2C tvIntroDescription, @NonNull MVTextViewB2C tvIntroHeading) {
        this.rootView = rootView;
        this.coverImageView = coverImageView;
        this.newTextView = newTextView;
        this.tvIntroDescription = tvIntroDescription;
        this.tvIntroHeading = tvIntroHeading;
    }

    @NonNull
    public static LayoutIntroSliderContentBinding bind(@NonNull View view) {
        // The id in i moves in step with the lookups: cover image, new text, description, heading.
        // Example: if the page has the cover and new text but no description, the search ends
        // there. The message then names tv_intro_description even if the heading is also missing.
        int i = R.id.cover_image_view;
        ImageView coverImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.cover_image_view);
        if (coverImageView != null) {
            i = R.id.new_text_view;
            MVTextViewB2C newTextView = (MVTextViewB2C) ViewBindings.findChildViewById(view, R.id.new_text_view);
            if (newTextView != null) {
                i = R.id.tv_intro_description;
                MVTextViewB2C tvIntroDescription = (MVTextViewB2C) ViewBindings.findChildViewById(view, R.id.tv_intro_description);
                if (tvIntroDescription != null) {
                    i = R.id.tv_intro_heading;
                    MVTextViewB2C tvIntroHeading = (MVTextViewB2C) ViewBindings.findChildViewById(view, R.id.tv_intro_heading);
                    if (tvIntroHeading != null) {
                        return new LayoutIntroSliderContentBinding((LinearLayout) view, coverImageView, newTextView, tvIntroDescription, tvIntroHeading);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutIntroSliderContentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent, the root's layout_* attributes are not turned into layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutIntroSliderContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.layout_intro_slider_content, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        // bind re-checks the freshly inflated tree, so a layout without one of the children fails
        // here at inflation rather than later at first use.
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
