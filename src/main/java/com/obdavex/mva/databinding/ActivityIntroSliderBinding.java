/*
 * Binds the activity_intro_slider layout, whose RelativeLayout root holds a pager of intro
 * screens, its dot indicator and two controls. inflate creates the tree detached and adds it to
 * the parent only if asked, then hands it to bind. bind looks up the four children in turn and
 * returns a holder, or throws as soon as one is absent.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVViewPagerDotIndicator;

public final class ActivityIntroSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MVButton btnIntroCta;

  @NonNull
  public final ImageView closeImageView;

  /**
   * Stored beside viewPagerIntroScreens, but this holder does not connect the two, so keeping the
   * indicator in step with the pager is up to the caller.
   */
  @NonNull
  public final MVViewPagerDotIndicator dotsIndicator;

  @NonNull
  public final ViewPager viewPagerIntroScreens;

  private ActivityIntroSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull MVButton btnIntroCta, @NonNull ImageView closeImageView,
      @NonNull MVViewPagerDotIndicator dotsIndicator, @NonNull ViewPager viewPagerIntroScreens) {
    this.rootView = rootView;
    this.btnIntroCta = btnIntroCta;
    this.closeImageView = closeImageView;
    this.dotsIndicator = dotsIndicator;
    this.viewPagerIntroScreens = viewPagerIntroScreens;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent is used only for layout parameters; attaching happens through
    // addView, so the root is bound the same way whether or not it is attached.
    View root = inflater.inflate(R.layout.activity_intro_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroSliderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared; if both btn_intro_cta and dots_indicator
      // are missing, only btn_intro_cta is reported, because the block is left at the first null.
      id = R.id.btn_intro_cta;
      MVButton btnIntroCta = ViewBindings.findChildViewById(rootView, id);
      if (btnIntroCta == null) {
        break missingId;
      }

      id = R.id.close_image_view;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      MVViewPagerDotIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager_intro_screens;
      ViewPager viewPagerIntroScreens = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIntroScreens == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root must be a RelativeLayout or
      // the cast throws.
      return new ActivityIntroSliderBinding((RelativeLayout) rootView, btnIntroCta, closeImageView,
          dotsIndicator, viewPagerIntroScreens);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
