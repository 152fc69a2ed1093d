/*
 * Binds the chat_info_group_add_member layout to typed fields. Either inflate overload builds the
 * view tree and passes its root to bind. bind finds the container, the image and the title by id
 * and stores them, with the FrameLayout root, in final fields. Callers then use getRoot to place
 * the tree and the public fields to fill it. If any of the three ids is absent, bind throws
 * instead of returning a partial binding.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;

public final class ChatInfoGroupAddMemberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addMemberContainer;

  @NonNull
  public final AppCompatImageView addMemberImageView;

  @NonNull
  public final TextView addMemberTitleTextView;

  /**
   * Private, so every instance comes from bind, after all three views have been found non-null.
   */
  private ChatInfoGroupAddMemberBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addMemberContainer, @NonNull AppCompatImageView addMemberImageView,
      @NonNull TextView addMemberTitleTextView) {
    this.rootView = rootView;
    this.addMemberContainer = addMemberContainer;
    this.addMemberImageView = addMemberImageView;
    this.addMemberTitleTextView = addMemberTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInfoGroupAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInfoGroupAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from that
    // parent, while the returned view is still the layout's own root and not the parent. Attaching
    // is then done by hand. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.chat_info_group_add_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInfoGroupAddMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addMemberContainer;
      LinearLayout addMemberContainer = ViewBindings.findChildViewById(rootView, id);
      if (addMemberContainer == null) {
        break missingId;
      }

      id = R.id.addMemberImageView;
      AppCompatImageView addMemberImageView = ViewBindings.findChildViewById(rootView, id);
      if (addMemberImageView == null) {
        break missingId;
      }

      id = R.id.addMemberTitleTextView;
      TextView addMemberTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (addMemberTitleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view that is not a FrameLayout.
      return new ChatInfoGroupAddMemberBinding((FrameLayout) rootView, addMemberContainer,
          addMemberImageView, addMemberTitleTextView);
    }
    // Example: the container is found but the image view is not, so id still holds
    // R.id.addMemberImageView. The message then names the image view, and the title lookup never
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
