/*
 * Wraps the layout_enable_location_card layout, whose root is a MaterialCardView holding an
 * allow-location text view and a message text view. inflate and bind both return the holder. bind
 * looks up the two children and reuses the root as layoutEnableLocationPermission, so that field
 * and getRoot return the same object. A missing child ends binding with a NullPointerException
 * naming its id.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class LayoutEnableLocationCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MVTextViewB2C btnAllowLocation;

  @NonNull
  public final MaterialCardView layoutEnableLocationPermission;

  @NonNull
  public final MVTextViewB2C tvMessage;

  private LayoutEnableLocationCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MVTextViewB2C btnAllowLocation,
      @NonNull MaterialCardView layoutEnableLocationPermission, @NonNull MVTextViewB2C tvMessage) {
    this.rootView = rootView;
    this.btnAllowLocation = btnAllowLocation;
    this.layoutEnableLocationPermission = layoutEnableLocationPermission;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnableLocationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnableLocationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with parent's layout params but not attached; when attachToParent is
    // true it is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_enable_location_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnableLocationCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btnAllowLocation is checked first, so a layout missing both children reports
    // btnAllowLocation.
    missingId: {
      id = R.id.btnAllowLocation;
      MVTextViewB2C btnAllowLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowLocation == null) {
        break missingId;
      }

      // The root is cast between the two lookups, so a non-card root fails here with
      // ClassCastException once btnAllowLocation has been found.
      MaterialCardView layoutEnableLocationPermission = (MaterialCardView) rootView;

      id = R.id.tvMessage;
      MVTextViewB2C tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new LayoutEnableLocationCardBinding((MaterialCardView) rootView, btnAllowLocation,
          layoutEnableLocationPermission, tvMessage);
    }
    // Reached only after a break; id then holds btnAllowLocation or tvMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
