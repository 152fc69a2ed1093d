/*
 * Binds the sales_a_pricing_card layout to typed fields: a corner banner, a check image, three
 * text views, and the ConstraintLayout root, exposed twice as rootView and container. inflate
 * builds the view tree and passes its root to bind. bind resolves the five children in order and
 * either returns a complete binding or throws a NullPointerException naming the first view that is
 * absent. Callers reach the views only through these final fields, which do not change after
 * construction.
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
import com.obdavex.mva.ui.views.custom_views.mva_extended.atoms.MVCornerBannerB2C;

public final class SalesAPricingCardBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVCornerBannerB2C badge;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final MVTextViewB2C price;

  @NonNull
  public final MVTextViewB2C subtitle;

  @NonNull
  public final MVTextViewB2C title;

  private SalesAPricingCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVCornerBannerB2C badge, @NonNull ConstraintLayout container,
      @NonNull ImageView imgCheck, @NonNull MVTextViewB2C price, @NonNull MVTextViewB2C subtitle,
      @NonNull MVTextViewB2C title) {
    this.rootView = rootView;
    this.badge = badge;
    this.container = container;
    this.imgCheck = imgCheck;
    this.price = price;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesAPricingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesAPricingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the card root even when a parent is
    // given; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.sales_a_pricing_card, parent, false);
    // Requires a non-null parent when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesAPricingCardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The badge is checked before the root cast, so if the badge is missing its ID is reported
      // before any type check on the root.
      MVCornerBannerB2C badge = ViewBindings.findChildViewById(rootView, R.id.badge);
      if (badge == null) {
        id = R.id.badge;
        break missingId;
      }

      // The container is the root itself; a root of another type throws ClassCastException at this
      // point.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Each failing branch sets id just before its break, so the error path has the ID of the
      // view that was missing.
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, R.id.img_check);
      if (imgCheck == null) {
        id = R.id.img_check;
        break missingId;
      }

      MVTextViewB2C price = ViewBindings.findChildViewById(rootView, R.id.price);
      if (price == null) {
        id = R.id.price;
        break missingId;
      }

      MVTextViewB2C subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        id = R.id.subtitle;
        break missingId;
      }

      MVTextViewB2C title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      return new SalesAPricingCardBinding((ConstraintLayout) rootView, badge, container, imgCheck,
          price, subtitle, title);
    }
    // Looking up the resource name gives the message a readable form, so a missing price yields
    // the price entry name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
