/*
 * Wraps the news card shimmer layout, whose root is a ScrollView and which exposes no child views.
 * inflate creates the layout and passes its root to bind, which only checks for null and casts.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdavex.mva.R;

public final class NewsCardShimmerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private NewsCardShimmerBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsCardShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCardShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_card_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsCardShimmerBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this null test and the cast below. A null
    // rootView throws NullPointerException naming rootView, and a root of another type throws
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewsCardShimmerBinding((ScrollView) rootView);
  }
}
