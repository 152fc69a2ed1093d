/*
 * Wraps the inflated fragment_people_nearby layout, rooted in a CoordinatorLayout, in an object of
 * typed references to its views. These are a RecyclerView, its SwipeRefreshLayout, three
 * MVNoContentViewB2C views and three included layouts wrapped in their own bindings. Both inflate
 * overloads reach bind, which resolves each id in a fixed order and binds each included layout as
 * soon as it is found. It then either builds the instance through the private constructor or
 * throws, naming the first id it could not find. Here the swipe-refresh container is a descendant
 * of the root and is looked up like any other view.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.connections.R;
import com.obdavex.mva.core.databinding.LayoutErrorViewBinding;
import com.obdavex.mva.core.databinding.LayoutLoadingViewBinding;
import com.obdavex.mva.core.views.MVNoContentViewB2C;

public final class FragmentPeopleNearbyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MVNoContentViewB2C layoutEmptyState;

  @NonNull
  public final LayoutErrorViewBinding layoutError;

  @NonNull
  public final LayoutLoadingViewBinding layoutLoading;

  @NonNull
  public final MVNoContentViewB2C layoutLocationAvailability;

  @NonNull
  public final MVNoContentViewB2C layoutLocationPermission;

  @NonNull
  public final PeopleNearbyAppbarBinding nearbyAppbar;

  @NonNull
  public final RecyclerView rvNearby;

  @NonNull
  public final SwipeRefreshLayout srlPeopleNearby;

  /**
   * Private, so instances exist only after bind has found every view, and no field can be null
   * afterwards.
   */
  private FragmentPeopleNearbyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MVNoContentViewB2C layoutEmptyState, @NonNull LayoutErrorViewBinding layoutError,
      @NonNull LayoutLoadingViewBinding layoutLoading,
      @NonNull MVNoContentViewB2C layoutLocationAvailability,
      @NonNull MVNoContentViewB2C layoutLocationPermission,
      @NonNull PeopleNearbyAppbarBinding nearbyAppbar, @NonNull RecyclerView rvNearby,
      @NonNull SwipeRefreshLayout srlPeopleNearby) {
    this.rootView = rootView;
    this.layoutEmptyState = layoutEmptyState;
    this.layoutError = layoutError;
    this.layoutLoading = layoutLoading;
    this.layoutLocationAvailability = layoutLocationAvailability;
    this.layoutLocationPermission = layoutLocationPermission;
    this.nearbyAppbar = nearbyAppbar;
    this.rvNearby = rvNearby;
    this.srlPeopleNearby = srlPeopleNearby;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeopleNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is created standalone, and the caller decides where to
    // add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeopleNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from that parent
    // without adding it. The root is added below only when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_people_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeopleNearbyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Assigning id before each lookup keeps it pointing at the view being checked, which is the
      // view the throw after the block reports.
      id = R.id.layoutEmptyState;
      MVNoContentViewB2C layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // Binding the include immediately means any exception from the nested bind is raised from
      // this call before the remaining lookups run.
      LayoutErrorViewBinding binding_layoutError = LayoutErrorViewBinding.bind(layoutError);

      id = R.id.layoutLoading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      LayoutLoadingViewBinding binding_layoutLoading = LayoutLoadingViewBinding.bind(layoutLoading);

      id = R.id.layoutLocationAvailability;
      MVNoContentViewB2C layoutLocationAvailability = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationAvailability == null) {
        break missingId;
      }

      id = R.id.layoutLocationPermission;
      MVNoContentViewB2C layoutLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationPermission == null) {
        break missingId;
      }

      id = R.id.nearbyAppbar;
      View nearbyAppbar = ViewBindings.findChildViewById(rootView, id);
      if (nearbyAppbar == null) {
        break missingId;
      }
      PeopleNearbyAppbarBinding binding_nearbyAppbar = PeopleNearbyAppbarBinding.bind(nearbyAppbar);

      id = R.id.rvNearby;
      RecyclerView rvNearby = ViewBindings.findChildViewById(rootView, id);
      if (rvNearby == null) {
        break missingId;
      }

      id = R.id.srlPeopleNearby;
      // This lookup searches the root's descendants only, so the swipe container must sit
      // somewhere below the CoordinatorLayout rather than be the root itself.
      SwipeRefreshLayout srlPeopleNearby = ViewBindings.findChildViewById(rootView, id);
      if (srlPeopleNearby == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed. A root that is not a
      // CoordinatorLayout but has every view present therefore fails here with ClassCastException.
      return new FragmentPeopleNearbyBinding((CoordinatorLayout) rootView, layoutEmptyState,
          binding_layoutError, binding_layoutLoading, layoutLocationAvailability,
          layoutLocationPermission, binding_nearbyAppbar, rvNearby, srlPeopleNearby);
    }
    // Example: with layoutLocationPermission absent, the four lookups before it pass and id holds
    // R.id.layoutLocationPermission. The message then ends with the resource name ending in
    // id/layoutLocationPermission.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
