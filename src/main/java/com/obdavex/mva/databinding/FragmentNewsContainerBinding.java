/*
 * Binds the news container layout, whose LinearLayout root holds a tab layout with indicator
 * counts and a ViewPager2. bind looks up those two children by id and exposes the root a second
 * time as programsContainer. getRoot and that field therefore return the same LinearLayout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTabLayoutWithIndicatorCount;

public final class FragmentNewsContainerBinding implements ViewBinding {
  /**
   * Same object as programsContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MVTabLayoutWithIndicatorCount newsTabLayout;

  @NonNull
  public final ViewPager2 newsViewPager;

  /**
   * Not looked up by id; bind assigns the root view itself here.
   */
  @NonNull
  public final LinearLayout programsContainer;

  private FragmentNewsContainerBinding(@NonNull LinearLayout rootView,
      @NonNull MVTabLayoutWithIndicatorCount newsTabLayout, @NonNull ViewPager2 newsViewPager,
      @NonNull LinearLayout programsContainer) {
    this.rootView = rootView;
    this.newsTabLayout = newsTabLayout;
    this.newsViewPager = newsViewPager;
    this.programsContainer = programsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root rather than the parent, and bind casts that root.
    // Attaching is a separate step below.
    View root = inflater.inflate(R.layout.fragment_news_container, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsContainerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // These resource names mix underscores and camel case, for example news_tabLayout, and the
      // error message shows them in that form.
      id = R.id.news_tabLayout;
      MVTabLayoutWithIndicatorCount newsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsTabLayout == null) {
        break missingId;
      }

      id = R.id.news_viewPager;
      ViewPager2 newsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (newsViewPager == null) {
        break missingId;
      }

      // Cast rather than looked up because findChildViewById does not match the root. A root of
      // another class throws ClassCastException here.
      LinearLayout programsContainer = (LinearLayout) rootView;

      return new FragmentNewsContainerBinding((LinearLayout) rootView, newsTabLayout, newsViewPager,
          programsContainer);
    }
    // Reached only through a break. An id with no resource entry makes getResourceName throw
    // Resources.NotFoundException instead of building this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
