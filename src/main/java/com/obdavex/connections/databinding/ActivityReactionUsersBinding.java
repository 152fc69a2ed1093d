/*
 * Wraps the inflated reaction-users layout and exposes its seven required child views as final
 * fields. Callers get an instance from inflate, which inflates R.layout.activity_reaction_users
 * and hands the root to bind, or they call bind directly on a view that is already inflated. bind
 * looks up each child by id in a fixed order and throws a NullPointerException naming the first
 * one it cannot find, so no half-filled binding is ever returned.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ActivityReactionUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorUnderViewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MVTextViewB2C tvReactionTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances only come from bind after every view has been found non-null.
   */
  private ActivityReactionUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull LottieAnimationView loading, @NonNull View separator,
      @NonNull View separatorUnderViewPager, @NonNull TabLayout tabLayout,
      @NonNull MVTextViewB2C tvReactionTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.loading = loading;
    this.separator = separator;
    this.separatorUnderViewPager = separatorUnderViewPager;
    this.tabLayout = tabLayout;
    this.tvReactionTitle = tvReactionTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static ActivityReactionUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReactionUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only for layout params. Attaching is done
    // by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reaction_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReactionUsersBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding the view that was
    // missing. If imgBack and viewPager are both absent, only imgBack is reported.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separatorUnderViewPager;
      View separatorUnderViewPager = ViewBindings.findChildViewById(rootView, id);
      if (separatorUnderViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvReactionTitle;
      MVTextViewB2C tvReactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReactionTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityReactionUsersBinding((ConstraintLayout) rootView, imgBack, loading,
          separator, separatorUnderViewPager, tabLayout, tvReactionTitle, viewPager);
    }
    // getResourceName gives the package:type/entry form, so the message names the id as the layout
    // declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
