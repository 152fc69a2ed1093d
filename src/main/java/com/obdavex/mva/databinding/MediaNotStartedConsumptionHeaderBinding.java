/*
 * Binds the header shown for media that has not started. The layout is a ConstraintLayout with a
 * close icon, an arrow, a title, a thumbnail, a spacer, a description group and two description
 * views, one a text view and one a WebView. inflate produces the root and passes it to bind, which
 * finds all eight children by ID or throws naming the first absent one. The bound object keeps
 * each child in a public final field next to the root.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class MediaNotStartedConsumptionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Group descriptionGroup;

  @NonNull
  public final ImageView headerArrow;

  @NonNull
  public final MVTextViewB2C headerDescriptionTextView;

  /**
   * The description exists both as a text view and as a WebView, and the layout must contain both
   * for bind to succeed.
   */
  @NonNull
  public final WebView headerDescriptionWebView;

  @NonNull
  public final AspectRatioImageView mediaImgThumbnail;

  @NonNull
  public final Space space;

  @NonNull
  public final MVTextViewB2C titleTextView;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private MediaNotStartedConsumptionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull Group descriptionGroup,
      @NonNull ImageView headerArrow, @NonNull MVTextViewB2C headerDescriptionTextView,
      @NonNull WebView headerDescriptionWebView, @NonNull AspectRatioImageView mediaImgThumbnail,
      @NonNull Space space, @NonNull MVTextViewB2C titleTextView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.descriptionGroup = descriptionGroup;
    this.headerArrow = headerArrow;
    this.headerDescriptionTextView = headerDescriptionTextView;
    this.headerDescriptionWebView = headerDescriptionWebView;
    this.mediaImgThumbnail = mediaImgThumbnail;
    this.space = space;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaNotStartedConsumptionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaNotStartedConsumptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the parent only shapes the layout params. The branch below adds
    // the view explicitly when attachToParent is set, which requires a non-null parent.
    View root = inflater.inflate(R.layout.media_not_started_consumption_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaNotStartedConsumptionHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child view in turn; the first missing one is reported.
    int id;
    // Lookups run in declaration order, from close_icon to title_text_view. If both close_icon and
    // title_text_view are missing, the break happens at close_icon, so only that name reaches the
    // message.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.description_group;
      Group descriptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (descriptionGroup == null) {
        break missingId;
      }

      id = R.id.header_arrow;
      ImageView headerArrow = ViewBindings.findChildViewById(rootView, id);
      if (headerArrow == null) {
        break missingId;
      }

      id = R.id.header_description_text_view;
      MVTextViewB2C headerDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.header_description_web_view;
      WebView headerDescriptionWebView = ViewBindings.findChildViewById(rootView, id);
      if (headerDescriptionWebView == null) {
        break missingId;
      }

      id = R.id.media_img_thumbnail;
      AspectRatioImageView mediaImgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (mediaImgThumbnail == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      MVTextViewB2C titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // eight lookups have passed.
      return new MediaNotStartedConsumptionHeaderBinding((ConstraintLayout) rootView, closeIcon,
          descriptionGroup, headerArrow, headerDescriptionTextView, headerDescriptionWebView,
          mediaImgThumbnail, space, titleTextView);
    }
    // id holds the ID from the failed lookup, and its resource name becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
