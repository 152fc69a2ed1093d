/*
 * Binds the small category banner item, a CardView root with a cover image and a title text. Both
 * inflate overloads inflate R.layout.item_category_small_banner and hand the result to bind. bind
 * looks up the two children in order and throws a NullPointerException naming the first one that
 * is missing.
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

import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.meditation.R;

public final class ItemCategorySmallBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same instance as rootView; no separate view is looked up for it.
   */
  @NonNull
  public final CardView cvSeriesSmallCover;

  @NonNull
  public final AppCompatImageView ivSeriesSmallCover;

  @NonNull
  public final MVTextViewB2C tvCategorySmallTitle;

  private ItemCategorySmallBannerBinding(@NonNull CardView rootView,
      @NonNull CardView cvSeriesSmallCover, @NonNull AppCompatImageView ivSeriesSmallCover,
      @NonNull MVTextViewB2C tvCategorySmallTitle) {
    this.rootView = rootView;
    this.cvSeriesSmallCover = cvSeriesSmallCover;
    this.ivSeriesSmallCover = ivSeriesSmallCover;
    this.tvCategorySmallTitle = tvCategorySmallTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategorySmallBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategorySmallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added to parent by hand only when asked, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_category_small_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategorySmallBannerBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException even when children are also missing.
      CardView cvSeriesSmallCover = (CardView) rootView;

      // The lookup order decides the error message: with both children missing, it names
      // ivSeriesSmallCover.
      id = R.id.ivSeriesSmallCover;
      AppCompatImageView ivSeriesSmallCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSeriesSmallCover == null) {
        break missingId;
      }

      id = R.id.tvCategorySmallTitle;
      MVTextViewB2C tvCategorySmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategorySmallTitle == null) {
        break missingId;
      }

      // The root cast here repeats the one held in cvSeriesSmallCover, so the two fields end up as
      // one object.
      return new ItemCategorySmallBannerBinding((CardView) rootView, cvSeriesSmallCover,
          ivSeriesSmallCover, tvCategorySmallTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
