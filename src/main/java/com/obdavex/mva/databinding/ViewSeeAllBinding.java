/*
 * Ties the view_see_all layout to a LinearLayout root and the single ImageView inside it.
 * inflate() creates the layout and, when asked, adds it to the given parent, then hands it to
 * bind(). If the image view is absent, bind() throws an exception that names its resource.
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

public final class ViewSeeAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView seeAllImageView;

  private ViewSeeAllBinding(@NonNull LinearLayout rootView, @NonNull ImageView seeAllImageView) {
    this.rootView = rootView;
    this.seeAllImageView = seeAllImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new view detached; the caller places it in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the addView below is the only attaching step; the parent, if given,
    // still sets layout parameters.
    View root = inflater.inflate(R.layout.view_see_all, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeeAllBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.see_all_imageView;
      ImageView seeAllImageView = ViewBindings.findChildViewById(rootView, id);
      if (seeAllImageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewSeeAllBinding((LinearLayout) rootView, seeAllImageView);
    }
    // id still holds the see-all image ID here, the only one that is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
