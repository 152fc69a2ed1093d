/*
 * Binds the chat_info_group_avatar_item layout, a ConstraintLayout that holds a Stream chat
 * AvatarView and a username TextView. inflate creates the tree and passes it to bind. bind checks
 * both ids in order and builds the binding only when both views exist; otherwise it throws with
 * the first id it could not find.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;

import io.getstream.chat.android.ui.avatar.AvatarView;

public final class ChatInfoGroupAvatarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stream UI avatar widget; the binding only holds the reference and sets nothing on it.
   */
  @NonNull
  public final AvatarView groupAvatar;

  @NonNull
  public final TextView groupUsername;

  /**
   * Reached only from bind, so both view fields are non-null for the whole life of the binding.
   */
  private ChatInfoGroupAvatarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView groupAvatar, @NonNull TextView groupUsername) {
    this.rootView = rootView;
    this.groupAvatar = groupAvatar;
    this.groupUsername = groupUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInfoGroupAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers that have no parent; the result is detached and the caller
    // must add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInfoGroupAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given, so the returned view is the item
    // root. It is added to the parent only when attachToParent is true, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.chat_info_group_avatar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInfoGroupAvatarItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.groupAvatar;
      AvatarView groupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupAvatar == null) {
        break missingId;
      }

      id = R.id.groupUsername;
      TextView groupUsername = ViewBindings.findChildViewById(rootView, id);
      if (groupUsername == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout itself; any other view type fails this cast.
      return new ChatInfoGroupAvatarItemBinding((ConstraintLayout) rootView, groupAvatar,
          groupUsername);
    }
    // If the avatar is missing, the username is never looked up and the message names groupAvatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
