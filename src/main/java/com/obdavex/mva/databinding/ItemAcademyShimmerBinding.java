/*
 * Wraps the academy shimmer item layout, whose root is a CardView and whose binding keeps no child
 * views. The inflate overloads inflate without attaching, add the root to the parent when asked,
 * and pass it to bind, which checks only the root itself.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obdavex.mva.R;

public final class ItemAcademyShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemAcademyShimmerBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcademyShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcademyShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_academy_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcademyShimmerBinding bind(@NonNull View rootView) {
    // Failing fast on a null root gives a named exception before the CardView cast; a root of any
    // other type throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAcademyShimmerBinding((CardView) rootView);
  }
}
