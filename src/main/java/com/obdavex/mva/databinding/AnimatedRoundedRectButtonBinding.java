/*
 * Wraps the animated_rounded_rect_button layout, whose FrameLayout root holds a background image,
 * an image button, a text view, a circular progress indicator and a RelativeLayout. bind, called
 * directly or from either inflate overload, looks up the five children by ID in a fixed order and
 * throws, naming the first one that is absent. Three IDs use underscores, rounded_rect_bg,
 * rounded_rect_btn and rounded_rect_txt, and they map to the camelCase fields roundedRectBg,
 * roundedRectBtn and roundedRectTxt.
 */
package com.obdavex.mva.databinding;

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
import com.obdavex.mva.R;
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

  /**
   * Private; bind is the only caller.
   */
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
    // Inflated detached, then added by hand with addView when attachToParent is true; that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.animated_rounded_rect_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimatedRoundedRectButtonBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // progressBar is checked before rlProgressbar, so when both are missing only progressBar is
      // named.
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

      // The field name differs from the ID, so a failure here names rounded_rect_bg in the
      // message, not roundedRectBg.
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

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new AnimatedRoundedRectButtonBinding((FrameLayout) rootView, progressBar,
          rlProgressbar, roundedRectBg, roundedRectBtn, roundedRectTxt);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
