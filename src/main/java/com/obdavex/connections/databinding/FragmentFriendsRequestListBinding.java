package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obdavex.connections.R;

/**
 * Holds the views of fragment_friends_request_list (toolbar, search bar host, request list).
 */
public final class FragmentFriendsRequestListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView mvToolbarSearch;

  @NonNull
  public final RecyclerView rvFriendsRequests;

  @NonNull
  public final Toolbar toolbar;

  private FragmentFriendsRequestListBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView mvToolbarSearch, @NonNull RecyclerView rvFriendsRequests,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.mvToolbarSearch = mvToolbarSearch;
    this.rvFriendsRequests = rvFriendsRequests;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendsRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_friends_request_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendsRequestListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mv_toolbar_search;
      ComposeView mvToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (mvToolbarSearch == null) {
        break missingId;
      }
      id = R.id.rv_friends_requests;
      RecyclerView rvFriendsRequests = ViewBindings.findChildViewById(rootView, id);
      if (rvFriendsRequests == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      return new FragmentFriendsRequestListBinding((LinearLayout) rootView, mvToolbarSearch,
          rvFriendsRequests, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
