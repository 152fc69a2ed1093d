/*
 * Binds item_standalone_course, a ConstraintLayout holding a single cover image. inflate builds
 * it, adds it to a parent if asked, and passes the root to bind. bind requires the cover child and
 * stores it as a ShapeableImageView. If the child is absent, bind throws a NullPointerException
 * that names the missing ID.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.mva.R;

public final class ItemStandaloneCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView cover;

  private ItemStandaloneCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView cover) {
    this.rootView = rootView;
    this.cover = cover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStandaloneCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandaloneCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_standalone_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandaloneCourseBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // This block does a single lookup, so the only way to reach the throw is a missing cover view.
    missingId: {
      id = R.id.cover;
      ShapeableImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemStandaloneCourseBinding((ConstraintLayout) rootView, cover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
