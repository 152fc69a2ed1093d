/*
 * Wraps the in-app notification row layout so callers reach its avatar, body text and time text
 * through typed fields instead of repeated id lookups. Callers either inflate the layout, which
 * passes the new tree on to bind, or hand an already inflated tree to bind directly. bind is the
 * only place the fields are filled, so every instance holds views that were all found.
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

public final class ItemInappNotificationBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final MVTextViewB2C body;
    @NonNull
    public final ConstraintLayout notificationLayout;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MVTextViewB2C time;

    private ItemInappNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView avatar, @NonNull MVTextViewB2C body, @NonNull ConstraintLayout notificationLayout, @NonNull MVTextViewB2C time) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.body = body;
        this.notificationLayout = notificationLayout;
        this.time = time;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemInappNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInappNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params suited to
        // parent without adding the view. Adding happens only on the next line, when the caller
        // asks for it.
        View root = inflater.inflate(R.layout.item_inapp_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInappNotificationBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so when a lookup returns null the exception names
        // that view. For example, with the avatar found but no body, id is left at R.id.body.
        int id = R.id.avatar;
        ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
        if (avatar != null) {
            id = R.id.body;
            MVTextViewB2C body = (MVTextViewB2C) ViewBindings.findChildViewById(rootView, id);
            if (body != null) {
                // notificationLayout is the root view itself rather than a child lookup, so it
                // cannot be missing.
                ConstraintLayout notificationLayout = (ConstraintLayout) rootView;
                id = R.id.time;
                MVTextViewB2C time = (MVTextViewB2C) ViewBindings.findChildViewById(rootView, id);
                if (time != null) {
                    return new ItemInappNotificationBinding((ConstraintLayout) rootView, avatar, body, notificationLayout, time);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
