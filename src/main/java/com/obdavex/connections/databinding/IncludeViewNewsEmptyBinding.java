/*
 * Binds the empty-news placeholder, whose LinearLayout root is also the only view the binding
 * exposes, as llEmpty. bind looks up no children, so any LinearLayout root is accepted.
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

/**
 * A view binding for the include_view_news_empty.xml layout resource file.
 */
public final class IncludeViewNewsEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout llEmpty;

  private IncludeViewNewsEmptyBinding(@NonNull LinearLayout rootView,
                                      @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeViewNewsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeViewNewsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; addView attaches the root, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.include_view_news_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeViewNewsEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path; a null root fails here with the message
    // rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and llEmpty are one view; a root of another type throws ClassCastException.
    LinearLayout llEmpty = (LinearLayout) rootView;

    return new IncludeViewNewsEmptyBinding((LinearLayout) rootView, llEmpty);
  }
}
