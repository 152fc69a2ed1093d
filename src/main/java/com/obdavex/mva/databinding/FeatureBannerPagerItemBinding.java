/*
 * Holds typed references to the views of the feature_banner_pager_item layout: a pager, its dot
 * indicator and a RecyclerView inside a root ConstraintLayout. inflate inflates the layout and
 * passes the root to bind. bind looks up the three children in order and either builds the holder
 * or throws naming the first missing ID. viewPagerLayout is the root itself.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.controller.util.WrapContentHeightViewPager;
import com.obdavex.mva.core.views.MVViewPagerDotIndicator;

public final class FeatureBannerPagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVViewPagerDotIndicator bannerDotsIndicator;

  @NonNull
  public final WrapContentHeightViewPager bannerViewPager;

  @NonNull
  public final RecyclerView recyclerViewItem;

  @NonNull
  public final ConstraintLayout viewPagerLayout;

  private FeatureBannerPagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVViewPagerDotIndicator bannerDotsIndicator,
      @NonNull WrapContentHeightViewPager bannerViewPager,
      @NonNull RecyclerView recyclerViewItem, @NonNull ConstraintLayout viewPagerLayout) {
    this.rootView = rootView;
    this.bannerDotsIndicator = bannerDotsIndicator;
    this.bannerViewPager = bannerViewPager;
    this.recyclerViewItem = recyclerViewItem;
    this.viewPagerLayout = viewPagerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureBannerPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the item is not attached and receives no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureBannerPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params and attaches only when asked; attachToParent true
    // requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.feature_banner_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureBannerPagerItemBinding bind(@NonNull View rootView) {
    // Records the ID of each lookup in turn. If recycler_view_item is absent, id holds
    // R.id.recycler_view_item when the throw runs.
    int id;
    missingId: {
      id = R.id.bannerDotsIndicator;
      MVViewPagerDotIndicator bannerDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerDotsIndicator == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      WrapContentHeightViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.recycler_view_item;
      RecyclerView recyclerViewItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewItem == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up, and the cast throws a
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout viewPagerLayout = (ConstraintLayout) rootView;

      return new FeatureBannerPagerItemBinding((ConstraintLayout) rootView, bannerDotsIndicator,
          bannerViewPager, recyclerViewItem, viewPagerLayout);
    }
    // Builds the error message from the failing ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
