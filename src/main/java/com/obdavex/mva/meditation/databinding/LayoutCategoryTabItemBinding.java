/*
 * Binds a layout whose whole content is one MVTextViewB2C, so there are no child lookups: bind
 * only casts the root and exposes it both through getRoot() and as tvTabText.
 */
package com.obdavex.mva.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.meditation.R;

public final class LayoutCategoryTabItemBinding implements ViewBinding {
  @NonNull
  private final MVTextViewB2C rootView;

  @NonNull
  public final MVTextViewB2C tvTabText;

  private LayoutCategoryTabItemBinding(@NonNull MVTextViewB2C rootView,
      @NonNull MVTextViewB2C tvTabText) {
    this.rootView = rootView;
    this.tvTabText = tvTabText;
  }

  @Override
  @NonNull
  public MVTextViewB2C getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the text view itself comes back. It is then added to
    // parent only on request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_category_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryTabItemBinding bind(@NonNull View rootView) {
    // Rejects null explicitly with the message "rootView", because casting null succeeds in Java
    // and would otherwise produce a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    MVTextViewB2C tvTabText = (MVTextViewB2C) rootView;
    return new LayoutCategoryTabItemBinding((MVTextViewB2C) rootView, tvTabText);
  }
}
