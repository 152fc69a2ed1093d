/*
 * Holds only the root of item_standalone_course_shimmer and exposes no child fields. inflate
 * builds the view, adds it to a parent if asked, and calls bind. bind wraps whatever non-null view
 * it receives, without any lookup or cast, so it never fails on a missing ID.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdavex.mva.R;

public final class ItemStandaloneCourseShimmerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemStandaloneCourseShimmerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStandaloneCourseShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandaloneCourseShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_standalone_course_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandaloneCourseShimmerBinding bind(@NonNull View rootView) {
    // The only failure bind can raise is this one, for a null root, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemStandaloneCourseShimmerBinding(rootView);
  }
}
