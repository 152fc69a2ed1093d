/*
 * Binds one friend list row: a ConstraintLayout root with a ShapeableImageView avatar, a chat
 * ImageView and two MVTextViewB2C texts for name and profession. bind looks up those four children
 * in order and exposes the root both through getRoot and as the friend field. A missing child ends
 * in a NullPointerException naming its id.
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

public final class ItemFriendListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  /**
   * The same view as the root; set from a cast in bind, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout friend;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final MVTextViewB2C tvName;

  @NonNull
  public final MVTextViewB2C tvProfession;

  private ItemFriendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull ConstraintLayout friend,
      @NonNull ImageView ivChat, @NonNull MVTextViewB2C tvName,
      @NonNull MVTextViewB2C tvProfession) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.friend = friend;
    this.ivChat = ivChat;
    this.tvName = tvName;
    this.tvProfession = tvProfession;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params for the row. Attaching is done by addView, which needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id.
    int id;
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Taken by casting the root, so no id check applies. A root that is not a ConstraintLayout
      // throws ClassCastException here, after avatar has passed but before ivChat is looked up.
      ConstraintLayout friend = (ConstraintLayout) rootView;

      id = R.id.ivChat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.tvName;
      MVTextViewB2C tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProfession;
      MVTextViewB2C tvProfession = ViewBindings.findChildViewById(rootView, id);
      if (tvProfession == null) {
        break missingId;
      }

      return new ItemFriendListBinding((ConstraintLayout) rootView, avatar, friend, ivChat, tvName,
          tvProfession);
    }
    // id names the failed lookup, for example R.id.tvName when avatar and ivChat were found but
    // the name text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
