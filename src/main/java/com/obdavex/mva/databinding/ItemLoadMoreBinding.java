/*
 * Wraps the load-more item layout, a LinearLayout root holding one Lottie animation view, as a
 * binding. inflate builds the tree and bind checks that the animation view is present.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obdavex.mva.R;

public final class ItemLoadMoreBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView progressbar;
    @NonNull
    private final LinearLayout rootView;

    private ItemLoadMoreBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView progressbar) {
        this.rootView = rootView;
        this.progressbar = progressbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent provides layout params only; the view joins parent just when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_load_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLoadMoreBinding bind(@NonNull View rootView) {
        // With a single lookup the id is used directly, so both the search and the error message
        // refer to R.id.progressbar.
        LottieAnimationView progressbar = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.progressbar);
        if (progressbar != null) {
            // The root cast assumes the layout's top element is a LinearLayout.
            return new ItemLoadMoreBinding((LinearLayout) rootView, progressbar);
        }
        // Reached only when no progressbar view exists under the root. The id's resource name goes
        // into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.progressbar)));
    }
}
