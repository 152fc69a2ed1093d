/*
 * Binds the item_courses_shimmer layout, whose CardView root has no bound children, so the binding
 * exposes nothing beyond getRoot. Both inflate overloads create the view and pass it to bind,
 * which only checks for null and casts.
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

public final class ItemCoursesShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemCoursesShimmerBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursesShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursesShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added by hand, so the returned root is
    // always the card and never the parent. Passing attachToParent true with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.item_courses_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursesShimmerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a CardView.
    return new ItemCoursesShimmerBinding((CardView) rootView);
  }
}
