/*
 * Wraps the big category banner item, a CardView holding a cover image, in typed references. Both
 * inflate overloads load R.layout.item_category_big_banner and pass it to bind, which looks up the
 * single required child and throws a NullPointerException naming its id if it is absent.
 */
package com.obdavex.mva.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.meditation.R;

public final class ItemCategoryBigBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final CardView cvSeriesBigCover;

  @NonNull
  public final AppCompatImageView ivSeriesBigCover;

  private ItemCategoryBigBannerBinding(@NonNull CardView rootView,
      @NonNull CardView cvSeriesBigCover, @NonNull AppCompatImageView ivSeriesBigCover) {
    this.rootView = rootView;
    this.cvSeriesBigCover = cvSeriesBigCover;
    this.ivSeriesBigCover = ivSeriesBigCover;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBigBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBigBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies layout params; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_category_big_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBigBannerBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException even if the image is also missing.
      CardView cvSeriesBigCover = (CardView) rootView;

      id = R.id.ivSeriesBigCover;
      AppCompatImageView ivSeriesBigCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSeriesBigCover == null) {
        break missingId;
      }

      return new ItemCategoryBigBannerBinding((CardView) rootView, cvSeriesBigCover,
          ivSeriesBigCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
