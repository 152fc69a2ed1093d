/*
 * Binds item_resource_title, a layout made of a single MVTextViewB2C. The root view and the title
 * text view are therefore the same object. bind does no id lookups: it only checks for null and
 * casts.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemResourceTitleBinding implements ViewBinding {
  @NonNull
  private final MVTextViewB2C rootView;

  @NonNull
  public final MVTextViewB2C titleTextView;

  private ItemResourceTitleBinding(@NonNull MVTextViewB2C rootView,
      @NonNull MVTextViewB2C titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public MVTextViewB2C getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResourceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResourceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_resource_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResourceTitleBinding bind(@NonNull View rootView) {
    // The parameter is annotated non-null, but a null argument still gets a NullPointerException
    // that names rootView here, before the cast below runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title view is the root itself. A root of any other type fails here with a
    // ClassCastException.
    MVTextViewB2C titleTextView = (MVTextViewB2C) rootView;

    // Both fields receive the same view, so text set through titleTextView is what getRoot shows.
    return new ItemResourceTitleBinding((MVTextViewB2C) rootView, titleTextView);
  }
}
