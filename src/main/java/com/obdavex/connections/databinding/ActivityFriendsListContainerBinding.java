/*
 * Wraps the activity_friends_list_container layout, whose root is a single FragmentContainerView,
 * in a typed binding. bind does no ID lookup: the root itself is the container, so getRoot and
 * fcvContainer return the same object.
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

public final class ActivityFriendsListContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fcvContainer;

  private ActivityFriendsListContainerBinding(@NonNull FragmentContainerView rootView,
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
  public static ActivityFriendsListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView is called on it only when attachToParent is
    // true, so passing null with true throws.
    View root = inflater.inflate(R.layout.activity_friends_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsListContainerBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the casts below, because casting null does not
    // throw, and would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is any other view type.
    FragmentContainerView fcvContainer = (FragmentContainerView) rootView;

    return new ActivityFriendsListContainerBinding((FragmentContainerView) rootView, fcvContainer);
  }
}
