package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.obdavex.connections.R;

/**
 * Holds the root of activity_friends_request_list, whose container receives the requests list.
 */
public final class ActivityFriendsRequestListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityFriendsRequestListBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendsRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_friends_request_list, null, false);
    return new ActivityFriendsRequestListBinding((FrameLayout) root);
  }
}
