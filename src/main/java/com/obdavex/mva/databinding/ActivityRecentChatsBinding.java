/*
 * Inflates the recent chats layout and looks up its four required children in one bind pass: the
 * channel list, the toolbar, the search input and the search result list. inflate builds the tree
 * from R.layout.activity_recent_chats and hands it to bind. bind returns the holder only if all
 * four IDs are found, and otherwise throws a NullPointerException that names the missing one.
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
import com.obdavex.mva.core.views.MVToolbar;
import com.obdavex.mva.message.recentchats.presentation.view.SearchInputView;
import com.obdavex.mva.message.recentchats.presentation.view.SearchResultListView;

import io.getstream.chat.android.ui.channel.list.ChannelListView;

public final class ActivityRecentChatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ChannelListView from the Stream chat UI library; the binding only holds the reference.
   */
  @NonNull
  public final ChannelListView channelListView;

  @NonNull
  public final MVToolbar recentChatsToolbar;

  @NonNull
  public final SearchInputView searchInputView;

  @NonNull
  public final SearchResultListView searchResultListView;

  private ActivityRecentChatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChannelListView channelListView, @NonNull MVToolbar recentChatsToolbar,
      @NonNull SearchInputView searchInputView,
      @NonNull SearchResultListView searchResultListView) {
    this.rootView = rootView;
    this.channelListView = channelListView;
    this.recentChatsToolbar = recentChatsToolbar;
    this.searchInputView = searchInputView;
    this.searchResultListView = searchResultListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentChatsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its XML layout attributes, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is done below so that bind
    // always receives this layout's root.
    View root = inflater.inflate(R.layout.activity_recent_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentChatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that could not be found.
    missingId: {
      // This R field name follows the resource ID as written, so a layout ID spelled differently
      // would fail to resolve.
      id = R.id.channelListView;
      ChannelListView channelListView = ViewBindings.findChildViewById(rootView, id);
      if (channelListView == null) {
        break missingId;
      }

      id = R.id.recent_chats_toolbar;
      MVToolbar recentChatsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recentChatsToolbar == null) {
        break missingId;
      }

      id = R.id.searchInputView;
      SearchInputView searchInputView = ViewBindings.findChildViewById(rootView, id);
      if (searchInputView == null) {
        break missingId;
      }

      id = R.id.searchResultListView;
      SearchResultListView searchResultListView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultListView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens only after all four lookups succeed.
      return new ActivityRecentChatsBinding((ConstraintLayout) rootView, channelListView,
          recentChatsToolbar, searchInputView, searchResultListView);
    }
    // getResourceName converts the failing int ID into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
