/*
 * Wraps the view_loading_more layout, whose root is itself a ProgressBar. Both inflate overloads
 * end in bind, which rejects null, casts the root and stores it as both rootView and progress.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdavex.connections.R;

public final class ViewLoadingMoreBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  /**
   * Same instance as rootView; the layout has no child views, so showing or hiding progress
   * affects the whole inflated view.
   */
  @NonNull
  public final ProgressBar progress;

  private ViewLoadingMoreBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; the view is added below only if asked.
    View root = inflater.inflate(R.layout.view_loading_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingMoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ProgressBar throws ClassCastException here.
    ProgressBar progress = (ProgressBar) rootView;

    return new ViewLoadingMoreBinding((ProgressBar) rootView, progress);
  }
}
