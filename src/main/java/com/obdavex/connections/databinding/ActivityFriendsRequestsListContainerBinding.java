/*
 * Wraps the activity_friends_requests_list_container layout in a typed binding. Its root is a
 * FragmentContainerView that serves as both the root and fcvContainer. bind needs no child lookup,
 * so the only ways it can fail are a null view or a root of the wrong type.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.obdavex.connections.R;

public final class ActivityFriendsRequestsListContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fcvContainer;

  private ActivityFriendsRequestsListContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fcvContainer) {
    this.rootView = rootView;
    this.fcvContainer = fcvContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendsRequestsListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsRequestsListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_friends_requests_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsRequestsListContainerBinding bind(@NonNull View rootView) {
    // Catches a null root up front; otherwise the cast would accept null silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same reference as rootView, cast once for the field and once for the root.
    FragmentContainerView fcvContainer = (FragmentContainerView) rootView;

    return new ActivityFriendsRequestsListContainerBinding((FragmentContainerView) rootView,
        fcvContainer);
  }
}
