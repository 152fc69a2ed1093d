/*
 * Binds the network list layout, whose SwipeRefreshLayout root holds a no-content view, an
 * EpoxyRecyclerView and an included no-internet layout. inflate builds the tree and passes the
 * root to bind. bind looks up the three children by id, uses the root itself as the swipe-refresh
 * field and wraps the included layout in its own binding. The first id not found throws a
 * NullPointerException naming it.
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
import com.obdavex.mva.core.views.MVNoContentViewB2C;

public final class FragmentNetworkListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MVNoContentViewB2C networkListNoContentView;

  @NonNull
  public final EpoxyRecyclerView networkRecyclerView;

  /**
   * Refers to the same object as getRoot, kept under its layout name.
   */
  @NonNull
  public final SwipeRefreshLayout networkSwipeRefresh;

  /**
   * Binding of the included no-internet layout; its children are reached through it.
   */
  @NonNull
  public final NoInternetErrorViewBinding noInternetErrorLayout;

  private FragmentNetworkListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MVNoContentViewB2C networkListNoContentView,
      @NonNull EpoxyRecyclerView networkRecyclerView,
      @NonNull SwipeRefreshLayout networkSwipeRefresh,
      @NonNull NoInternetErrorViewBinding noInternetErrorLayout) {
    this.rootView = rootView;
    this.networkListNoContentView = networkListNoContentView;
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
  public static FragmentNetworkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A parent only supplies layout params, and attachToParent true
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_network_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetworkListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error can name it.
    int id;
    missingId: {
      id = R.id.network_list_no_content_view;
      MVNoContentViewB2C networkListNoContentView = ViewBindings.findChildViewById(rootView, id);
      if (networkListNoContentView == null) {
        break missingId;
      }

      id = R.id.network_recycler_view;
      EpoxyRecyclerView networkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (networkRecyclerView == null) {
        break missingId;
      }

      // The swipe-refresh view is the root element itself, so it is cast rather than searched for
      // and has no id check. A non-SwipeRefreshLayout root throws ClassCastException here, before
      // the no-internet lookup.
      SwipeRefreshLayout networkSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.no_internet_error_layout;
      View noInternetErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetErrorLayout == null) {
        break missingId;
      }
      // This nested bind runs the included layout's own lookups and can throw for a child missing
      // from it.
      NoInternetErrorViewBinding binding_noInternetErrorLayout = NoInternetErrorViewBinding.bind(noInternetErrorLayout);

      return new FragmentNetworkListBinding((SwipeRefreshLayout) rootView, networkListNoContentView,
          networkRecyclerView, networkSwipeRefresh, binding_noInternetErrorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when one of the three looked-up children is absent, with id still naming the
    // one that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
