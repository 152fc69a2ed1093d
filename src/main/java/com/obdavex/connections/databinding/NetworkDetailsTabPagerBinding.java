/*
 * Holds the views of the network_details_tab_pager layout: a LinearLayout root containing an
 * MVTabLayout and a ViewPager2. bind finds the tab layout and then the pager, and throws a
 * NullPointerException naming the first absent id. The root itself is exposed both via getRoot and
 * as tabsContainer.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTabLayout;

public final class NetworkDetailsTabPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MVTabLayout tabLayout;

  /**
   * Refers to the root LinearLayout, the same instance getRoot returns.
   */
  @NonNull
  public final LinearLayout tabsContainer;

  @NonNull
  public final ViewPager2 viewPager;

  private NetworkDetailsTabPagerBinding(@NonNull LinearLayout rootView,
      @NonNull MVTabLayout tabLayout, @NonNull LinearLayout tabsContainer,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tabsContainer = tabsContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkDetailsTabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkDetailsTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the LinearLayout root; attaching, if requested, is done
    // by addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.network_details_tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkDetailsTabPagerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tabLayout;
      MVTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Taken from the root by a cast, not a lookup, so it never breaks out of the block and
      // leaves id unchanged; a failure after it still reports viewPager.
      LinearLayout tabsContainer = (LinearLayout) rootView;

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The rootView and tabsContainer arguments are the same view.
      return new NetworkDetailsTabPagerBinding((LinearLayout) rootView, tabLayout, tabsContainer,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
