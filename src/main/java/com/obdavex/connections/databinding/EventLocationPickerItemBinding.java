/*
 * Binds one item of the event_location_picker_item layout: an address text, a location image and a
 * name text inside a ConstraintLayout root. inflate creates the tree and passes the root to bind.
 * bind finds the children by id in order and throws NullPointerException naming the first one
 * missing. The root is kept both as rootView and as the public container field, so both point to
 * the same object.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class EventLocationPickerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVTextViewB2C address;

  /**
   * This is the same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final MVTextViewB2C name;

  private EventLocationPickerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVTextViewB2C address, @NonNull ConstraintLayout container,
      @NonNull ImageView locationImage, @NonNull MVTextViewB2C name) {
    this.rootView = rootView;
    this.address = address;
    this.container = container;
    this.locationImage = locationImage;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventLocationPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventLocationPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout parameters. The root is added to it by hand when attachToParent
    // is true, which requires the parent to be non-null.
    View root = inflater.inflate(R.layout.event_location_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventLocationPickerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup sets id first, so a break leaves the id of the failed view for the message built
    // after the block. If address is missing, no further lookups or casts run.
    missingId: {
      id = R.id.address;
      MVTextViewB2C address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // The cast happens between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, after address was found but before locationImage is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.locationImage;
      ImageView locationImage = ViewBindings.findChildViewById(rootView, id);
      if (locationImage == null) {
        break missingId;
      }

      id = R.id.name;
      MVTextViewB2C name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new EventLocationPickerItemBinding((ConstraintLayout) rootView, address, container,
          locationImage, name);
    }
    // Resolves the failed id to its full resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
