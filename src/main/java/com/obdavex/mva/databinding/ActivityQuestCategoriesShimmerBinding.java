/*
 * Binds the activity_quest_categories_shimmer layout, a ShimmerFrameLayout root with three
 * placeholder views, to typed fields. It can be inflated on its own through the inflate overloads.
 * It can also be bound over an already-inflated view, as ActivityQuestCategoriesBinding does with
 * its shimmer child. Either way, bind resolves view2, view3 and view4 in order and throws naming
 * the first missing one.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obdavex.mva.R;

public final class ActivityQuestCategoriesShimmerBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    /**
     * Held only as plain View, so callers get no subtype-specific methods without casting.
     */
    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    private ActivityQuestCategoriesShimmerBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull View view2, @NonNull View view3, @NonNull View view4) {
        this.rootView = rootView;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuestCategoriesShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates standalone with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestCategoriesShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the inflater returns this layout's root, which bind then
        // requires to be a ShimmerFrameLayout.
        View root = inflater.inflate(R.layout.activity_quest_categories_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuestCategoriesShimmerBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // A missing view breaks past the return. For example, if view3 is absent, view4 is never
        // looked up and view3's id is reported.
        missingId: {
            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            // Reached only when all three views were found. When called from the parent binding,
            // the view passed in must itself be a ShimmerFrameLayout, or this cast throws.
            return new ActivityQuestCategoriesShimmerBinding((ShimmerFrameLayout) rootView, view2,
                    view3, view4);
        }
        // Resolves the numeric id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
