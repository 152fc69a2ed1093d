/*
 * Wraps the quest-resources shimmer layout, whose root is the only view it exposes. inflate builds
 * R.layout.layout_shimmer_quest_resources and hands the root to bind, which stores it twice, as
 * rootView and as shimmerQuestResourcesContainer.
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

public final class LayoutShimmerQuestResourcesBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerQuestResourcesContainer;

  private LayoutShimmerQuestResourcesBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerQuestResourcesContainer) {
    this.rootView = rootView;
    this.shimmerQuestResourcesContainer = shimmerQuestResourcesContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerQuestResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerQuestResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends LayoutParams; attaching happens below, so bind receives the new root
    // rather than parent.
    View root = inflater.inflate(R.layout.layout_shimmer_quest_resources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerQuestResourcesBinding bind(@NonNull View rootView) {
    // No children are looked up, so this check and the cast below are the only validation. A null
    // root throws here, and a root that is not a ShimmerFrameLayout throws ClassCastException at
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerFrameLayout shimmerQuestResourcesContainer = (ShimmerFrameLayout) rootView;

    return new LayoutShimmerQuestResourcesBinding((ShimmerFrameLayout) rootView,
        shimmerQuestResourcesContainer);
  }
}
