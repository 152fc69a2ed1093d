/*
 * Binds the activity_home layout: a RelativeLayout root holding a bottom navigation bar, a
 * toolbar, a ViewPager2 and two included layouts. For each include, bind finds the include's root
 * by ID and passes it to that include's own binding class. The result is stored as a nested
 * binding rather than a view. The root is stored twice, as the private field that getRoot returns
 * and as the public rootView field, and both hold the same object.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.databinding.LayoutLoadingViewBinding;
import com.obdavex.mva.core.databinding.OnlineIndicatorLayoutBinding;
import com.obdavex.mva.core.views.MVToolbar;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Named root because the public rootView field takes that name; bind passes the same
   * RelativeLayout to both.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final LayoutLoadingViewBinding layoutLoading;

  @NonNull
  public final OnlineIndicatorLayoutBinding onlineIndicatorLayout;

  /**
   * Same instance as root; it comes from the cast in bind, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MVToolbar toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The first and fifth arguments always receive the same RelativeLayout from bind.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout root,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull LayoutLoadingViewBinding layoutLoading,
      @NonNull OnlineIndicatorLayoutBinding onlineIndicatorLayout,
      @NonNull RelativeLayout rootView, @NonNull MVToolbar toolbar, @NonNull ViewPager2 viewpager) {
    this.root = root;
    this.bottomNavigationView = bottomNavigationView;
    this.layoutLoading = layoutLoading;
    this.onlineIndicatorLayout = onlineIndicatorLayout;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed here only supplies layout params; attaching happens in the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the constructor and reaches the error path with id set
    // to the lookup that failed.
    missingId: {
      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      // The include is found as a plain View and wrapped by LayoutLoadingViewBinding.bind before
      // the next lookup runs. That call therefore happens even if a later view in this method
      // turns out to be missing.
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      LayoutLoadingViewBinding binding_layoutLoading = LayoutLoadingViewBinding.bind(layoutLoading);

      id = R.id.online_indicator_layout;
      View onlineIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineIndicatorLayout == null) {
        break missingId;
      }
      // Same pattern as layoutLoading: the include's root is found here and handed to its own
      // binding class.
      OnlineIndicatorLayoutBinding binding_onlineIndicatorLayout = OnlineIndicatorLayoutBinding.bind(onlineIndicatorLayout);

      // The cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before toolbar and viewpager are checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // Lookups run in declared order, so if both toolbar and viewpager are missing, only toolbar
      // is named.
      id = R.id.toolbar;
      MVToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootLayout is passed twice, once for the root field and once for rootView.
      return new ActivityHomeBinding(rootLayout, bottomNavigationView,
          binding_layoutLoading, binding_onlineIndicatorLayout, rootLayout, toolbar, viewpager);
    }
    // The message gives the full name of the first missing ID, for example
    // "com.obdavex.mva:id/viewpager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
