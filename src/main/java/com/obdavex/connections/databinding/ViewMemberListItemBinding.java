/*
 * Wraps the view_member_list_item layout: a ConstraintLayout root with designation, location and
 * name texts and a ShapeableImageView inside a MaterialCardView. Both inflate overloads end in
 * bind, which finds the five children by id in a fixed order and builds the binding only when all
 * are present; the first missing one is reported by resource name.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ViewMemberListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVTextViewB2C designation;

  @NonNull
  public final ShapeableImageView image;

  /**
   * Both the card and the image are searched from the root down, so image is found even when
   * nested in this card.
   */
  @NonNull
  public final MaterialCardView imageContainer;

  @NonNull
  public final MVTextViewB2C location;

  @NonNull
  public final MVTextViewB2C name;

  private ViewMemberListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVTextViewB2C designation, @NonNull ShapeableImageView image,
      @NonNull MaterialCardView imageContainer, @NonNull MVTextViewB2C location,
      @NonNull MVTextViewB2C name) {
    this.rootView = rootView;
    this.designation = designation;
    this.image = image;
    this.imageContainer = imageContainer;
    this.location = location;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_member_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.designation;
      MVTextViewB2C designation = ViewBindings.findChildViewById(rootView, id);
      if (designation == null) {
        break missingId;
      }

      // Only reached once designation exists; lookups stop at the first missing view, so later ids
      // are never searched.
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      MaterialCardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.location;
      MVTextViewB2C location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      // Example: with the first four views found and name missing, id holds R.id.name when the
      // break runs, and the exception message ends with name's resource name.
      id = R.id.name;
      MVTextViewB2C name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so a wrong root class surfaces as
      // ClassCastException only when every child is found.
      return new ViewMemberListItemBinding((ConstraintLayout) rootView, designation, image,
          imageContainer, location, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
