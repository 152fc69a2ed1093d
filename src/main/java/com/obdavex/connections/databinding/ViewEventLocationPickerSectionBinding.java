/*
 * Wraps the view_event_location_picker_section layout, whose root view is a lone MVTextViewB2C
 * with no children to look up. Either inflate overload builds the tree and passes it to bind,
 * which checks for null, casts the root and stores it twice.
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

public final class ViewEventLocationPickerSectionBinding implements ViewBinding {
  @NonNull
  private final MVTextViewB2C rootView;

  @NonNull
  public final MVTextViewB2C sectionTitle;

  private ViewEventLocationPickerSectionBinding(@NonNull MVTextViewB2C rootView,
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
  public static ViewEventLocationPickerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventLocationPickerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can build layout params for the root, but attaching stays
    // false here; the view is added below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_event_location_picker_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventLocationPickerSectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MVTextViewB2C sectionTitle = (MVTextViewB2C) rootView;

    return new ViewEventLocationPickerSectionBinding((MVTextViewB2C) rootView, sectionTitle);
  }
}
