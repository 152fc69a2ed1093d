/*
 * Wraps the legal item layout, a ConstraintLayout root with a divider, a text and an arrow image,
 * as typed fields. inflate builds the tree and passes it to bind, which looks up the three
 * children in order and builds the binding only if all are found.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemLegalViewBinding implements ViewBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final MVTextViewB2C itemLegalText;
    @NonNull
    public final ImageView rightArrowImageView;
    @NonNull
    private final ConstraintLayout rootView;

    private ItemLegalViewBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull MVTextViewB2C itemLegalText, @NonNull ImageView rightArrowImageView) {
        this.rootView = rootView;
        this.divider = divider;
        this.itemLegalText = itemLegalText;
        this.rightArrowImageView = rightArrowImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLegalViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLegalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching happens below when requested.
        View root = inflater.inflate(R.layout.item_legal_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLegalViewBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so the exception names the first missing child. For
        // example, with the divider and text found but no arrow, id is left at
        // R.id.right_arrow_image_view.
        int id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = R.id.item_legal_text;
            MVTextViewB2C itemLegalText = (MVTextViewB2C) ViewBindings.findChildViewById(rootView, id);
            if (itemLegalText != null) {
                id = R.id.right_arrow_image_view;
                ImageView rightArrowImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (rightArrowImageView != null) {
                    // The root cast assumes the layout's top element is a ConstraintLayout.
                    return new ItemLegalViewBinding((ConstraintLayout) rootView, divider, itemLegalText, rightArrowImageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
