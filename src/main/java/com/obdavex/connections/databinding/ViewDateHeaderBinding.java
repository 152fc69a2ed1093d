/*
 * Wraps the view_date_header layout, whose root is itself the single MVTextViewB2C, so there are
 * no children to look up: bind rejects null, casts the root and stores it in both fields.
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

public final class ViewDateHeaderBinding implements ViewBinding {
  @NonNull
  private final MVTextViewB2C rootView;

  @NonNull
  public final MVTextViewB2C acceptedEventsHeader;

  private ViewDateHeaderBinding(@NonNull MVTextViewB2C rootView,
      @NonNull MVTextViewB2C acceptedEventsHeader) {
    this.rootView = rootView;
    this.acceptedEventsHeader = acceptedEventsHeader;
  }

  @Override
  @NonNull
  public MVTextViewB2C getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the header itself comes back for bind; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_date_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDateHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    // This is the same object as rootView. A root of another class throws ClassCastException here.
    MVTextViewB2C acceptedEventsHeader = (MVTextViewB2C) rootView;

    return new ViewDateHeaderBinding((MVTextViewB2C) rootView, acceptedEventsHeader);
  }
}
