/*
 * Wraps the view_guest_type_section layout, whose root is a single MVTextViewB2C with no children.
 * Inflating ends in bind, which rejects a null root, casts it and stores that one view as both the
 * root and sectionTitle.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ViewGuestTypeSectionBinding implements ViewBinding {
  @NonNull
  private final MVTextViewB2C rootView;

  @NonNull
  public final MVTextViewB2C sectionTitle;

  private ViewGuestTypeSectionBinding(@NonNull MVTextViewB2C rootView,
      @NonNull MVTextViewB2C sectionTitle) {
    this.rootView = rootView;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public MVTextViewB2C getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuestTypeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuestTypeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_guest_type_section, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuestTypeSectionBinding bind(@NonNull View rootView) {
    // There is no child lookup to fail here, and casting null succeeds in Java, so without this
    // check a null root would pass both casts and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MVTextViewB2C sectionTitle = (MVTextViewB2C) rootView;

    return new ViewGuestTypeSectionBinding((MVTextViewB2C) rootView, sectionTitle);
  }
}
