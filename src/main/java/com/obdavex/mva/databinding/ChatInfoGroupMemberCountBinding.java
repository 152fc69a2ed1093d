/*
 * Binds the chat_info_group_member_count layout, a FrameLayout holding one TextView for the member
 * count. inflate builds the tree and passes it to bind. bind returns a binding only if that
 * TextView is found, and otherwise throws with its resource name.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;

public final class ChatInfoGroupMemberCountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child view; the binding does not set its text, so the caller fills in the count.
   */
  @NonNull
  public final TextView membersCountTextView;

  private ChatInfoGroupMemberCountBinding(@NonNull FrameLayout rootView,
      @NonNull TextView membersCountTextView) {
    this.rootView = rootView;
    this.membersCountTextView = membersCountTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInfoGroupMemberCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInfoGroupMemberCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is a separate addView,
    // which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.chat_info_group_member_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInfoGroupMemberCountBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is checked, so leaving this block always means membersCountTextView is missing.
    missingId: {
      id = R.id.membersCountTextView;
      TextView membersCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (membersCountTextView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ChatInfoGroupMemberCountBinding((FrameLayout) rootView, membersCountTextView);
    }
    // The message carries the full resource name of the missing id and not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
