/*
 * Wraps the inflated fragment_people_nearby_section layout, rooted in a ConstraintLayout, in an
 * object holding its views. These are its header row, title and see-all text views, a
 * RecyclerView, and an included enable-location card wrapped in its own binding. Both inflate
 * overloads end in bind, which checks five ids in a fixed order. It then either builds the
 * instance or throws with the resource name of the first id it could not find.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class FragmentPeopleNearbySectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutEnableLocationCardBinding layoutEnableLocation;

  @NonNull
  public final LinearLayout llNearbyHeader;

  @NonNull
  public final RecyclerView rvNearby;

  @NonNull
  public final MVTextViewB2C tvNearbySeeAll;

  @NonNull
  public final MVTextViewB2C tvNearbyTitle;

  /**
   * Private, so bind is the only route to an instance, and every argument has passed its null
   * check by then.
   */
  private FragmentPeopleNearbySectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEnableLocationCardBinding layoutEnableLocation,
      @NonNull LinearLayout llNearbyHeader, @NonNull RecyclerView rvNearby,
      @NonNull MVTextViewB2C tvNearbySeeAll, @NonNull MVTextViewB2C tvNearbyTitle) {
    this.rootView = rootView;
    this.layoutEnableLocation = layoutEnableLocation;
    this.llNearbyHeader = llNearbyHeader;
    this.rvNearby = rvNearby;
    this.tvNearbySeeAll = tvNearbySeeAll;
    this.tvNearbyTitle = tvNearbyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeopleNearbySectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeopleNearbySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is deferred. attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_people_nearby_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeopleNearbySectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it naming the view that failed.
      id = R.id.layoutEnableLocation;
      View layoutEnableLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnableLocation == null) {
        break missingId;
      }
      // The card's nested bind runs right away, and an exception from it propagates before the
      // header, list and text views are checked.
      LayoutEnableLocationCardBinding binding_layoutEnableLocation = LayoutEnableLocationCardBinding.bind(layoutEnableLocation);

      id = R.id.llNearbyHeader;
      LinearLayout llNearbyHeader = ViewBindings.findChildViewById(rootView, id);
      if (llNearbyHeader == null) {
        break missingId;
      }

      id = R.id.rvNearby;
      RecyclerView rvNearby = ViewBindings.findChildViewById(rootView, id);
      if (rvNearby == null) {
        break missingId;
      }

      id = R.id.tvNearbySeeAll;
      MVTextViewB2C tvNearbySeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvNearbySeeAll == null) {
        break missingId;
      }

      id = R.id.tvNearbyTitle;
      MVTextViewB2C tvNearbyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNearbyTitle == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a ConstraintLayout. That cast
      // happens only after all five lookups succeed.
      return new FragmentPeopleNearbySectionBinding((ConstraintLayout) rootView,
          binding_layoutEnableLocation, llNearbyHeader, rvNearby, tvNearbySeeAll, tvNearbyTitle);
    }
    // Example: if only tvNearbyTitle is absent, four lookups pass and id holds R.id.tvNearbyTitle.
    // The thrown NullPointerException message then ends with the resource name ending in
    // id/tvNearbyTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
