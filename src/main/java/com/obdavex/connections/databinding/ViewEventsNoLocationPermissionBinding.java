/*
 * Wraps the view_events_no_location_permission layout: a LinearLayout root holding a
 * MaterialButton, an MVTextViewB2C and an ImageView. Inflating goes through bind, which finds the
 * three children by id in declaration order and fails with the resource name of the first one
 * missing.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ViewEventsNoLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addLocation;

  @NonNull
  public final MVTextViewB2C allowLocationText;

  @NonNull
  public final ImageView location;

  private ViewEventsNoLocationPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addLocation, @NonNull MVTextViewB2C allowLocationText,
      @NonNull ImageView location) {
    this.rootView = rootView;
    this.addLocation = addLocation;
    this.allowLocationText = allowLocationText;
    this.location = location;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventsNoLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventsNoLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached; the attach step
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_events_no_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventsNoLocationPermissionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the earliest
      // missing one in the order addLocation, allowLocationText, location.
      id = R.id.addLocation;
      MaterialButton addLocation = ViewBindings.findChildViewById(rootView, id);
      if (addLocation == null) {
        break missingId;
      }

      id = R.id.allowLocationText;
      MVTextViewB2C allowLocationText = ViewBindings.findChildViewById(rootView, id);
      if (allowLocationText == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found; a root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view error.
      return new ViewEventsNoLocationPermissionBinding((LinearLayout) rootView, addLocation,
          allowLocationText, location);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
