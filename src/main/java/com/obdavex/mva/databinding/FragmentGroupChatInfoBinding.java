/*
 * Binds the group chat info screen, whose ConstraintLayout root contains an edit button, a Stream
 * chat MessageListHeaderView and a RecyclerView of options. The inflate overloads build the view
 * tree and defer to bind. bind looks up the three children in a fixed order and stops at the first
 * one missing with a NullPointerException naming its resource.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obdavex.mva.R;

import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;

public final class FragmentGroupChatInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton editChannelButton;

  @NonNull
  public final MessageListHeaderView headerView;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  /**
   * Private; only bind calls it, after all three lookups have returned non-null views.
   */
  private FragmentGroupChatInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton editChannelButton, @NonNull MessageListHeaderView headerView,
      @NonNull RecyclerView optionsRecyclerView) {
    this.rootView = rootView;
    this.editChannelButton = editChannelButton;
    this.headerView = headerView;
    this.optionsRecyclerView = optionsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind casts. Attaching
    // to the parent is a separate step.
    View root = inflater.inflate(R.layout.fragment_group_chat_info, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupChatInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // These ids are camelCase resource names, so the error message shows them in that form, for
      // example ending in id/editChannelButton.
      id = R.id.editChannelButton;
      MaterialButton editChannelButton = ViewBindings.findChildViewById(rootView, id);
      if (editChannelButton == null) {
        break missingId;
      }

      id = R.id.headerView;
      // A view with this id but of another class throws ClassCastException at this assignment
      // rather than being reported as missing.
      MessageListHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.optionsRecyclerView;
      RecyclerView optionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentGroupChatInfoBinding((ConstraintLayout) rootView, editChannelButton,
          headerView, optionsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
