/*
 * Wraps the add_group_channel_member_item layout, a LinearLayout row with a member avatar, a name
 * and a delete button, either after inflating it or on an existing root. bind checks the three
 * child IDs in order and throws, naming the first missing one. The root also serves as
 * memberContainer, so it is exposed both through getRoot and as a public field.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;

import io.getstream.chat.android.ui.avatar.AvatarView;

public final class AddGroupChannelMemberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton deleteMemberButton;

  @NonNull
  public final AvatarView memberAvatar;

  @NonNull
  public final LinearLayout memberContainer;

  @NonNull
  public final TextView memberNameTextView;

  /**
   * Private; bind creates every instance once all its lookups succeed.
   */
  private AddGroupChannelMemberItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton deleteMemberButton, @NonNull AvatarView memberAvatar,
      @NonNull LinearLayout memberContainer, @NonNull TextView memberNameTextView) {
    this.rootView = rootView;
    this.deleteMemberButton = deleteMemberButton;
    this.memberAvatar = memberAvatar;
    this.memberContainer = memberContainer;
    this.memberNameTextView = memberNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddGroupChannelMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGroupChannelMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.add_group_channel_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGroupChannelMemberItemBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // The checks run as deleteMemberButton, memberAvatar, then memberNameTextView, and the first
      // one that is null is reported.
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

      // Taken from the root rather than looked up, so it can never fail the missing-view check and
      // does not change id; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout memberContainer = (LinearLayout) rootView;

      id = R.id.memberNameTextView;
      TextView memberNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (memberNameTextView == null) {
        break missingId;
      }

      return new AddGroupChannelMemberItemBinding((LinearLayout) rootView, deleteMemberButton,
          memberAvatar, memberContainer, memberNameTextView);
    }
    // id is the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
