/*
 * Binds the activity_network_details layout, whose root is a CustomSwipeToRefresh, to typed fields
 * for an app bar, a collapsing toolbar, a coordinator layout, a loading animation, a no-content
 * view and four included layouts. bind resolves nine children by ID, in the order the fields are
 * declared. Each included layout is wrapped in its own nested binding as soon as it is found. The
 * binding is built only when all nine exist. Otherwise bind throws a NullPointerException that
 * names the first missing ID, and any nested bindings created before that point are discarded.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obdavex.connections.R;
import com.obdavex.core.view.CustomSwipeToRefresh;
import com.obdavex.mva.core.views.MVNoContentViewB2C;

public final class ActivityNetworkDetailsBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeToRefresh rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A nested binding for an included layout, as are restrictedAccessLayout, tabsLayout and
   * toolbarView; their inner views are reached through these objects.
   */
  @NonNull
  public final NetworkDetailsHeaderViewBinding headerView;

  @NonNull
  public final LottieAnimationView loadingAnimationView;

  @NonNull
  public final MVNoContentViewB2C noInternetView;

  /**
   * The same object as the root, so it needs no ID and can never be the reason bind fails.
   */
  @NonNull
  public final CustomSwipeToRefresh refreshLayout;

  @NonNull
  public final NetworkDetailsRestrictedAccessViewBinding restrictedAccessLayout;

  @NonNull
  public final NetworkDetailsTabPagerBinding tabsLayout;

  @NonNull
  public final NetworkDetailsToolbarBinding toolbarView;

  private ActivityNetworkDetailsBinding(@NonNull CustomSwipeToRefresh rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull NetworkDetailsHeaderViewBinding headerView,
      @NonNull LottieAnimationView loadingAnimationView,
      @NonNull MVNoContentViewB2C noInternetView, @NonNull CustomSwipeToRefresh refreshLayout,
      @NonNull NetworkDetailsRestrictedAccessViewBinding restrictedAccessLayout,
      @NonNull NetworkDetailsTabPagerBinding tabsLayout,
      @NonNull NetworkDetailsToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.headerView = headerView;
    this.loadingAnimationView = loadingAnimationView;
    this.noInternetView = noInternetView;
    this.refreshLayout = refreshLayout;
    this.restrictedAccessLayout = restrictedAccessLayout;
    this.tabsLayout = tabsLayout;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public CustomSwipeToRefresh getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, so that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_network_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the view that failed. For example,
    // if loading_animation_view is missing, the header binding has already been built, nothing
    // after it is checked, and the message names loading_animation_view.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Built right after the lookup and before later views are checked, so its own bind runs even
      // if a later lookup fails.
      NetworkDetailsHeaderViewBinding binding_headerView = NetworkDetailsHeaderViewBinding.bind(headerView);

      id = R.id.loading_animation_view;
      LottieAnimationView loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      id = R.id.noInternetView;
      MVNoContentViewB2C noInternetView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetView == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      CustomSwipeToRefresh refreshLayout = (CustomSwipeToRefresh) rootView;

      // Looked up after the cast above, so a root of the wrong type fails with ClassCastException
      // before the remaining IDs are checked.
      id = R.id.restricted_access_layout;
      View restrictedAccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (restrictedAccessLayout == null) {
        break missingId;
      }
      // Wrapped the same way as the header, immediately after its view is found.
      NetworkDetailsRestrictedAccessViewBinding binding_restrictedAccessLayout = NetworkDetailsRestrictedAccessViewBinding.bind(restrictedAccessLayout);

      id = R.id.tabs_layout;
      View tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }
      // The tab pager is bound from its included view, and its own views are reached through
      // binding_tabsLayout.
      NetworkDetailsTabPagerBinding binding_tabsLayout = NetworkDetailsTabPagerBinding.bind(tabsLayout);

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The last lookup, so this nested binding is created only when the other eight views are all
      // present.
      NetworkDetailsToolbarBinding binding_toolbarView = NetworkDetailsToolbarBinding.bind(toolbarView);

      // rootView is passed both as the root and, through refreshLayout, as a field, so both refer
      // to the same view.
      return new ActivityNetworkDetailsBinding((CustomSwipeToRefresh) rootView, appBarLayout,
          collapsingToolbar, coordinatorLayout, binding_headerView, loadingAnimationView,
          noInternetView, refreshLayout, binding_restrictedAccessLayout, binding_tabsLayout,
          binding_toolbarView);
    }
    // getResourceName yields the full name, e.g. "com.obdavex.connections:id/tabs_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
