/*
 * Wraps the mv_rect_button layout so callers reach its root FrameLayout and four child views
 * through typed fields instead of repeated lookups. Both inflate overloads end in bind, which
 * resolves each child by ID once and passes them to the private constructor, so an instance exists
 * only when all four views were found. The fields are final and set once, and getRoot returns the
 * same FrameLayout that bind received.
 */
package com.obdavex.mva.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obdavex.mva.core.R;

public final class MvRectButtonBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final RelativeLayout rlProgressbar;

  @NonNull
  public final ImageView roundedRectBg;

  @NonNull
  public final ImageView roundedRectBtn;

  private MvRectButtonBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgressIndicator progressBar, @NonNull RelativeLayout rlProgressbar,
      @NonNull ImageView roundedRectBg, @NonNull ImageView roundedRectBtn) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rlProgressbar = rlProgressbar;
    this.roundedRectBg = roundedRectBg;
    this.roundedRectBtn = roundedRectBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvRectButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvRectButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards makes the inflater return the layout's own
    // root rather than the parent, so bind receives the FrameLayout.
    View root = inflater.inflate(R.layout.mv_rect_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvRectButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out on the first null leaves
    // id naming the missing view; for example, a layout without rounded_rect_bg stops at that
    // check and never looks up rounded_rect_btn.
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
      ImageView roundedRectBtn = ViewBindings.findChildViewById(rootView, id);
      if (roundedRectBtn == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of another view class fails here with
      // ClassCastException instead of the missing-view error.
      return new MvRectButtonBinding((FrameLayout) rootView, progressBar, rlProgressbar,
          roundedRectBg, roundedRectBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
