/*
 * Wraps a layout whose root is its only view. inflate builds item_separator, adds it to a parent
 * if asked, and hands the root to bind. bind stores that same view both as rootView and as
 * sectionSeparator, so it looks up no children and has no missing-ID case.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdavex.mva.R;

public final class ItemSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View sectionSeparator;

  private ItemSeparatorBinding(@NonNull View rootView, @NonNull View sectionSeparator) {
    this.rootView = rootView;
    this.sectionSeparator = sectionSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeparatorBinding bind(@NonNull View rootView) {
    // The null check runs at runtime even though the parameter is annotated, so a null root fails
    // here with the message rootView instead of later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View sectionSeparator = rootView;

    return new ItemSeparatorBinding(rootView, sectionSeparator);
  }
}
