/*
 * Binds the home_profile_view layout, a FrameLayout root holding one ShapeableImageView. inflate
 * builds the tree and hands it to bind. bind requires the profile_icon child and returns both
 * views in final fields, or throws a NullPointerException naming that id.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.mva.R;

public final class HomeProfileViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView profileIcon;

  private HomeProfileViewBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView profileIcon) {
    this.rootView = rootView;
    this.profileIcon = profileIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent is needed only when attachToParent asks for the
    // addView below.
    View root = inflater.inflate(R.layout.home_profile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeProfileViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // profile_icon is the only lookup, so it is the only id this message can ever name.
      id = R.id.profile_icon;
      ShapeableImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout; otherwise it throws ClassCastException after
      // profile_icon was found.
      return new HomeProfileViewBinding((FrameLayout) rootView, profileIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
