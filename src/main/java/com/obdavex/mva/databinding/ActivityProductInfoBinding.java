/*
 * Binds the activity_product_info layout, a RelativeLayout root containing crossButton,
 * crossLayout, productFragmentLayout and productProgressBar, to typed final fields. inflate
 * inflates without attaching, optionally adds the root to a parent and calls bind; bind can also
 * be called on an existing root. bind checks the four IDs in order and builds the binding only if
 * all are found, so every field is non-null afterward.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;

public final class ActivityProductInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView crossButton;

  @NonNull
  public final FrameLayout crossLayout;

  @NonNull
  public final FrameLayout productFragmentLayout;

  @NonNull
  public final LinearLayout productProgressBar;

  private ActivityProductInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView crossButton, @NonNull FrameLayout crossLayout,
      @NonNull FrameLayout productFragmentLayout, @NonNull LinearLayout productProgressBar) {
    this.rootView = rootView;
    this.crossButton = crossButton;
    this.crossLayout = crossLayout;
    this.productFragmentLayout = productFragmentLayout;
    this.productProgressBar = productProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout attributes are not turned into layout params,
    // and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the root is added before bind
      // runs, so it stays in parent even if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Example: if cross_button and cross_layout are found but product_fragment_layout is not, the
    // break leaves id at R.id.product_fragment_layout, which is the name in the message, and
    // product_progress_bar is never looked up.
    missingId: {
      id = R.id.cross_button;
      ImageView crossButton = ViewBindings.findChildViewById(rootView, id);
      if (crossButton == null) {
        break missingId;
      }

      id = R.id.cross_layout;
      FrameLayout crossLayout = ViewBindings.findChildViewById(rootView, id);
      if (crossLayout == null) {
        break missingId;
      }

      id = R.id.product_fragment_layout;
      FrameLayout productFragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (productFragmentLayout == null) {
        break missingId;
      }

      id = R.id.product_progress_bar;
      LinearLayout productProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (productProgressBar == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; the cast is the last step, so a wrong root type fails
      // with ClassCastException.
      return new ActivityProductInfoBinding((RelativeLayout) rootView, crossButton, crossLayout,
          productFragmentLayout, productProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
