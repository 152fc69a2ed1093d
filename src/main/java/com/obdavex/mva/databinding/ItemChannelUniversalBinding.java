/*
 * Wraps the item_channel_universal layout. A ConstraintLayout root holds a header with icon,
 * title, episode count and see-all image, a cover image with its frame, and a RecyclerView for
 * items. Callers inflate it or bind an existing root. bind looks up all eight children by id in a
 * fixed order and builds the binding only when every one is present. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.core.view.CustomImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemChannelUniversalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVTextViewB2C episodeCount;

  /**
   * Typed as plain View, so any widget with header_clickable_view as its id satisfies the lookup.
   */
  @NonNull
  public final View headerClickableView;

  @NonNull
  public final CustomImageView iconImageview;

  @NonNull
  public final ShapeableImageView imgCover;

  /**
   * Only the view reference is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView itemsRecyclerview;

  @NonNull
  public final FrameLayout layoutImageAsset;

  @NonNull
  public final ImageView seeAllImageview;

  @NonNull
  public final MVTextViewB2C titleTextView;

  private ItemChannelUniversalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVTextViewB2C episodeCount, @NonNull View headerClickableView,
      @NonNull CustomImageView iconImageview, @NonNull ShapeableImageView imgCover,
      @NonNull RecyclerView itemsRecyclerview, @NonNull FrameLayout layoutImageAsset,
      @NonNull ImageView seeAllImageview, @NonNull MVTextViewB2C titleTextView) {
    this.rootView = rootView;
    this.episodeCount = episodeCount;
    this.headerClickableView = headerClickableView;
    this.iconImageview = iconImageview;
    this.imgCover = imgCover;
    this.itemsRecyclerview = itemsRecyclerview;
    this.layoutImageAsset = layoutImageAsset;
    this.seeAllImageview = seeAllImageview;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelUniversalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelUniversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. Passing true for attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_channel_universal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelUniversalBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported in the exception.
    int id;
    // Each lookup overwrites id before searching, so breaking out leaves the failing id in place.
    // For example, if items_recyclerview is missing, the four earlier lookups pass, the fifth
    // breaks, and the message names items_recyclerview.
    missingId: {
      id = R.id.episode_count;
      MVTextViewB2C episodeCount = ViewBindings.findChildViewById(rootView, id);
      if (episodeCount == null) {
        break missingId;
      }

      id = R.id.header_clickable_view;
      View headerClickableView = ViewBindings.findChildViewById(rootView, id);
      if (headerClickableView == null) {
        break missingId;
      }

      id = R.id.icon_imageview;
      CustomImageView iconImageview = ViewBindings.findChildViewById(rootView, id);
      if (iconImageview == null) {
        break missingId;
      }

      id = R.id.img_cover;
      // ShapeableImageView comes from the Material Components library, so the layout must use that
      // class, or a subclass, under img_cover.
      ShapeableImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.items_recyclerview;
      RecyclerView itemsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecyclerview == null) {
        break missingId;
      }

      id = R.id.layout_image_asset;
      FrameLayout layoutImageAsset = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageAsset == null) {
        break missingId;
      }

      id = R.id.see_all_imageview;
      ImageView seeAllImageview = ViewBindings.findChildViewById(rootView, id);
      if (seeAllImageview == null) {
        break missingId;
      }

      id = R.id.title_textView;
      MVTextViewB2C titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type throws ClassCastException
      // even when every child was found.
      return new ItemChannelUniversalBinding((ConstraintLayout) rootView, episodeCount,
          headerClickableView, iconImageview, imgCover, itemsRecyclerview, layoutImageAsset,
          seeAllImageview, titleTextView);
    }
    // The resource name of the failed id is looked up only on this error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
