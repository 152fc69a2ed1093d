/*
 * Wraps the inflated fragment_news layout in an object that holds typed, non-null references to
 * its feed list, its swipe-refresh container and its shimmer placeholder. It also holds three
 * included sub-layouts, each wrapped in its own binding. Both inflate overloads end in bind, which
 * looks up each view by id in a fixed order. It then either builds the instance through the
 * private constructor or throws, naming the first id it could not find. The instance keeps no
 * state beyond these final references, and getRoot returns the FrameLayout that bind received.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.obdavex.connections.R;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding for the included empty-state layout, built by calling its own bind on the view found
   * under emptyViewLayoutInclude.
   */
  @NonNull
  public final IncludeViewNewsEmptyBinding emptyViewLayoutInclude;

  @NonNull
  public final EpoxyRecyclerView newsFeedRecycler;

  @NonNull
  public final SwipeRefreshLayout newsFeedSwipeRefresh;

  @NonNull
  public final NoInternetErrorViewBinding noInternetErrorLayout;

  @NonNull
  public final DiscussionRestrictedViewBinding restrictedAccessLayout;

  @NonNull
  public final LinearLayout shimmerProgress;

  @NonNull
  public final ShimmerFrameLayout viewShimmer;

  /**
   * Private, so bind is the only way to obtain an instance, and every field has been checked
   * non-null before it is stored.
   */
  private FragmentNewsBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeViewNewsEmptyBinding emptyViewLayoutInclude,
      @NonNull EpoxyRecyclerView newsFeedRecycler,
      @NonNull SwipeRefreshLayout newsFeedSwipeRefresh,
      @NonNull NoInternetErrorViewBinding noInternetErrorLayout,
      @NonNull DiscussionRestrictedViewBinding restrictedAccessLayout,
      @NonNull LinearLayout shimmerProgress, @NonNull ShimmerFrameLayout viewShimmer) {
    this.rootView = rootView;
    this.emptyViewLayoutInclude = emptyViewLayoutInclude;
    this.newsFeedRecycler = newsFeedRecycler;
    this.newsFeedSwipeRefresh = newsFeedSwipeRefresh;
    this.noInternetErrorLayout = noInternetErrorLayout;
    this.restrictedAccessLayout = restrictedAccessLayout;
    this.shimmerProgress = shimmerProgress;
    this.viewShimmer = viewShimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the root standalone, so layout_ attributes
    // on the root of fragment_news get no parent to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent produce the root's layout params without attaching
    // it yet. Attaching happens below only on request, and then parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is written to id before its lookup, so a null lookup breaks out with id already
      // naming that view. Because the checks run in this order, when several views are absent only
      // the first one in this order is reported.
      id = R.id.emptyViewLayoutInclude;
      View emptyViewLayoutInclude = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLayoutInclude == null) {
        break missingId;
      }
      // The nested bind runs at once on the found view, so any exception it throws propagates out
      // of this call before the remaining lookups run.
      IncludeViewNewsEmptyBinding binding_emptyViewLayoutInclude = IncludeViewNewsEmptyBinding.bind(emptyViewLayoutInclude);

      id = R.id.newsFeedRecycler;
      EpoxyRecyclerView newsFeedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedRecycler == null) {
        break missingId;
      }

      id = R.id.news_feed_swipe_refresh;
      SwipeRefreshLayout newsFeedSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.no_internet_error_layout;
      View noInternetErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetErrorLayout == null) {
        break missingId;
      }
      NoInternetErrorViewBinding binding_noInternetErrorLayout = NoInternetErrorViewBinding.bind(noInternetErrorLayout);

      id = R.id.restricted_access_layout;
      View restrictedAccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (restrictedAccessLayout == null) {
        break missingId;
      }
      DiscussionRestrictedViewBinding binding_restrictedAccessLayout = DiscussionRestrictedViewBinding.bind(restrictedAccessLayout);

      id = R.id.shimmerProgress;
      LinearLayout shimmerProgress = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProgress == null) {
        break missingId;
      }

      id = R.id.view_shimmer;
      ShimmerFrameLayout viewShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewShimmer == null) {
        break missingId;
      }

      // The cast assumes the root of fragment_news is a FrameLayout. Any other root type throws
      // ClassCastException here, and only after all seven lookups succeed.
      return new FragmentNewsBinding((FrameLayout) rootView, binding_emptyViewLayoutInclude,
          newsFeedRecycler, newsFeedSwipeRefresh, binding_noInternetErrorLayout,
          binding_restrictedAccessLayout, shimmerProgress, viewShimmer);
    }
    // Reached only through a break. Example: if newsFeedRecycler is absent, id still holds
    // R.id.newsFeedRecycler and getResourceName turns it into a full name ending in
    // id/newsFeedRecycler. The message then reads Missing required view with ID: followed by that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
