/*
 * Gives typed access to the views of one list_item_blocked_user row: an unblock image, a profile
 * image and a name text, under a LinearLayout root. inflate creates the row and hands its root to
 * bind. bind resolves the three children by id in order and builds the holder, throwing a
 * NullPointerException that names the first id it cannot find.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ListItemBlockedUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivUnblock;

  @NonNull
  public final ShapeableImageView profileImageView;

  @NonNull
  public final MVTextViewB2C tvBlockedUserName;

  private ListItemBlockedUserBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivUnblock, @NonNull ShapeableImageView profileImageView,
      @NonNull MVTextViewB2C tvBlockedUserName) {
    this.rootView = rootView;
    this.ivUnblock = ivUnblock;
    this.profileImageView = profileImageView;
    this.tvBlockedUserName = tvBlockedUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBlockedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent's layout params but stays detached unless attachToParent is true. In
    // that case it is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_blocked_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBlockedUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is ivUnblock, profile_image_view, then tvBlockedUserName; id is updated before
    // each lookup, so the message names the first one missing.
    missingId: {
      id = R.id.ivUnblock;
      AppCompatImageView ivUnblock = ViewBindings.findChildViewById(rootView, id);
      if (ivUnblock == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      ShapeableImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.tvBlockedUserName;
      MVTextViewB2C tvBlockedUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockedUserName == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all three lookups succeed, so a wrong root type
      // shows up here as ClassCastException.
      return new ListItemBlockedUserBinding((LinearLayout) rootView, ivUnblock, profileImageView,
          tvBlockedUserName);
    }
    // The failed lookup's id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
