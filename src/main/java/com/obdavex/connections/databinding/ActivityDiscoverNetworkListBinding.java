/*
 * Binds the discover-network-list layout: a LinearLayout root with a FragmentContainerView and a
 * toolbar, exposed as typed fields. Both inflate overloads inflate
 * R.layout.activity_discover_network_list and end in bind. bind checks fragment_container first
 * and toolbar second, and throws a NullPointerException carrying the resource name of whichever is
 * missing first.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVToolbar;

public final class ActivityDiscoverNetworkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final MVToolbar toolbar;

  /**
   * Reached only from bind after both lookups succeed, so neither field is ever null.
   */
  private ActivityDiscoverNetworkListBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull MVToolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoverNetworkListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's XML layout params are left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoverNetworkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent; bind must receive the inflated root.
    View root = inflater.inflate(R.layout.activity_discover_network_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, as long as it is a LinearLayout with both child ids present
   * beneath it.
   */
  @NonNull
  public static ActivityDiscoverNetworkListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Looked up under the id fragment_container, not the field's name.
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MVToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout.
      return new ActivityDiscoverNetworkListBinding((LinearLayout) rootView, fragmentContainer,
          toolbar);
    }
    // Converts the failing numeric id to its resource name, so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
