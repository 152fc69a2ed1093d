/*
 * Binds a layout whose root is a ShimmerFrameLayout from the Facebook shimmer library. It exposes
 * no child views, so bind only null-checks and casts the root.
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

public final class ItemQuestInCategoryQuestShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private ItemQuestInCategoryQuestShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestInCategoryQuestShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestInCategoryQuestShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added through addView only when attachToParent is true, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_quest_in_category_quest_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestInCategoryQuestShimmerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ShimmerFrameLayout fails here with ClassCastException; a null root
    // was already rejected above.
    return new ItemQuestInCategoryQuestShimmerBinding((ShimmerFrameLayout) rootView);
  }
}
