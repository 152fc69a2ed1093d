/*
 * Gives typed access to the views of the animated_rounded_rect_button layout. inflate creates the
 * layout and then calls bind. bind looks up the five required child views by id and wraps them,
 * with the FrameLayout root, in a new binding. If a view is missing, it throws a
 * NullPointerException naming the first id it could not find. The constructor is private, so bind
 * is the only way to get an instance.
 */
package com.obdavex.mva.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obdavex.mva.core.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class AnimatedRoundedRectButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final RelativeLayout rlProgressbar;

  @NonNull
  public final ImageView roundedRectBg;

  @NonNull
  public final ImageButton roundedRectBtn;

  @NonNull
  public final MVTextViewB2C roundedRectTxt;

  private AnimatedRoundedRectButtonBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgressIndicator progressBar, @NonNull RelativeLayout rlProgressbar,
      @NonNull ImageView roundedRectBg, @NonNull ImageButton roundedRectBtn,
      @NonNull MVTextViewB2C roundedRectTxt) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rlProgressbar = rlProgressbar;
    this.roundedRectBg = roundedRectBg;
    this.roundedRectBtn = roundedRectBtn;
    this.roundedRectTxt = roundedRectTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimatedRoundedRectButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimatedRoundedRectButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false and attaches afterwards, so bind gets the inflated root itself;
    // passing true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.animated_rounded_rect_button, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimatedRoundedRectButtonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each check sets id before its lookup, so when a view is missing, id still holds that view's
    // id as the break leaves the block. Views are checked in field order, so if both progressBar
    // and rounded_rect_txt are missing, progressBar is the one reported.
    missingId: {
      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlProgressbar;
      RelativeLayout rlProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressbar == null) {
        break missingId;
      }

      id = R.id.rounded_rect_bg;
      ImageView roundedRectBg = ViewBindings.findChildViewById(rootView, id);
      if (roundedRectBg == null) {
        break missingId;
      }

      id = R.id.rounded_rect_btn;
      ImageButton roundedRectBtn = ViewBindings.findChildViewById(rootView, id);
      if (roundedRectBtn == null) {
        break missingId;
      }

      id = R.id.rounded_rect_txt;
      MVTextViewB2C roundedRectTxt = ViewBindings.findChildViewById(rootView, id);
      if (roundedRectTxt == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new AnimatedRoundedRectButtonBinding((FrameLayout) rootView, progressBar,
          rlProgressbar, roundedRectBg, roundedRectBtn, roundedRectTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
