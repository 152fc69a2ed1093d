/*
 * Binds the my-events layout, whose root is a SwipeRefreshLayout wrapping an EpoxyRecyclerView and
 * an included no-internet layout. inflate builds the tree and passes its root to bind. bind checks
 * the two children by id and throws a NullPointerException naming the first one not found. The
 * root itself also fills the swipe field, so that field can never be the missing one.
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

public final class FragmentMyEventsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final EpoxyRecyclerView myEventsRecycler;

  @NonNull
  public final NoInternetErrorViewBinding noInternetErrorLayout;

  /**
   * Same object as the root returned by getRoot, stored again under its layout name.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentMyEventsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EpoxyRecyclerView myEventsRecycler,
      @NonNull NoInternetErrorViewBinding noInternetErrorLayout,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.myEventsRecycler = myEventsRecycler;
    this.noInternetErrorLayout = noInternetErrorLayout;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. A parent only supplies layout params, and attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_my_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyEventsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error can name it.
    int id;
    missingId: {
      id = R.id.myEventsRecycler;
      EpoxyRecyclerView myEventsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myEventsRecycler == null) {
        break missingId;
      }

      id = R.id.no_internet_error_layout;
      View noInternetErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetErrorLayout == null) {
        break missingId;
      }
      // Wrapping the included layout runs its own lookups, which can throw for a missing inner
      // child.
      NoInternetErrorViewBinding binding_noInternetErrorLayout = NoInternetErrorViewBinding.bind(noInternetErrorLayout);

      // The swipe layout is the root element itself, so it is cast rather than searched for and
      // has no id check. A root of any other type throws ClassCastException here.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      return new FragmentMyEventsBinding((SwipeRefreshLayout) rootView, myEventsRecycler,
          binding_noInternetErrorLayout, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when one of the two looked-up children is absent, with id left at the one that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
