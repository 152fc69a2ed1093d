/*
 * Wraps the fragment_discover_events layout, whose root is a SwipeRefreshLayout, together with a
 * recycler, a no-content view, a loading animation and a nested binding for the no-internet
 * layout. inflate forwards to bind, which checks four ids in order and throws with the first one
 * it cannot find. The root is exposed twice, through getRoot and through swipeLayout, and both
 * refer to the same object.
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
import com.airbnb.lottie.LottieAnimationView;
import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVNoContentViewB2C;

public final class FragmentDiscoverEventsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final EpoxyRecyclerView discoverEventsRecycler;

  @NonNull
  public final MVNoContentViewB2C eventNoContentView;

  @NonNull
  public final LottieAnimationView loading;

  /**
   * Holds a nested binding rather than a View; the included view itself is reached through that
   * binding's own getRoot.
   */
  @NonNull
  public final NoInternetErrorViewBinding noInternetErrorLayout;

  /**
   * The same instance as rootView; it comes from a cast, not from a separate lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentDiscoverEventsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EpoxyRecyclerView discoverEventsRecycler,
      @NonNull MVNoContentViewB2C eventNoContentView, @NonNull LottieAnimationView loading,
      @NonNull NoInternetErrorViewBinding noInternetErrorLayout,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.discoverEventsRecycler = discoverEventsRecycler;
    this.eventNoContentView = eventNoContentView;
    this.loading = loading;
    this.noInternetErrorLayout = noInternetErrorLayout;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discover_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverEventsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.discoverEventsRecycler;
      EpoxyRecyclerView discoverEventsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (discoverEventsRecycler == null) {
        break missingId;
      }

      id = R.id.event_no_content_view;
      MVNoContentViewB2C eventNoContentView = ViewBindings.findChildViewById(rootView, id);
      if (eventNoContentView == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.no_internet_error_layout;
      // Found as a plain View and wrapped by NoInternetErrorViewBinding.bind only once this id is
      // known to exist. Any exception thrown by that call propagates from here, not through the
      // missing-id path below.
      View noInternetErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetErrorLayout == null) {
        break missingId;
      }
      NoInternetErrorViewBinding binding$noInternetErrorLayout = NoInternetErrorViewBinding.bind(noInternetErrorLayout);

      // Taken from the root by a cast instead of a lookup, because findChildViewById searches only
      // the root's descendants. A root of any other type throws ClassCastException here.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      return new FragmentDiscoverEventsBinding((SwipeRefreshLayout) rootView,
          discoverEventsRecycler, eventNoContentView, loading, binding$noInternetErrorLayout,
          swipeLayout);
    }
    // id still holds the value set just before the failed lookup, for example R.id.loading when
    // only the animation view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
