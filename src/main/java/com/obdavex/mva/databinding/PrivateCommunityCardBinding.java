/*
 * Wraps the private community card layout. Its CardView root contains a RelativeLayout content
 * container, an ImageView fbIconImageView, an AspectRatioImageView ivThumb and an MVTextViewB2C
 * title. inflate builds the layout and passes its root to bind, which resolves the four children
 * by id under the root in that order. Every field is filled from a successful lookup, so a binding
 * never holds a null view; if any child is missing, bind throws instead of returning.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class PrivateCommunityCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the CardView root, which is not one of the four looked-up
   * children.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final ImageView fbIconImageView;

  @NonNull
  public final AspectRatioImageView ivThumb;

  @NonNull
  public final MVTextViewB2C privateCommunityTitleTextView;

  private PrivateCommunityCardBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout contentContainer, @NonNull ImageView fbIconImageView,
      @NonNull AspectRatioImageView ivThumb,
      @NonNull MVTextViewB2C privateCommunityTitleTextView) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.fbIconImageView = fbIconImageView;
    this.ivThumb = ivThumb;
    this.privateCommunityTitleTextView = privateCommunityTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateCommunityCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params for the root, so the
    // root's own layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateCommunityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by adding the view after inflation, which keeps the result of
    // inflate the card rather than the parent.
    View root = inflater.inflate(R.layout.private_community_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateCommunityCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names it.
    int id;
    missingId: {
      id = R.id.content_container;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.fb_icon_image_view;
      ImageView fbIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (fbIconImageView == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      AspectRatioImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.private_community_title_text_view;
      MVTextViewB2C privateCommunityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (privateCommunityTitleTextView == null) {
        break missingId;
      }

      return new PrivateCommunityCardBinding((CardView) rootView, contentContainer, fbIconImageView,
          ivThumb, privateCommunityTitleTextView);
    }
    // Example: if content_container and iv_thumb are both absent, the first break leaves id at
    // R.id.content_container, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
