/*
 * Gives typed access to the views of the recommended_meditations_list layout: the root
 * ConstraintLayout, a RecyclerView and two MVTextViewB2C views. Both inflate methods build the
 * view tree from that layout and pass its root to bind. bind looks up each child by id and either
 * returns a binding or throws a NullPointerException that names the first id it could not find.
 * The constructor is private, so bind is the only way to get an instance, and every field it sets
 * has already been null-checked.
 */
package com.obdavex.mva.meditation.databinding;

import com.obdavex.mva.meditation.R;

public final class RecommendedMeditationsListBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;

    @androidx.annotation.NonNull
    public final com.obdavex.mva.core.views.MVTextViewB2C seeAll;

    @androidx.annotation.NonNull
    public final com.obdavex.mva.core.views.MVTextViewB2C title;

    private RecommendedMeditationsListBinding(@androidx.annotation.NonNull
    androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull
    androidx.recyclerview.widget.RecyclerView recyclerview,
            @androidx.annotation.NonNull
            com.obdavex.mva.core.views.MVTextViewB2C seeAll, @androidx.annotation.NonNull
    com.obdavex.mva.core.views.MVTextViewB2C title) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.seeAll = seeAll;
        this.title = title;
    }

    @androidx.annotation.NonNull
    @java.lang.Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static com.obdavex.mva.meditation.databinding.RecommendedMeditationsListBinding inflate(@androidx.annotation.NonNull
    android.view.LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.obdavex.mva.meditation.databinding.RecommendedMeditationsListBinding inflate(@androidx.annotation.NonNull
    android.view.LayoutInflater inflater, @androidx.annotation.Nullable
    android.view.ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params and is never attached here,
        // so bind always receives the layout's own root rather than the parent.
        android.view.View root = inflater.inflate(R.layout.recommended_meditations_list, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static com.obdavex.mva.meditation.databinding.RecommendedMeditationsListBinding bind(@androidx.annotation.NonNull
    android.view.View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break leaves this block and skips the return, so only the error path below runs, with
        // id holding the lookup that failed. Lookups run in the order recyclerview, seeAll, title;
        // if seeAll and title are both absent, the break happens with id equal to R.id.seeAll.
        missingId: {
            id = R.id.recyclerview;
            androidx.recyclerview.widget.RecyclerView recyclerview = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }
            id = R.id.seeAll;
            com.obdavex.mva.core.views.MVTextViewB2C seeAll = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (seeAll == null) {
                break missingId;
            }
            id = R.id.title;
            com.obdavex.mva.core.views.MVTextViewB2C title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The cast needs the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here rather than the missing-view error.
            return new RecommendedMeditationsListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, recyclerview, seeAll, title);
        }
        // getResourceName turns the numeric id into its readable package:type/name form for the
        // message.
        java.lang.String missingId = rootView.getResources().getResourceName(id);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
