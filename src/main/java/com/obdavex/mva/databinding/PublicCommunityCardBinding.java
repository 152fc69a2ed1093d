/*
 * Wraps the public community card layout: a CardView root, a thumbnail AspectRatioImageView and a
 * community name text view. inflate builds the layout and passes its root to bind. bind looks up
 * img_thumbnail and tv_community_name under the root and throws a NullPointerException naming the
 * first one missing. The root CardView is stored twice, as rootView for getRoot and as
 * publicCommunityCardView, and both are the same object.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class PublicCommunityCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AspectRatioImageView imgThumbnail;

  @NonNull
  public final CardView publicCommunityCardView;

  @NonNull
  public final MVTextViewB2C tvCommunityName;

  private PublicCommunityCardBinding(@NonNull CardView rootView,
      @NonNull AspectRatioImageView imgThumbnail,
      @NonNull CardView publicCommunityCardView,
      @NonNull MVTextViewB2C tvCommunityName) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.publicCommunityCardView = publicCommunityCardView;
    this.tvCommunityName = tvCommunityName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicCommunityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicCommunityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_community_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicCommunityCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names it.
    int id;
    missingId: {
      id = R.id.img_thumbnail;
      AspectRatioImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      // The card view field is the root, taken by cast without a lookup. id still holds
      // R.id.img_thumbnail here, so this step cannot trigger the missing-view error. A root that
      // is not a CardView throws ClassCastException.
      CardView publicCommunityCardView = (CardView) rootView;

      id = R.id.tv_community_name;
      MVTextViewB2C tvCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName == null) {
        break missingId;
      }

      return new PublicCommunityCardBinding((CardView) rootView, imgThumbnail,
          publicCommunityCardView, tvCommunityName);
    }
    // Example: with img_thumbnail present and tv_community_name absent, id is
    // R.id.tv_community_name and the message ends in id/tv_community_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
