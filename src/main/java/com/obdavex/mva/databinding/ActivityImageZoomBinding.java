/*
 * Binds the activity_image_zoom layout. bind looks up a close-button image, a FrameLayout and an
 * AspectRatioImageView under a RelativeLayout root, and the inflate overloads build that tree and
 * pass it to bind. A missing child stops the lookups and throws NullPointerException naming its
 * ID. Otherwise the private constructor stores the root and the three views for the life of the
 * binding.
 */
package com.obdavex.mva.databinding;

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

import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.R;

public final class ActivityImageZoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButtonImageView;

  @NonNull
  public final FrameLayout crossLayout;

  @NonNull
  public final AspectRatioImageView imgThumbnail;

  /**
   * Only bind reaches this constructor, after all three lookups return views.
   */
  private ActivityImageZoomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButtonImageView, @NonNull FrameLayout crossLayout,
      @NonNull AspectRatioImageView imgThumbnail) {
    this.rootView = rootView;
    this.closeButtonImageView = closeButtonImageView;
    this.crossLayout = crossLayout;
    this.imgThumbnail = imgThumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so only parent's layout params are applied; attaching, when requested,
    // is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageZoomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Example: with close_button_image_view and cross_layout present but img_thumbnail absent, the
    // first two checks pass, id is R.id.img_thumbnail at the break, and no binding is built.
    missingId: {
      id = R.id.close_button_image_view;
      ImageView closeButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonImageView == null) {
        break missingId;
      }

      // The close button and crossLayout are each searched from the root's descendants, so their
      // nesting does not change whether either is found.
      id = R.id.cross_layout;
      FrameLayout crossLayout = ViewBindings.findChildViewById(rootView, id);
      if (crossLayout == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      AspectRatioImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // lookups have succeeded.
      return new ActivityImageZoomBinding((RelativeLayout) rootView, closeButtonImageView,
          crossLayout, imgThumbnail);
    }
    // For a missing thumbnail, the message ends in "com.obdavex.mva:id/img_thumbnail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
