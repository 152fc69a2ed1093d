/*
 * Binds the profile row layout: a ConstraintLayout root with a divider View, two MVTextViewB2C
 * texts and an ImageView on the right. inflate builds the tree from layout_profile_view and
 * optionally adds it to a parent, then calls bind. bind resolves the four children by ID in order
 * and raises a NullPointerException naming the first one it cannot find.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class LayoutProfileViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final MVTextViewB2C profileViewSubText;

  @NonNull
  public final MVTextViewB2C profileViewText;

  @NonNull
  public final ImageView rightImageView;

  private LayoutProfileViewBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull MVTextViewB2C profileViewSubText, @NonNull MVTextViewB2C profileViewText,
      @NonNull ImageView rightImageView) {
    this.rootView = rootView;
    this.divider = divider;
    this.profileViewSubText = profileViewSubText;
    this.profileViewText = profileViewText;
    this.rightImageView = rightImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_profile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the child that was missing.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.profile_view_sub_text;
      MVTextViewB2C profileViewSubText = ViewBindings.findChildViewById(rootView, id);
      if (profileViewSubText == null) {
        break missingId;
      }

      id = R.id.profile_view_text;
      MVTextViewB2C profileViewText = ViewBindings.findChildViewById(rootView, id);
      if (profileViewText == null) {
        break missingId;
      }

      id = R.id.right_imageView;
      ImageView rightImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightImageView == null) {
        break missingId;
      }

      // All four children were found by this point. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutProfileViewBinding((ConstraintLayout) rootView, divider, profileViewSubText,
          profileViewText, rightImageView);
    }
    // For example, if right_imageView is absent, the message ends with id/right_imageView, taken
    // from the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
