/*
 * Holds typed references to the chat preview layout's four required views: a message input, a
 * message list, its header and a progress animation. inflate inflates the layout and hands its
 * root to bind. bind looks each child up by id in a fixed order, stops at the first one not found
 * and throws a NullPointerException naming it. When all are found it builds the holder with the
 * root, which must be a ConstraintLayout.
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

import com.airbnb.lottie.LottieAnimationView;
import com.obdavex.mva.R;

import io.getstream.chat.android.ui.message.input.MessageInputView;
import io.getstream.chat.android.ui.message.list.MessageListView;
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;

public final class FragmentChatPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MessageInputView messageInputView;

  @NonNull
  public final MessageListView messageListView;

  @NonNull
  public final MessageListHeaderView messagesHeaderView;

  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * Private, so every instance is built by bind after all four lookups have succeeded.
   */
  private FragmentChatPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MessageInputView messageInputView, @NonNull MessageListView messageListView,
      @NonNull MessageListHeaderView messagesHeaderView,
      @NonNull LottieAnimationView progressBar) {
    this.rootView = rootView;
    this.messageInputView = messageInputView;
    this.messageListView = messageListView;
    this.messagesHeaderView = messagesHeaderView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout root even when a parent is
    // given; the parent then only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_chat_preview, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id set to the lookup that failed, which is what the message below
    // reports; full success returns inside the block.
    missingId: {
      // Lookup order sets which id is reported when several are missing: here the input view is
      // checked first.
      id = R.id.messageInputView;
      MessageInputView messageInputView = ViewBindings.findChildViewById(rootView, id);
      if (messageInputView == null) {
        break missingId;
      }

      id = R.id.messageListView;
      MessageListView messageListView = ViewBindings.findChildViewById(rootView, id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.messagesHeaderView;
      MessageListHeaderView messagesHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (messagesHeaderView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new FragmentChatPreviewBinding((ConstraintLayout) rootView, messageInputView,
          messageListView, messagesHeaderView, progressBar);
    }
    // The name is resolved from the root's resources into package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
