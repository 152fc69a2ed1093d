/*
 * Wraps the add_group_channel_select_name_member_item layout, a ConstraintLayout member row
 * holding an avatar, a name, a delete button and a separator view. Instances come only from bind,
 * called directly or through either inflate overload, and bind checks four child IDs in order and
 * throws, naming the first one that is absent. Unlike the member row binding, whose root doubles
 * as a container field, this one exposes the root only through getRoot.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;

import io.getstream.chat.android.ui.avatar.AvatarView;

public final class AddGroupChannelSelectNameMemberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton deleteMemberButton;

  @NonNull
  public final AvatarView memberAvatar;

  @NonNull
  public final TextView memberNameTextView;

  /**
   * Typed as a plain View, so only generic View members are available without a cast.
   */
  @NonNull
  public final View separator;

  private AddGroupChannelSelectNameMemberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton deleteMemberButton, @NonNull AvatarView memberAvatar,
      @NonNull TextView memberNameTextView, @NonNull View separator) {
    this.rootView = rootView;
    this.deleteMemberButton = deleteMemberButton;
    this.memberAvatar = memberAvatar;
    this.memberNameTextView = memberNameTextView;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddGroupChannelSelectNameMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGroupChannelSelectNameMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind always receives the layout's own root;
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.add_group_channel_select_name_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGroupChannelSelectNameMemberItemBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.deleteMemberButton;
      ImageButton deleteMemberButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteMemberButton == null) {
        break missingId;
      }

      id = R.id.memberAvatar;
      AvatarView memberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (memberAvatar == null) {
        break missingId;
      }

      id = R.id.memberNameTextView;
      TextView memberNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (memberNameTextView == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the three earlier views are all present.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new AddGroupChannelSelectNameMemberItemBinding((ConstraintLayout) rootView,
          deleteMemberButton, memberAvatar, memberNameTextView, separator);
    }
    // Turns the failing int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
