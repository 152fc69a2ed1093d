/*
 * Binds the item_course_grid layout, whose LinearLayout root holds an AspectRatioImageView
 * thumbnail, an offline indicator image and a section name text. Both inflate methods end in bind,
 * which looks up the three children by id and returns a binding only when all are found, throwing
 * a NullPointerException naming the first missing id otherwise.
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

import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemCourseGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AspectRatioImageView imgThumbnail;

  @NonNull
  public final ImageView ivAvailableOffline;

  @NonNull
  public final MVTextViewB2C tvSectionName;

  private ItemCourseGridBinding(@NonNull LinearLayout rootView,
      @NonNull AspectRatioImageView imgThumbnail, @NonNull ImageView ivAvailableOffline,
      @NonNull MVTextViewB2C tvSectionName) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.ivAvailableOffline = ivAvailableOffline;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attach stays off here and
    // happens through addView when requested.
    View root = inflater.inflate(R.layout.item_course_grid, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.img_thumbnail;
      // Lookups run img_thumbnail, iv_available_offline, tv_section_name; with the thumbnail
      // present and the offline icon missing, the message names iv_available_offline.
      AspectRatioImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_available_offline;
      ImageView ivAvailableOffline = ViewBindings.findChildViewById(rootView, id);
      if (ivAvailableOffline == null) {
        break missingId;
      }

      id = R.id.tv_section_name;
      MVTextViewB2C tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass, so a wrong root type
      // surfaces as ClassCastException here.
      return new ItemCourseGridBinding((LinearLayout) rootView, imgThumbnail, ivAvailableOffline,
          tvSectionName);
    }
    // Every break follows an assignment to id, so the reported name is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
