/*
 * Binds a small see-all layout made of a LinearLayout root and a single ImageView child. Both
 * inflate overloads route through bind. bind either returns the binding or throws a
 * NullPointerException that names see_all_imageView when that child is absent.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;

public final class CategoryQuestViewSeeAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView seeAllImageView;

  private CategoryQuestViewSeeAllBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView seeAllImageView) {
    this.rootView = rootView;
    this.seeAllImageView = seeAllImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryQuestViewSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryQuestViewSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_quest_view_see_all, parent, false);
    // The inflater never attaches; the add happens here instead, so parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryQuestViewSeeAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.see_all_imageView;
      // The search covers the views below rootView; a view carrying this id that is not an
      // ImageView fails with ClassCastException at this assignment.
      ImageView seeAllImageView = ViewBindings.findChildViewById(rootView, id);
      if (seeAllImageView == null) {
        break missingId;
      }

      // The LinearLayout cast is the one check on the root's type, and it runs only after the
      // image view was found.
      return new CategoryQuestViewSeeAllBinding((LinearLayout) rootView, seeAllImageView);
    }
    // Only one lookup exists, so the reported name is always the see_all_imageView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
