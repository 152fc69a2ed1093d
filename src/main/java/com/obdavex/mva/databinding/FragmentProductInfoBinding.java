/*
 * Binds the product info screen, which has a scroll view, a ConsumptionView for the content, an
 * MVNoContentViewB2C placeholder and an included enroll layout under a RelativeLayout root.
 * inflate builds the layout and passes the root to bind. bind resolves the four required children
 * in order, wraps the included enroll view in its own binding, and returns one holder. A missing
 * view stops binding with an exception naming its id.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.core.view.CustomScrollView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVNoContentViewB2C;
import com.obdavex.mva.ui.views.ConsumptionView;

@SuppressWarnings("all")
public final class FragmentProductInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConsumptionView productInfoContentLayout;

  @NonNull
  public final MVNoContentViewB2C productInfoNoContent;

  @NonNull
  public final CustomScrollView productScrollView;

  /**
   * A nested binding for the included enroll layout, built from the view found under
   * sales_bottom_enroll_layout.
   */
  @NonNull
  public final ViewProductInfoEnrollBinding salesBottomEnrollLayout;

  private FragmentProductInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ConsumptionView productInfoContentLayout,
      @NonNull MVNoContentViewB2C productInfoNoContent,
      @NonNull CustomScrollView productScrollView,
      @NonNull ViewProductInfoEnrollBinding salesBottomEnrollLayout) {
    this.rootView = rootView;
    this.productInfoContentLayout = productInfoContentLayout;
    this.productInfoNoContent = productInfoNoContent;
    this.productScrollView = productScrollView;
    this.salesBottomEnrollLayout = salesBottomEnrollLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root, which bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is content layout, no-content view, scroll view, then enroll layout; the first
   * absent view in that order is the one reported.
   */
  @NonNull
  public static FragmentProductInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.product_info_content_layout;
      ConsumptionView productInfoContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (productInfoContentLayout == null) {
        break missingId;
      }

      id = R.id.product_info_no_content;
      MVNoContentViewB2C productInfoNoContent = ViewBindings.findChildViewById(rootView, id);
      if (productInfoNoContent == null) {
        break missingId;
      }

      id = R.id.product_scroll_view;
      CustomScrollView productScrollView = ViewBindings.findChildViewById(rootView, id);
      if (productScrollView == null) {
        break missingId;
      }

      id = R.id.sales_bottom_enroll_layout;
      // Looked up as a plain View; typed access comes from the nested binding built in the next
      // step, so this check only proves the included root exists.
      View salesBottomEnrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (salesBottomEnrollLayout == null) {
        break missingId;
      }
      ViewProductInfoEnrollBinding binding_salesBottomEnrollLayout = ViewProductInfoEnrollBinding.bind(salesBottomEnrollLayout);

      // The root must be a RelativeLayout for this cast to succeed; otherwise ClassCastException
      // is thrown even though every child was found.
      return new FragmentProductInfoBinding((RelativeLayout) rootView, productInfoContentLayout,
          productInfoNoContent, productScrollView, binding_salesBottomEnrollLayout);
    }
    // Reports the first absent view in lookup order, e.g.
    // "com.obdavex.mva:id/product_scroll_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
