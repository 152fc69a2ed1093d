/*
 * Binds the item_review_friend_requests layout into a holder of its root, an avatar image and two
 * text views. inflate builds the view tree and delegates to bind. bind casts the root to
 * ConstraintLayout, looks up the three children in order and constructs the holder; clContainer is
 * that same root object. A missing child id ends bind with a NullPointerException that carries the
 * id's resource name.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemReviewFriendRequestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final MVTextViewB2C tvSubtitle;

  @NonNull
  public final MVTextViewB2C tvTitle;

  private ItemReviewFriendRequestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ShapeableImageView ivAvatar,
      @NonNull MVTextViewB2C tvSubtitle, @NonNull MVTextViewB2C tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivAvatar = ivAvatar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewFriendRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewFriendRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to make layout params and never attaches the root. Attaching
    // is left to the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_review_friend_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewFriendRequestsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This runs before any lookup and sets no id, so a root that is not a ConstraintLayout fails
      // with ClassCastException, not with the missing-view message.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Lookups run avatar, then subtitle, then title, and id is set before each one. If more than
      // one view is absent, the message names only the first.
      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      MVTextViewB2C tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MVTextViewB2C tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemReviewFriendRequestsBinding((ConstraintLayout) rootView, clContainer, ivAvatar,
          tvSubtitle, tvTitle);
    }
    // Only the break paths reach this; the id left by the failed lookup becomes its resource name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
