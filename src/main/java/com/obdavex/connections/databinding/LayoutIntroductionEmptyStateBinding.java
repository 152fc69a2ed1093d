/*
 * Binds layout_introduction_empty_state, a layout with no id-bound children, so the holder carries
 * only its LinearLayout root, which getRoot and llEmptyIntroduction both return.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdavex.connections.R;

public final class LayoutIntroductionEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyIntroduction;

  private LayoutIntroductionEmptyStateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyIntroduction) {
    this.rootView = rootView;
    this.llEmptyIntroduction = llEmptyIntroduction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntroductionEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntroductionEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; a true attachToParent adds the root afterwards and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_introduction_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntroductionEmptyStateBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-id path. The only checks are this explicit
    // null test and the cast below, which throws ClassCastException for a root that is not a
    // LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llEmptyIntroduction = (LinearLayout) rootView;

    return new LayoutIntroductionEmptyStateBinding((LinearLayout) rootView, llEmptyIntroduction);
  }
}
