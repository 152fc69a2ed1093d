/*
 * Binds a layout whose root view is itself an MVTextViewB2C, so the private root and readMoreText
 * always hold the same object. Inflation creates the view detached and passes it to bind, which
 * only checks for null and casts the root; there is no child lookup to fail, but a root of another
 * type throws ClassCastException.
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

public final class ItemSalesUrlBinding implements ViewBinding {
  @NonNull
  private final MVTextViewB2C rootView;

  @NonNull
  public final MVTextViewB2C readMoreText;

  private ItemSalesUrlBinding(@NonNull MVTextViewB2C rootView,
      @NonNull MVTextViewB2C readMoreText) {
    this.rootView = rootView;
    this.readMoreText = readMoreText;
  }

  @Override
  @NonNull
  public MVTextViewB2C getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the view the parent's layout params without
    // adding it, and the add happens below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_sales_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesUrlBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MVTextViewB2C readMoreText = (MVTextViewB2C) rootView;

    return new ItemSalesUrlBinding((MVTextViewB2C) rootView, readMoreText);
  }
}
