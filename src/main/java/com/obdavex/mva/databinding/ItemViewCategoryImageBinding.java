/*
 * Binds the category image item layout, holding its root ConstraintLayout plus the image and the
 * label found under it. inflate builds the tree from R.layout.item_view_category_image and hands
 * the root to bind, which can also be used directly on a view inflated elsewhere.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemViewCategoryImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView categoryImage;

    @NonNull
    public final MVTextViewB2C categoryLabel;

    private ItemViewCategoryImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView categoryImage, @NonNull MVTextViewB2C categoryLabel) {
        this.rootView = rootView;
        this.categoryImage = categoryImage;
        this.categoryLabel = categoryLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewCategoryImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewCategoryImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the new root, which bind needs. A
        // parent still supplies layout parameters, and attaching happens only when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.item_view_category_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewCategoryImageBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break out of this block leaves id naming the view
        // that was not found.
        missingId: {
            id = R.id.category_image;
            ShapeableImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
            if (categoryImage == null) {
                break missingId;
            }

            id = R.id.category_label;
            MVTextViewB2C categoryLabel = ViewBindings.findChildViewById(rootView, id);
            if (categoryLabel == null) {
                break missingId;
            }

            return new ItemViewCategoryImageBinding((ConstraintLayout) rootView, categoryImage,
                    categoryLabel);
        }
        // Reached only through a break. The thrown message carries the full resource name of the
        // missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
