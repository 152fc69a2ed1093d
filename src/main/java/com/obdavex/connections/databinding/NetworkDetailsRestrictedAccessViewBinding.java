/*
 * Wraps the network_details_restricted_access_view layout, whose root is a NestedScrollView
 * holding one description text view. bind makes a single lookup for network_description and throws
 * a NullPointerException naming that id if it is absent. The scroll view itself is exposed both
 * through getRoot and through the restrictedAccessView field.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class NetworkDetailsRestrictedAccessViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MVTextViewB2C networkDescription;

  /**
   * The same object as rootView, so anything done through either reference affects the one scroll
   * view.
   */
  @NonNull
  public final NestedScrollView restrictedAccessView;

  private NetworkDetailsRestrictedAccessViewBinding(@NonNull NestedScrollView rootView,
      @NonNull MVTextViewB2C networkDescription, @NonNull NestedScrollView restrictedAccessView) {
    this.rootView = rootView;
    this.networkDescription = networkDescription;
    this.restrictedAccessView = restrictedAccessView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkDetailsRestrictedAccessViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkDetailsRestrictedAccessViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.network_details_restricted_access_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkDetailsRestrictedAccessViewBinding bind(@NonNull View rootView) {
    // With only one child to check, no labelled block is needed and the failure message is built
    // in place.
    int id = R.id.network_description;
    MVTextViewB2C networkDescription = ViewBindings.findChildViewById(rootView, id);
    if (networkDescription == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No lookup is made for the root: it is cast directly, and a root that is not a
    // NestedScrollView throws ClassCastException.
    NestedScrollView restrictedAccessView = (NestedScrollView) rootView;

    // rootView and restrictedAccessView receive the same instance.
    return new NetworkDetailsRestrictedAccessViewBinding((NestedScrollView) rootView,
        networkDescription, restrictedAccessView);
  }
}
