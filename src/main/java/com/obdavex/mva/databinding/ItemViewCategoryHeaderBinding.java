/*
 * Binds the views of the category header item layout to typed fields. The inflate methods build
 * the view tree from R.layout.item_view_category_header and pass its root to bind. bind looks up
 * the five required child views by id and throws if any one is absent. Callers reach the root
 * through getRoot and the children through the public final fields, which are set once in the
 * private constructor and never change.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemViewCategoryHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView categoryImage;

    @NonNull
    public final MVTextViewB2C categoryLabel;

    @NonNull
    public final MVTextViewB2C categoryName;

    @NonNull
    public final MVTextViewB2C questsQuantityLabel;

    @NonNull
    public final ImageView seeAll;

    private ItemViewCategoryHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView categoryImage, @NonNull MVTextViewB2C categoryLabel,
            @NonNull MVTextViewB2C categoryName, @NonNull MVTextViewB2C questsQuantityLabel,
            @NonNull ImageView seeAll) {
        this.rootView = rootView;
        this.categoryImage = categoryImage;
        this.categoryLabel = categoryLabel;
        this.categoryName = categoryName;
        this.questsQuantityLabel = questsQuantityLabel;
        this.seeAll = seeAll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the inflated root gets no layout parameters
        // from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because attaching would make it return parent
        // instead of the new root. Attaching is done by hand below instead, and a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_view_category_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewCategoryHeaderBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup returns null and the break leaves the
        // labelled block, id still holds the id of the missing view. For example, if only
        // category_name is absent, the first two lookups succeed and the message names
        // category_name.
        int id;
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

            id = R.id.category_name;
            MVTextViewB2C categoryName = ViewBindings.findChildViewById(rootView, id);
            if (categoryName == null) {
                break missingId;
            }

            id = R.id.quests_quantity_label;
            MVTextViewB2C questsQuantityLabel = ViewBindings.findChildViewById(rootView, id);
            if (questsQuantityLabel == null) {
                break missingId;
            }

            id = R.id.see_all;
            ImageView seeAll = ViewBindings.findChildViewById(rootView, id);
            if (seeAll == null) {
                break missingId;
            }

            // Reached only when all five lookups found a view. The cast throws ClassCastException
            // if rootView is not a ConstraintLayout.
            return new ItemViewCategoryHeaderBinding((ConstraintLayout) rootView, categoryImage,
                    categoryLabel, categoryName, questsQuantityLabel, seeAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
