/*
 * Binds a layout whose root is itself a FragmentContainerView, so bind does no child lookup.
 * inflate hands the inflated root to bind, which stores the same view object as both the root and
 * fcvContainer.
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

public final class ActivityViewableProfileContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Refers to the same view as rootView, not to a child of it.
   */
  @NonNull
  public final FragmentContainerView fcvContainer;

  private ActivityViewableProfileContainerBinding(@NonNull FragmentContainerView rootView,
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
  public static ActivityViewableProfileContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewableProfileContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_viewable_profile_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewableProfileContainerBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name when called with null, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a FragmentContainerView; no other root
    // type can be bound.
    FragmentContainerView fcvContainer = (FragmentContainerView) rootView;

    return new ActivityViewableProfileContainerBinding((FragmentContainerView) rootView,
        fcvContainer);
  }
}
