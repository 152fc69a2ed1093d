/*
 * Binds the item_growth_area layout, whose root view is itself the only bound view, an
 * MVTextViewB2C.
 */
package com.obdavex.mva.onramp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.onramp.R;

public final class ItemGrowthAreaBinding implements ViewBinding {
  @NonNull
  private final MVTextViewB2C rootView;

  @NonNull
  public final MVTextViewB2C growthTextView;

  private ItemGrowthAreaBinding(@NonNull MVTextViewB2C rootView,
      @NonNull MVTextViewB2C growthTextView) {
    this.rootView = rootView;
    this.growthTextView = growthTextView;
  }

  @Override
  @NonNull
  public MVTextViewB2C getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrowthAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrowthAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params; attaching is done by hand
    // afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.item_growth_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrowthAreaBinding bind(@NonNull View rootView) {
    // Explicit check because the NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and growthTextView are the same object; the cast throws ClassCastException if the
    // layout's root is not an MVTextViewB2C.
    MVTextViewB2C growthTextView = (MVTextViewB2C) rootView;

    return new ItemGrowthAreaBinding((MVTextViewB2C) rootView, growthTextView);
  }
}
