/*
 * Binds the chat_info_group_leave layout, a FrameLayout root around one MVTextViewB2C. inflate
 * creates the tree and passes it to bind, which requires that one child and returns a binding
 * holding it and the root.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ChatInfoGroupLeaveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child view the binding exposes; it is declared as the app's own MVTextViewB2C type.
   */
  @NonNull
  public final MVTextViewB2C leaveGroupTextView;

  private ChatInfoGroupLeaveBinding(@NonNull FrameLayout rootView,
      @NonNull MVTextViewB2C leaveGroupTextView) {
    this.rootView = rootView;
    this.leaveGroupTextView = leaveGroupTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInfoGroupLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInfoGroupLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the view is added to it separately when
    // attachToParent is true, so a null parent must not be combined with true.
    View root = inflater.inflate(R.layout.chat_info_group_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInfoGroupLeaveBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the labelled block either returns the binding or falls through
    // with id holding R.id.leaveGroupTextView.
    missingId: {
      id = R.id.leaveGroupTextView;
      MVTextViewB2C leaveGroupTextView = ViewBindings.findChildViewById(rootView, id);
      if (leaveGroupTextView == null) {
        break missingId;
      }

      // rootView has to be a FrameLayout, or this cast throws ClassCastException.
      return new ChatInfoGroupLeaveBinding((FrameLayout) rootView, leaveGroupTextView);
    }
    // The resource name of the id that failed becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
