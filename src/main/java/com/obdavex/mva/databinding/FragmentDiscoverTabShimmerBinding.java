/*
 * Wraps the shimmer placeholder layout in a binding that exposes only its ShimmerFrameLayout root.
 * It has no child fields, so bind does no lookups and only checks and casts the root.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obdavex.mva.R;

public final class FragmentDiscoverTabShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private FragmentDiscoverTabShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverTabShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverTabShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than the parent, and bind needs that root for its cast.
    View root = inflater.inflate(R.layout.fragment_discover_tab_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverTabShimmerBinding bind(@NonNull View rootView) {
    // This is an explicit check despite the NonNull annotation, which is not enforced at run time.
    // A null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here. FragmentDiscoverTabBinding reaches
    // this method through its shimmer child.
    return new FragmentDiscoverTabShimmerBinding((ShimmerFrameLayout) rootView);
  }
}
