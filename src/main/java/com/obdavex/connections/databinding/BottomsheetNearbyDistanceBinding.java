/*
 * Binds the nearby-distance bottom sheet layout: a ConstraintLayout root holding a save button, a
 * distance SeekBar and two MVTextViewB2C labels. inflate builds the tree from
 * R.layout.bottomsheet_nearby_distance and passes it to bind. bind finds btnSave, seekbarDistance,
 * tvMiles and tvTitle in that order and either builds the binding or throws a NullPointerException
 * naming the first missing id.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class BottomsheetNearbyDistanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVButton btnSave;

  @NonNull
  public final SeekBar seekbarDistance;

  @NonNull
  public final MVTextViewB2C tvMiles;

  @NonNull
  public final MVTextViewB2C tvTitle;

  private BottomsheetNearbyDistanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVButton btnSave, @NonNull SeekBar seekbarDistance, @NonNull MVTextViewB2C tvMiles,
      @NonNull MVTextViewB2C tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.seekbarDistance = seekbarDistance;
    this.tvMiles = tvMiles;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetNearbyDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root; attach it later or use the three-argument form with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetNearbyDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here only affects layout params. The root is attached to parent by the
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_nearby_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetNearbyDistanceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A break skips the remaining lookups, so a layout missing seekbarDistance never has tvMiles
    // or tvTitle checked.
    missingId: {
      id = R.id.btnSave;
      MVButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.seekbarDistance;
      SeekBar seekbarDistance = ViewBindings.findChildViewById(rootView, id);
      if (seekbarDistance == null) {
        break missingId;
      }

      id = R.id.tvMiles;
      MVTextViewB2C tvMiles = ViewBindings.findChildViewById(rootView, id);
      if (tvMiles == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MVTextViewB2C tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new BottomsheetNearbyDistanceBinding((ConstraintLayout) rootView, btnSave,
          seekbarDistance, tvMiles, tvTitle);
    }
    // id still holds the resource from the failed lookup, which getResourceName turns into
    // package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
