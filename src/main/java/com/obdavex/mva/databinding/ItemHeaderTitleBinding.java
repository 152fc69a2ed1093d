/*
 * Binds item_header_title, a layout made of a single MVTextViewB2C with no children, so bind needs
 * no id lookups. The root and the tvTodayTitle field refer to the same text view.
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

public final class ItemHeaderTitleBinding implements ViewBinding {
  @NonNull
  private final MVTextViewB2C rootView;

  @NonNull
  public final MVTextViewB2C tvTodayTitle;

  private ItemHeaderTitleBinding(@NonNull MVTextViewB2C rootView,
      @NonNull MVTextViewB2C tvTodayTitle) {
    this.rootView = rootView;
    this.tvTodayTitle = tvTodayTitle;
  }

  @Override
  @NonNull
  public MVTextViewB2C getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderTitleBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit check turns a null argument into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not an MVTextViewB2C.
    MVTextViewB2C tvTodayTitle = (MVTextViewB2C) rootView;

    return new ItemHeaderTitleBinding((MVTextViewB2C) rootView, tvTodayTitle);
  }
}
