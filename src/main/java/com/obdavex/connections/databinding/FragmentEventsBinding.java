/*
 * Binds the events layout to a tab layout and a pager. inflate builds the tree from
 * R.layout.fragment_events and hands its root to bind. bind checks both children and then returns
 * the binding, or throws naming the missing id.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obdavex.connections.R;
import com.obdavex.uicomponents.views.MVTabLayout;

public final class FragmentEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVTabLayout tabLayout;

  /**
   * The older androidx ViewPager class, not ViewPager2 as on the invite screen.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes give no LayoutParams until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated root for bind. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // tabLayout is checked first, so if both views are missing, the error names tabLayout.
    missingId: {
      id = R.id.tabLayout;
      MVTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; another root type throws ClassCastException.
      return new FragmentEventsBinding((ConstraintLayout) rootView, tabLayout, viewPager);
    }
    // id holds the failed lookup, for example R.id.viewPager when only the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
