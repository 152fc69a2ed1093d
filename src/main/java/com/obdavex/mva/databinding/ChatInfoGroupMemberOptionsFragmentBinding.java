/*
 * Binds the chat_info_group_member_options_fragment layout: a ConstraintLayout root with a Stream
 * AvatarView, two MVTextViewB2C text views and three GroupChatInfoMemberOptionView rows. Either
 * inflate overload ends in bind, which resolves all six ids in a fixed order. bind builds the
 * binding only after every lookup returns a view, so each public field is non-null. The first id
 * that cannot be found ends the lookups and is reported by resource name in a
 * NullPointerException. Callers place the tree through getRoot and fill or wire the views through
 * the fields.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.message.info.group.member.GroupChatInfoMemberOptionView;

import io.getstream.chat.android.ui.avatar.AvatarView;

public final class ChatInfoGroupMemberOptionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stream UI avatar for the member; the binding only keeps the reference.
   */
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final MVTextViewB2C lastSeenTextView;

  /**
   * The three option fields share the GroupChatInfoMemberOptionView type, so only the id each was
   * found under tells message, remove and view-info apart. Swapping ids in the layout would swap
   * what these fields point to without any error.
   */
  @NonNull
  public final GroupChatInfoMemberOptionView optionMessage;

  @NonNull
  public final GroupChatInfoMemberOptionView optionRemove;

  @NonNull
  public final GroupChatInfoMemberOptionView optionViewInfo;

  @NonNull
  public final MVTextViewB2C userNameTextView;

  /**
   * Private, so instances exist only after bind has found all six views and passed them in lookup
   * order.
   */
  private ChatInfoGroupMemberOptionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull MVTextViewB2C lastSeenTextView,
      @NonNull GroupChatInfoMemberOptionView optionMessage,
      @NonNull GroupChatInfoMemberOptionView optionRemove,
      @NonNull GroupChatInfoMemberOptionView optionViewInfo,
      @NonNull MVTextViewB2C userNameTextView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.lastSeenTextView = lastSeenTextView;
    this.optionMessage = optionMessage;
    this.optionRemove = optionRemove;
    this.optionViewInfo = optionViewInfo;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInfoGroupMemberOptionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parameterless-parent form; the result is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInfoGroupMemberOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params from that parent,
    // while the returned view stays the layout root for bind. Adding it to the parent is a
    // separate step, which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.chat_info_group_member_options_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInfoGroupMemberOptionsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order fixes which id gets reported. For example, if lastSeenTextView and
      // optionRemove are both missing, the message names only lastSeenTextView, because the block
      // is left before optionRemove is checked.
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.lastSeenTextView;
      MVTextViewB2C lastSeenTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastSeenTextView == null) {
        break missingId;
      }

      // Each option row needs its own id; a row whose id is missing stops bind even if the other
      // two rows are present.
      id = R.id.optionMessage;
      GroupChatInfoMemberOptionView optionMessage = ViewBindings.findChildViewById(rootView, id);
      if (optionMessage == null) {
        break missingId;
      }

      id = R.id.optionRemove;
      GroupChatInfoMemberOptionView optionRemove = ViewBindings.findChildViewById(rootView, id);
      if (optionRemove == null) {
        break missingId;
      }

      id = R.id.optionViewInfo;
      GroupChatInfoMemberOptionView optionViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (optionViewInfo == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      MVTextViewB2C userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type makes this cast throw
      // ClassCastException.
      return new ChatInfoGroupMemberOptionsFragmentBinding((ConstraintLayout) rootView, avatarView,
          lastSeenTextView, optionMessage, optionRemove, optionViewInfo, userNameTextView);
    }
    // getResourceName converts the failing integer id into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
