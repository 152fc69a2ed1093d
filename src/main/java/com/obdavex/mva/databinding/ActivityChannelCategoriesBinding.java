/*
 * Binds the activity_channel_categories layout to a tab strip, toolbar and view pager inside a
 * LinearLayout root. inflate produces the views and passes the root to bind. bind resolves the
 * three children by ID in order and wraps them, or throws for the first one missing.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVToolbar;

public final class ActivityChannelCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout categoriesTabLayout;

  @NonNull
  public final MVToolbar categoriesToolbar;

  @NonNull
  public final ViewPager categoriesViewpager;

  private ActivityChannelCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout categoriesTabLayout, @NonNull MVToolbar categoriesToolbar,
      @NonNull ViewPager categoriesViewpager) {
    this.rootView = rootView;
    this.categoriesTabLayout = categoriesTabLayout;
    this.categoriesToolbar = categoriesToolbar;
    this.categoriesViewpager = categoriesViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params; the root stays detached until
    // the addView call below.
    View root = inflater.inflate(R.layout.activity_channel_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelCategoriesBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // The checks run tab layout, then toolbar, then view pager, so when several are absent the
    // exception names whichever comes first in that order.
    missingId: {
      id = R.id.categories_tabLayout;
      TabLayout categoriesTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTabLayout == null) {
        break missingId;
      }

      id = R.id.categories_toolbar;
      MVToolbar categoriesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (categoriesToolbar == null) {
        break missingId;
      }

      id = R.id.categories_viewpager;
      ViewPager categoriesViewpager = ViewBindings.findChildViewById(rootView, id);
      if (categoriesViewpager == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout. Otherwise
      // ClassCastException is thrown even though every child was found.
      return new ActivityChannelCategoriesBinding((LinearLayout) rootView, categoriesTabLayout,
          categoriesToolbar, categoriesViewpager);
    }
    // For example, if no child carries the categories_viewpager ID, control reaches here with id
    // set to that ID, and the message reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
