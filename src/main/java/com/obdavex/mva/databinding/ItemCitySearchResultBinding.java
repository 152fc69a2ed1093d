/*
 * Wraps the item_city_search_result layout, whose root is a single MVTextViewB2C with no children
 * to find. inflate creates the view and passes it to bind, which casts the root and stores it
 * under two names.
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

public final class ItemCitySearchResultBinding implements ViewBinding {
  @NonNull
  private final MVTextViewB2C rootView;

  @NonNull
  public final MVTextViewB2C cityTextView;

  private ItemCitySearchResultBinding(@NonNull MVTextViewB2C rootView,
      @NonNull MVTextViewB2C cityTextView) {
    this.rootView = rootView;
    this.cityTextView = cityTextView;
  }

  @Override
  @NonNull
  public MVTextViewB2C getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params only; a true attachToParent adds the view manually and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_city_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCitySearchResultBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. A null root is the only case rejected
    // with a NullPointerException, and its message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text view is the root itself, so the cast throws ClassCastException if the root is
    // another view type.
    MVTextViewB2C cityTextView = (MVTextViewB2C) rootView;

    // Both rootView and cityTextView receive the same object.
    return new ItemCitySearchResultBinding((MVTextViewB2C) rootView, cityTextView);
  }
}
