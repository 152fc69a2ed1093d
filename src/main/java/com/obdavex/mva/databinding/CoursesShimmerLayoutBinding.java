package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obdavex.mva.R;

/**
 * The root of the binding object is a {@link ShimmerFrameLayout} since, by layout file's
 * configuration, this layout represents a root view inflated from the XML file.
 */
public final class CoursesShimmerLayoutBinding implements ViewBinding
{
    /**
     * Provides an interface for accessing the root view.
     *
     * @return The top most view inflated from the XML layout.
     */
    @NonNull
    @Override
    public ShimmerFrameLayout getRoot() { return rootView; }

    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    private CoursesShimmerLayoutBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull ShimmerFrameLayout shimmerViewContainer) {
        this.rootView = rootView;
        this.shimmerViewContainer = shimmerViewContainer;
    }

    @NonNull
    public static CoursesShimmerLayoutBinding bind(@NonNull View view) {
        // The explicit check turns a null view into a NullPointerException named "rootView",
        // before the cast below can run.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // This layout has no child views, so the root is also shimmerViewContainer and both fields
        // hold the same object. A root of any other type throws ClassCastException here.
        ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) view;

        return new CoursesShimmerLayoutBinding((ShimmerFrameLayout) view, shimmerViewContainer);
    }

    @NonNull
    public static CoursesShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoursesShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand, so bind always receives the inflated
        // view. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.courses_shimmer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
