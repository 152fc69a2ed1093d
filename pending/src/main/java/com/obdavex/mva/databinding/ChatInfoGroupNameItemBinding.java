/*
 * Wraps the chat info group name row, a FrameLayout holding an edit-name view and a separator, so
 * callers reach those children through typed final fields instead of repeated lookups. Either
 * inflate overload builds the row from its layout and hands the root to bind, which resolves each
 * child and constructs the holder. bind can also be called directly on a view already inflated
 * from that layout.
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
import com.obdavex.mva.message.info.group.widget.GroupChatEditNameView;

public final class ChatInfoGroupNameItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GroupChatEditNameView editNameView;

  @NonNull
  public final View separator;

  private ChatInfoGroupNameItemBinding(@NonNull FrameLayout rootView,
      @NonNull GroupChatEditNameView editNameView, @NonNull View separator) {
    this.rootView = rootView;
    this.editNameView = editNameView;
    this.separator = separator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInfoGroupNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInfoGroupNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row's own root, which bind needs; the parent
    // still supplies layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.chat_info_group_name_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInfoGroupNameItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first child that was not found.
    missingId: {
      id = R.id.editNameView;
      GroupChatEditNameView editNameView = ViewBindings.findChildViewById(rootView, id);
      if (editNameView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ChatInfoGroupNameItemBinding((FrameLayout) rootView, editNameView, separator);
    }
    // getResourceName turns the integer id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
