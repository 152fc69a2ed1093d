/*
 * Binds the network container layout, whose ConstraintLayout root holds a tab layout and a
 * ViewPager2. inflate creates the tree and bind finds both children by id. If either is missing,
 * bind throws a NullPointerException naming the first absent id, so a returned binding always
 * holds both views.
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
import androidx.viewpager2.widget.ViewPager2;

import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTabLayout;

/**
 * The only factory is bind, so both public fields are set in every instance.
 */
public final class FragmentNetworkContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentNetworkContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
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
  public static FragmentNetworkContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A parent only shapes layout params, and attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_network_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetworkContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error can name it.
    int id;
    missingId: {
      // The tab layout is checked first, so when both views are absent the error names the tab
      // layout's id.
      id = R.id.tabLayout;
      MVTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root element; another type throws ClassCastException.
      return new FragmentNetworkContainerBinding((ConstraintLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id is turned into its resource name so the exception names the absent view rather than a
    // bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
