/*
 * Gives typed access to item_series_divider, whose root is also its whole content. inflate creates
 * the view, attaches it to a parent on request, and calls bind. bind performs no lookups and
 * exposes the root a second time through sectionSeparator.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdavex.mva.R;

public final class ItemSeriesDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View sectionSeparator;

  private ItemSeriesDividerBinding(@NonNull View rootView, @NonNull View sectionSeparator) {
    this.rootView = rootView;
    this.sectionSeparator = sectionSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeriesDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeriesDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even when attaching is deferred; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_series_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriesDividerBinding bind(@NonNull View rootView) {
    // A null argument is rejected here with the message rootView; there is no resource ID to
    // report because nothing is searched.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields point to one view object, so hiding sectionSeparator hides the whole item.
    View sectionSeparator = rootView;

    return new ItemSeriesDividerBinding(rootView, sectionSeparator);
  }
}
