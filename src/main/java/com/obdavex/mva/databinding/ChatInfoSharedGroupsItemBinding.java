/*
 * Binds a shared groups row with an avatar, a group name and a member count inside a
 * ConstraintLayout. inflate creates the row from its layout and defers to bind, which finds the
 * three children by id and then builds the holder. A missing child ends binding with a
 * NullPointerException that carries its resource name.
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

public final class ChatInfoSharedGroupsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView membersCountTextView;

  @NonNull
  public final TextView nameTextView;

  private ChatInfoSharedGroupsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull TextView membersCountTextView,
      @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.membersCountTextView = membersCountTextView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInfoSharedGroupsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInfoSharedGroupsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the row root rather than the parent, so bind sees the ConstraintLayout it
    // casts below.
    View root = inflater.inflate(R.layout.chat_info_shared_groups_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInfoSharedGroupsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the child just
    // searched. For example, if avatarView and membersCountTextView are found but nameTextView is
    // absent, id is left equal to nameTextView's id.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.membersCountTextView;
      TextView membersCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (membersCountTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces as ClassCastException only after
      // all three children were found.
      return new ChatInfoSharedGroupsItemBinding((ConstraintLayout) rootView, avatarView,
          membersCountTextView, nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
