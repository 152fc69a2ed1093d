/*
 * Binds the add_channel_view screen layout to typed fields, either by inflating it or by wrapping
 * an inflated root, and every instance is created through bind. bind checks ten children by ID in
 * order and throws, naming the first one that is absent. The one included sub-layout,
 * emptyStateView, is wrapped in its own EmptyViewFriendListBinding instead of being held as a bare
 * view. The root must be a ConstraintLayout, and all fields are final and set once in the private
 * constructor.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.message.createchannel.presentation.view.group.header.AddGroupChannelHeaderView;
import com.obdavex.mva.message.createchannel.presentation.view.widget.header.AddChannelToolbarView;

public final class AddChannelViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout createGroupContainer;

  @NonNull
  public final AppCompatImageView createGroupImageView;

  @NonNull
  public final TextView createGroupTitleTextView;

  /**
   * Holds a nested binding, not a view: the included layout's root is reached through
   * emptyStateView.getRoot(), and its children through that binding's own fields.
   */
  @NonNull
  public final EmptyViewFriendListBinding emptyStateView;

  @NonNull
  public final FrameLayout fragmentView;

  @NonNull
  public final AddGroupChannelHeaderView groupHeaderView;

  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final AddChannelToolbarView toolbarView;

  @NonNull
  public final RecyclerView usersRecyclerView;

  @NonNull
  public final TextView usersTitle;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private AddChannelViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout createGroupContainer, @NonNull AppCompatImageView createGroupImageView,
      @NonNull TextView createGroupTitleTextView, @NonNull EmptyViewFriendListBinding emptyStateView,
      @NonNull FrameLayout fragmentView, @NonNull AddGroupChannelHeaderView groupHeaderView,
      @NonNull Barrier headerBarrier, @NonNull AddChannelToolbarView toolbarView,
      @NonNull RecyclerView usersRecyclerView, @NonNull TextView usersTitle) {
    this.rootView = rootView;
    this.createGroupContainer = createGroupContainer;
    this.createGroupImageView = createGroupImageView;
    this.createGroupTitleTextView = createGroupTitleTextView;
    this.emptyStateView = emptyStateView;
    this.fragmentView = fragmentView;
    this.groupHeaderView = groupHeaderView;
    this.headerBarrier = headerBarrier;
    this.toolbarView = toolbarView;
    this.usersRecyclerView = usersRecyclerView;
    this.usersTitle = usersTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddChannelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like inflating with no parent and no attaching; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddChannelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so bind receives the layout root rather than the
    // parent; attaching is done afterwards with addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.add_channel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddChannelViewBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // IDs are checked in declaration order, and id always holds the one being checked, which is
      // the ID the error below reports.
      id = R.id.createGroupContainer;
      LinearLayout createGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (createGroupContainer == null) {
        break missingId;
      }

      id = R.id.createGroupImageView;
      AppCompatImageView createGroupImageView = ViewBindings.findChildViewById(rootView, id);
      if (createGroupImageView == null) {
        break missingId;
      }

      id = R.id.createGroupTitleTextView;
      TextView createGroupTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (createGroupTitleTextView == null) {
        break missingId;
      }

      id = R.id.emptyStateView;
      // Fetched as a plain View and then passed to the nested binding's bind, which resolves the
      // children of the included layout.
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      // Runs before fragmentView and the later views are looked up, so any exception from the
      // nested bind surfaces first and those views are never checked.
      EmptyViewFriendListBinding binding_emptyStateView = EmptyViewFriendListBinding.bind(emptyStateView);

      id = R.id.fragmentView;
      FrameLayout fragmentView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentView == null) {
        break missingId;
      }

      id = R.id.groupHeaderView;
      AddGroupChannelHeaderView groupHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (groupHeaderView == null) {
        break missingId;
      }

      id = R.id.headerBarrier;
      Barrier headerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerBarrier == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      AddChannelToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.usersRecyclerView;
      RecyclerView usersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (usersRecyclerView == null) {
        break missingId;
      }

      id = R.id.usersTitle;
      TextView usersTitle = ViewBindings.findChildViewById(rootView, id);
      if (usersTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new AddChannelViewBinding((ConstraintLayout) rootView, createGroupContainer,
          createGroupImageView, createGroupTitleTextView, binding_emptyStateView, fragmentView,
          groupHeaderView, headerBarrier, toolbarView, usersRecyclerView, usersTitle);
    }
    // Reached only through a break, so id is the first missing view's ID, which is turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
