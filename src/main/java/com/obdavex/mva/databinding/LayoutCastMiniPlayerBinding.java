/*
 * Wraps the cast mini player layout, which exposes no child views. inflate builds
 * R.layout.layout_cast_mini_player, and bind only keeps the root for getRoot.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdavex.mva.R;

public final class LayoutCastMiniPlayerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LayoutCastMiniPlayerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCastMiniPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCastMiniPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, attachToRoot is false so the inflated view, not parent,
        // reaches bind.
        View root = inflater.inflate(R.layout.layout_cast_mini_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCastMiniPlayerBinding bind(@NonNull View rootView) {
        // With no children to look up, the only check is on rootView itself, and it throws with
        // the parameter name instead of a missing-id message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutCastMiniPlayerBinding((View) rootView);
    }
}
