/*
 * Binds the activity_chat layout to the chat UI library's message input, message list header and
 * message list views under a ConstraintLayout root. Either inflate overload builds the tree and
 * delegates to bind, which finds the three children by id in a fixed order and stores them in
 * final fields. Nothing here connects these views to chat data; the binding only locates them.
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

import io.getstream.chat.android.ui.message.input.MessageInputView;
import io.getstream.chat.android.ui.message.list.MessageListView;
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  public final MessageInputView messageInputView;

  @NonNull
  public final MessageListHeaderView messageListHeaderView;

  @NonNull
  public final MessageListView messageListView;

  /**
   * Returned by getRoot, which narrows the type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull MessageInputView messageInputView,
      @NonNull MessageListHeaderView messageListHeaderView,
      @NonNull MessageListView messageListView) {
    this.rootView = rootView;
    this.messageInputView = messageInputView;
    this.messageListHeaderView = messageListHeaderView;
    this.messageListView = messageListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with no parent: nothing is attached, and the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call below, so bind always sees the inflated
    // root.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.messageInputView;
      // The lookup order (input, then header, then list) decides which id is reported when several
      // views are absent: the first missing one in that order wins.
      MessageInputView messageInputView = ViewBindings.findChildViewById(rootView, id);
      if (messageInputView == null) {
        break missingId;
      }

      id = R.id.messageListHeaderView;
      MessageListHeaderView messageListHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (messageListHeaderView == null) {
        break missingId;
      }

      id = R.id.messageListView;
      MessageListView messageListView = ViewBindings.findChildViewById(rootView, id);
      if (messageListView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and no
      // missing-id message is produced in that case.
      return new ActivityChatBinding((ConstraintLayout) rootView, messageInputView,
          messageListHeaderView, messageListView);
    }
    // getResourceName turns the failing int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
