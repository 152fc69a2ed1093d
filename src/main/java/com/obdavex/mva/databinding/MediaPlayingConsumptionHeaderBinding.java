/*
 * Binds the header shown while media is playing. It finds the same description group, arrow,
 * description text and web views and title as the not-started header, but has no close icon,
 * thumbnail or spacer. inflate creates the root and passes it to bind. bind resolves the five
 * children by ID in a fixed order, throws naming the first one absent, and otherwise returns an
 * object holding them in public final fields.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class MediaPlayingConsumptionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group descriptionGroup;

  @NonNull
  public final ImageView headerArrow;

  @NonNull
  public final MVTextViewB2C headerDescriptionTextView;

  @NonNull
  public final WebView headerDescriptionWebView;

  @NonNull
  public final MVTextViewB2C titleTextView;

  /**
   * Private, so instances exist only after bind has found all five children.
   */
  private MediaPlayingConsumptionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group descriptionGroup, @NonNull ImageView headerArrow,
      @NonNull MVTextViewB2C headerDescriptionTextView,
      @NonNull WebView headerDescriptionWebView, @NonNull MVTextViewB2C titleTextView) {
    this.rootView = rootView;
    this.descriptionGroup = descriptionGroup;
    this.headerArrow = headerArrow;
    this.headerDescriptionTextView = headerDescriptionTextView;
    this.headerDescriptionWebView = headerDescriptionWebView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPlayingConsumptionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPlayingConsumptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only influences the layout params. The view is added below
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.media_playing_consumption_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPlayingConsumptionHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child view in turn; the first missing one is reported.
    int id;
    // Each break exits this block with id set to the ID whose lookup returned null. For example, a
    // layout without header_arrow reports R.id.header_arrow even if later views are also missing.
    missingId: {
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

      id = R.id.title_text_view;
      MVTextViewB2C titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root and throws a ClassCastException for any other
      // root type, after all five lookups have succeeded.
      return new MediaPlayingConsumptionHeaderBinding((ConstraintLayout) rootView, descriptionGroup,
          headerArrow, headerDescriptionTextView, headerDescriptionWebView, titleTextView);
    }
    // The numeric id is resolved to its resource name so the failure names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
