/*
 * Binds a layout whose root is itself an MVTextViewB2C title. inflate builds
 * R.layout.media_consumption_view_title, and bind casts the root and stores it as both rootView
 * and textViewConsumptionTitle.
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

public final class MediaConsumptionViewTitleBinding implements ViewBinding {
  @NonNull
  private final MVTextViewB2C rootView;

  @NonNull
  public final MVTextViewB2C textViewConsumptionTitle;

  private MediaConsumptionViewTitleBinding(@NonNull MVTextViewB2C rootView,
      @NonNull MVTextViewB2C textViewConsumptionTitle) {
    this.rootView = rootView;
    this.textViewConsumptionTitle = textViewConsumptionTitle;
  }

  @Override
  @NonNull
  public MVTextViewB2C getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaConsumptionViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaConsumptionViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the MVTextViewB2C root, not parent, comes back for bind's cast;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.media_consumption_view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaConsumptionViewTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view class; no child lookup happens, so
    // this cast is the only type check.
    MVTextViewB2C textViewConsumptionTitle = (MVTextViewB2C) rootView;

    return new MediaConsumptionViewTitleBinding((MVTextViewB2C) rootView, textViewConsumptionTitle);
  }
}
