/*
 * Binds the activity_profile layout, a RelativeLayout root with a FrameLayout container and an
 * MVToolbar, to typed fields. The inflate overloads inflate the layout and pass the root to bind.
 * bind finds both children by id and builds the holder, or throws naming the first one that is
 * absent.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVToolbar;

public final class ActivityProfileBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout profileContainer;

    @NonNull
    public final MVToolbar profileToolbar;

    private ActivityProfileBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout profileContainer, @NonNull MVToolbar profileToolbar) {
        this.rootView = rootView;
        this.profileContainer = profileContainer;
        this.profileToolbar = profileToolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only so the inflater can build layout params for the root. Attaching
        // happens below, and only on request.
        View root = inflater.inflate(R.layout.activity_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // If profile_container is missing, the break skips the toolbar lookup entirely, so id
        // still names the container in the exception.
        missingId: {
            id = R.id.profile_container;
            FrameLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
            if (profileContainer == null) {
                break missingId;
            }

            id = R.id.profile_toolbar;
            MVToolbar profileToolbar = ViewBindings.findChildViewById(rootView, id);
            if (profileToolbar == null) {
                break missingId;
            }

            // Reached only when both children were found. The cast assumes the layout's root is a
            // RelativeLayout.
            return new ActivityProfileBinding((RelativeLayout) rootView, profileContainer,
                    profileToolbar);
        }
        // Maps the failing numeric id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
