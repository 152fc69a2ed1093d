/*
 * Wraps the item_today_card_shimmer layout, whose binding holds only its ConstraintLayout root.
 * bind looks up no children, so it cannot fail on a missing view; it only rejects null and casts
 * the root.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obdavex.mva.R;

public final class ItemTodayCardShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemTodayCardShimmerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayCardShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayCardShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_today_card_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayCardShimmerBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime; without this test, a null root would pass the cast and
    // getRoot would later return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTodayCardShimmerBinding((ConstraintLayout) rootView);
  }
}
