/*
 * Wraps fragment_discover_network_list, a SwipeRefreshLayout root that holds a recycler and an
 * included no-internet layout. bind looks up the recycler, casts the root so it can also serve as
 * networkSwipeRefresh, and then wraps the included view in its own binding. If any of these ids
 * cannot be found, bind throws an exception naming it.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.obdavex.connections.R;

public final class FragmentDiscoverNetworkListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final EpoxyRecyclerView networkRecyclerView;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout networkSwipeRefresh;

  @NonNull
  public final NoInternetErrorViewBinding noInternetErrorLayout;

  private FragmentDiscoverNetworkListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EpoxyRecyclerView networkRecyclerView,
      @NonNull SwipeRefreshLayout networkSwipeRefresh,
      @NonNull NoInternetErrorViewBinding noInternetErrorLayout) {
    this.rootView = rootView;
    this.networkRecyclerView = networkRecyclerView;
    this.networkSwipeRefresh = networkSwipeRefresh;
    this.noInternetErrorLayout = noInternetErrorLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverNetworkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverNetworkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discover_network_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverNetworkListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.network_recycler_view;
      EpoxyRecyclerView networkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (networkRecyclerView == null) {
        break missingId;
      }

      // The cast happens before the no-internet lookup, so a root that is not a SwipeRefreshLayout
      // fails with ClassCastException even if that later view is also absent.
      SwipeRefreshLayout networkSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.no_internet_error_layout;
      View noInternetErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetErrorLayout == null) {
        break missingId;
      }
      // Stored as a binding, so callers use its fields instead of searching the included layout
      // again.
      NoInternetErrorViewBinding binding$noInternetErrorLayout = NoInternetErrorViewBinding.bind(noInternetErrorLayout);

      return new FragmentDiscoverNetworkListBinding((SwipeRefreshLayout) rootView,
          networkRecyclerView, networkSwipeRefresh, binding$noInternetErrorLayout);
    }
    // Names the id of the failed lookup, for example network_recycler_view when the recycler is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
