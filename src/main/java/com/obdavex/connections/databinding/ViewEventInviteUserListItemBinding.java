/*
 * Binds a user row in the event invite list, exposing its designation, friend badge, image, invite
 * button and name as typed fields. The inflate overloads turn the layout resource into views and
 * hand the root to bind. Bind checks the five children in the order listed and returns a binding
 * only when every one is found. The first missing child stops the search, and its id becomes the
 * resource name in the thrown NullPointerException. Fields are final and set once, so the binding
 * keeps the views it was built with.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ViewEventInviteUserListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVTextViewB2C designation;

  @NonNull
  public final ImageView friendBadge;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView inviteButton;

  @NonNull
  public final MVTextViewB2C name;

  private ViewEventInviteUserListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVTextViewB2C designation, @NonNull ImageView friendBadge,
      @NonNull ShapeableImageView image, @NonNull ImageView inviteButton,
      @NonNull MVTextViewB2C name) {
    this.rootView = rootView;
    this.designation = designation;
    this.friendBadge = friendBadge;
    this.image = image;
    this.inviteButton = inviteButton;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventInviteUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventInviteUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The row is attached by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_event_invite_user_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventInviteUserListItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first required view that is missing.
    int id;
    missingId: {
      id = R.id.designation;
      MVTextViewB2C designation = ViewBindings.findChildViewById(rootView, id);
      if (designation == null) {
        break missingId;
      }

      id = R.id.friendBadge;
      ImageView friendBadge = ViewBindings.findChildViewById(rootView, id);
      if (friendBadge == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.inviteButton;
      ImageView inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.name;
      MVTextViewB2C name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ViewEventInviteUserListItemBinding((ConstraintLayout) rootView, designation,
          friendBadge, image, inviteButton, name);
    }
    // Worked case: if designation and friendBadge are found but image is not, id was last set to
    // R.id.image. The message names image, and inviteButton and name are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
