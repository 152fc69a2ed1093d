/*
 * Binds the academy_item layout to typed fields. inflate builds the view tree from the layout and
 * passes it to bind, which looks up the two required children by ID and wraps them with the root.
 * A caller that already has the inflated view can call bind directly.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obdavex.mva.R;
import com.obdavex.mva.ui.views.CascadedImageView;

public final class AcademyItemBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final CascadedImageView academyCascadeView;

  @NonNull
  public final CardView cardAcademy;

  @NonNull
  public final ShimmerFrameLayout shimmerAcademyItem;

  private AcademyItemBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull CascadedImageView academyCascadeView, @NonNull CardView cardAcademy,
      @NonNull ShimmerFrameLayout shimmerAcademyItem) {
    this.rootView = rootView;
    this.academyCascadeView = academyCascadeView;
    this.cardAcademy = cardAcademy;
    this.shimmerAcademyItem = shimmerAcademyItem;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcademyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcademyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view. The view is added below only when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.academy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcademyItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // Each lookup breaks out of this block on null, skipping the constructor and falling through
    // to the exception below.
    missingId: {
      id = R.id.academy_cascade_view;
      CascadedImageView academyCascadeView = ViewBindings.findChildViewById(rootView, id);
      if (academyCascadeView == null) {
        break missingId;
      }

      id = R.id.card_academy;
      CardView cardAcademy = ViewBindings.findChildViewById(rootView, id);
      if (cardAcademy == null) {
        break missingId;
      }

      // The root view is itself the shimmer layout, so shimmerAcademyItem and rootView hold the
      // same object. A root of any other type fails this cast with ClassCastException.
      ShimmerFrameLayout shimmerAcademyItem = (ShimmerFrameLayout) rootView;

      return new AcademyItemBinding((ShimmerFrameLayout) rootView, academyCascadeView, cardAcademy,
          shimmerAcademyItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
