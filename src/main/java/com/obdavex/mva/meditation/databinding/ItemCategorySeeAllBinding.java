/*
 * Binds the see-all item layout, a FrameLayout root that contains one image view. Each inflate
 * path ends in bind, which returns a binding only when that image is found and otherwise throws a
 * NullPointerException naming its id.
 */
package com.obdavex.mva.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.meditation.R;

public final class ItemCategorySeeAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivSeeAll;

  private ItemCategorySeeAllBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivSeeAll) {
    this.rootView = rootView;
    this.ivSeeAll = ivSeeAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategorySeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategorySeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategorySeeAllBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Only one child is required, so a failed lookup always reports ivSeeAll.
      id = R.id.ivSeeAll;
      AppCompatImageView ivSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeAll == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so if ivSeeAll is missing the
      // missing-view error is thrown before the root's type is checked.
      return new ItemCategorySeeAllBinding((FrameLayout) rootView, ivSeeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
