/*
 * Binds the people_nearby_appbar layout, whose root is an AppBarLayout holding a toolbar, an
 * availability switch, constraint Groups, divider views and several text views. inflate builds the
 * tree and passes the root to bind, which casts it first, then resolves ten children by id in
 * declaration order and builds the binding only when all are present. The root is held twice, as
 * getRoot() and as apHeader.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.core.views.MVToolbar;

public final class PeopleNearbyAppbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same instance as rootView; bind takes it from the root cast rather than a child lookup.
   */
  @NonNull
  public final AppBarLayout apHeader;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references, so hiding
   * it hides those members together.
   */
  @NonNull
  public final Group groupAvailable;

  @NonNull
  public final Group groupDistance;

  /**
   * Declared as plain View, so any view class under lineAvailable in the layout binds here.
   */
  @NonNull
  public final View lineAvailable;

  @NonNull
  public final View lineDistance;

  @NonNull
  public final SwitchMaterial switchAvailable;

  @NonNull
  public final MVToolbar tbNearby;

  @NonNull
  public final MVTextViewB2C tvAvailableTitle;

  @NonNull
  public final MVTextViewB2C tvDiscoveryTitle;

  @NonNull
  public final MVTextViewB2C tvHint;

  @NonNull
  public final MVTextViewB2C tvMiles;

  private PeopleNearbyAppbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout apHeader, @NonNull Group groupAvailable,
      @NonNull Group groupDistance, @NonNull View lineAvailable, @NonNull View lineDistance,
      @NonNull SwitchMaterial switchAvailable, @NonNull MVToolbar tbNearby,
      @NonNull MVTextViewB2C tvAvailableTitle, @NonNull MVTextViewB2C tvDiscoveryTitle,
      @NonNull MVTextViewB2C tvHint, @NonNull MVTextViewB2C tvMiles) {
    this.rootView = rootView;
    this.apHeader = apHeader;
    this.groupAvailable = groupAvailable;
    this.groupDistance = groupDistance;
    this.lineAvailable = lineAvailable;
    this.lineDistance = lineDistance;
    this.switchAvailable = switchAvailable;
    this.tbNearby = tbNearby;
    this.tvAvailableTitle = tvAvailableTitle;
    this.tvDiscoveryTitle = tvDiscoveryTitle;
    this.tvHint = tvHint;
    this.tvMiles = tvMiles;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleNearbyAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleNearbyAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the AppBarLayout root, not parent; parent
    // is used only for layout params until addView.
    View root = inflater.inflate(R.layout.people_nearby_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleNearbyAppbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    AppBarLayout apHeader = (AppBarLayout) rootView;

    int id;
    // Each id is stored before its lookup; if groupAvailable is present but groupDistance is not,
    // the break leaves id at groupDistance and the message names it.
    missingId: {
      id = R.id.groupAvailable;
      // Lookups search the root's children and their descendants, not rootView itself.
      Group groupAvailable = ViewBindings.findChildViewById(rootView, id);
      if (groupAvailable == null) {
        break missingId;
      }

      id = R.id.groupDistance;
      Group groupDistance = ViewBindings.findChildViewById(rootView, id);
      if (groupDistance == null) {
        break missingId;
      }

      id = R.id.lineAvailable;
      View lineAvailable = ViewBindings.findChildViewById(rootView, id);
      if (lineAvailable == null) {
        break missingId;
      }

      id = R.id.lineDistance;
      View lineDistance = ViewBindings.findChildViewById(rootView, id);
      if (lineDistance == null) {
        break missingId;
      }

      id = R.id.switchAvailable;
      SwitchMaterial switchAvailable = ViewBindings.findChildViewById(rootView, id);
      if (switchAvailable == null) {
        break missingId;
      }

      id = R.id.tbNearby;
      MVToolbar tbNearby = ViewBindings.findChildViewById(rootView, id);
      if (tbNearby == null) {
        break missingId;
      }

      id = R.id.tvAvailableTitle;
      MVTextViewB2C tvAvailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscoveryTitle;
      MVTextViewB2C tvDiscoveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoveryTitle == null) {
        break missingId;
      }

      id = R.id.tvHint;
      MVTextViewB2C tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvMiles;
      MVTextViewB2C tvMiles = ViewBindings.findChildViewById(rootView, id);
      if (tvMiles == null) {
        break missingId;
      }

      // rootView is cast again here; this cannot fail, since the same cast already ran at the top
      // of bind.
      return new PeopleNearbyAppbarBinding((AppBarLayout) rootView, apHeader, groupAvailable,
          groupDistance, lineAvailable, lineDistance, switchAvailable, tbNearby, tvAvailableTitle,
          tvDiscoveryTitle, tvHint, tvMiles);
    }
    // Reached only after a break, with id naming the first required view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
