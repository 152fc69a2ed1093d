/*
 * Binds the chat_info_group_member_item layout: a ConstraintLayout root holding a Stream
 * AvatarView, three MVTextViewB2C labels and a plain separator view. inflate creates the tree and
 * passes it to bind. bind resolves the five ids in a fixed order and builds the binding only once
 * all are found. The first missing id stops the lookups and is reported by resource name in a
 * NullPointerException. After that, callers fill the fields themselves; the binding keeps no other
 * state.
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

import io.getstream.chat.android.ui.avatar.AvatarView;

public final class ChatInfoGroupMemberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three text fields share the app's MVTextViewB2C type and are told apart only by their ids.
   */
  @NonNull
  public final MVTextViewB2C nameTextView;

  @NonNull
  public final MVTextViewB2C onlineTextView;

  @NonNull
  public final MVTextViewB2C ownerTextView;

  /**
   * Typed as plain View, so whatever widget the layout places under this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  /**
   * Stream UI avatar; the binding only holds the reference.
   */
  @NonNull
  public final AvatarView userAvatar;

  /**
   * Private, so the five views always come from bind's successful lookups and are never null.
   */
  private ChatInfoGroupMemberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVTextViewB2C nameTextView, @NonNull MVTextViewB2C onlineTextView,
      @NonNull MVTextViewB2C ownerTextView, @NonNull View separator,
      @NonNull AvatarView userAvatar) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.onlineTextView = onlineTextView;
    this.ownerTextView = ownerTextView;
    this.separator = separator;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInfoGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent, so the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInfoGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached so bind gets the item root and not the parent. It is
    // added to the parent only on request, which fails with a NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.chat_info_group_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInfoGroupMemberItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, which decides which id is named on failure. If ownerTextView
      // and userAvatar are both absent, only ownerTextView is named.
      id = R.id.nameTextView;
      MVTextViewB2C nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.onlineTextView;
      MVTextViewB2C onlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (onlineTextView == null) {
        break missingId;
      }

      id = R.id.ownerTextView;
      MVTextViewB2C ownerTextView = ViewBindings.findChildViewById(rootView, id);
      if (ownerTextView == null) {
        break missingId;
      }

      // The separator counts as a required view like the rest: if it is missing, bind throws even
      // when the visible views are all present.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      AvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ChatInfoGroupMemberItemBinding((ConstraintLayout) rootView, nameTextView,
          onlineTextView, ownerTextView, separator, userAvatar);
    }
    // id still holds whichever lookup failed last, and getResourceName turns it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
