/*
 * Binds the coming-soon item layout: the cover and author images, the program name, the author
 * name, the description and one category tag, plus the root itself. inflate creates the tree from
 * R.layout.item_view_coming_soon and passes the root to bind. bind looks up six children by id and
 * throws on the first absent one. The root is exposed twice, through getRoot and through
 * clComingSoonContainer, as the same object.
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

public final class ItemViewComingSoonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView authorImageView;

    @NonNull
    public final MVTextViewB2C categoryTagOne;

    /**
     * Not a child lookup: bind sets this to the root view itself, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clComingSoonContainer;

    @NonNull
    public final MVTextViewB2C descriptionTextView;

    @NonNull
    public final MVTextViewB2C programAuthorNameTextView;

    @NonNull
    public final ShapeableImageView programCoverImageView;

    @NonNull
    public final MVTextViewB2C programNameTextView;

    private ItemViewComingSoonBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView authorImageView, @NonNull MVTextViewB2C categoryTagOne,
            @NonNull ConstraintLayout clComingSoonContainer,
            @NonNull MVTextViewB2C descriptionTextView,
            @NonNull MVTextViewB2C programAuthorNameTextView,
            @NonNull ShapeableImageView programCoverImageView,
            @NonNull MVTextViewB2C programNameTextView) {
        this.rootView = rootView;
        this.authorImageView = authorImageView;
        this.categoryTagOne = categoryTagOne;
        this.clComingSoonContainer = clComingSoonContainer;
        this.descriptionTextView = descriptionTextView;
        this.programAuthorNameTextView = programAuthorNameTextView;
        this.programCoverImageView = programCoverImageView;
        this.programNameTextView = programNameTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewComingSoonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that root is the new view and not parent. The parent, when
        // given, only shapes the layout parameters until the optional addView below.
        View root = inflater.inflate(R.layout.item_view_coming_soon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewComingSoonBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first null. id is set before each one, so
        // after a break it holds the missing view's id. For example, a layout lacking
        // description_text_view yields a message with that resource name even if later views are
        // also absent.
        missingId: {
            id = R.id.author_image_view;
            ShapeableImageView authorImageView = ViewBindings.findChildViewById(rootView, id);
            if (authorImageView == null) {
                break missingId;
            }

            id = R.id.category_tag_one;
            MVTextViewB2C categoryTagOne = ViewBindings.findChildViewById(rootView, id);
            if (categoryTagOne == null) {
                break missingId;
            }

            // The container is the root cast to ConstraintLayout with no id lookup, so it cannot
            // be missing. A root of any other type throws ClassCastException here.
            ConstraintLayout clComingSoonContainer = (ConstraintLayout) rootView;

            id = R.id.description_text_view;
            MVTextViewB2C descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.program_author_name_text_view;
            MVTextViewB2C programAuthorNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (programAuthorNameTextView == null) {
                break missingId;
            }

            id = R.id.program_cover_image_view;
            ShapeableImageView programCoverImageView = ViewBindings.findChildViewById(rootView, id);
            if (programCoverImageView == null) {
                break missingId;
            }

            id = R.id.program_name_text_view;
            MVTextViewB2C programNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (programNameTextView == null) {
                break missingId;
            }

            // The root is cast again for the rootView field, so rootView and clComingSoonContainer
            // hold the same reference.
            return new ItemViewComingSoonBinding((ConstraintLayout) rootView, authorImageView,
                    categoryTagOne, clComingSoonContainer, descriptionTextView,
                    programAuthorNameTextView, programCoverImageView, programNameTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
