/*
 * Gives typed references to the views of the activity_on_ramp_quiz layout, so callers read fields
 * instead of looking up ids. Both inflate overloads build the layout and pass its root to bind.
 * bind finds each of the thirteen child views by id, casts the root to ConstraintLayout, and then
 * calls the private constructor. All thirteen views are required: bind throws on the first one
 * that is absent, so once an instance exists none of its fields is null.
 */
package com.obdavex.mva.onramp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obdavex.core.view.NonSwipeableViewPager;
import com.obdavex.mva.core.views.MVNoContentViewB2C;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.onramp.R;

public final class ActivityOnRampQuizBinding implements ViewBinding {
  /**
   * The layout root is kept private and read through getRoot. bind casts it to ConstraintLayout,
   * so a layout whose root is of another type cannot be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final MVNoContentViewB2C onRampNoContent;

  @NonNull
  public final Group onRampQuizContentGroup;

  @NonNull
  public final NonSwipeableViewPager onRampViewpagerQuiz;

  @NonNull
  public final ProgressBar pbOnRamp;

  @NonNull
  public final LottieAnimationView progressbar;

  @NonNull
  public final Barrier skipCta;

  @NonNull
  public final MVTextViewB2C skipTextView;

  @NonNull
  public final MVTextViewB2C tvProgress;

  private ActivityOnRampQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull ImageView imgBack, @NonNull ImageView imgClose,
      @NonNull MVNoContentViewB2C onRampNoContent, @NonNull Group onRampQuizContentGroup,
      @NonNull NonSwipeableViewPager onRampViewpagerQuiz, @NonNull ProgressBar pbOnRamp,
      @NonNull LottieAnimationView progressbar, @NonNull Barrier skipCta,
      @NonNull MVTextViewB2C skipTextView, @NonNull MVTextViewB2C tvProgress) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.onRampNoContent = onRampNoContent;
    this.onRampQuizContentGroup = onRampQuizContentGroup;
    this.onRampViewpagerQuiz = onRampViewpagerQuiz;
    this.pbOnRamp = pbOnRamp;
    this.progressbar = progressbar;
    this.skipCta = skipCta;
    this.skipTextView = skipTextView;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnRampQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout params declared on the XML root are not resolved against
    // any container, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnRampQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToParent false so that the call returns the layout root and
    // not the parent. Passing parent still lets the root's layout params be built for that
    // parent's type, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_on_ramp_quiz, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnRampQuizBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup assigns id before it searches, and every null result breaks out at once. The
    // lookups therefore stop at the first absent view in the order written, and later views are
    // never searched for.
    missingId: {
      id = R.id.fragment_container;
      // The id is looked up among the views under rootView. A view of the wrong class for its id
      // fails on this assignment rather than at a later use.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.guideLineEnd;
      Guideline guideLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guideLineStart;
      Guideline guideLineStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.on_ramp_no_content;
      MVNoContentViewB2C onRampNoContent = ViewBindings.findChildViewById(rootView, id);
      if (onRampNoContent == null) {
        break missingId;
      }

      id = R.id.on_ramp_quiz_content_group;
      Group onRampQuizContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (onRampQuizContentGroup == null) {
        break missingId;
      }

      id = R.id.on_ramp_viewpager_quiz;
      NonSwipeableViewPager onRampViewpagerQuiz = ViewBindings.findChildViewById(rootView, id);
      if (onRampViewpagerQuiz == null) {
        break missingId;
      }

      id = R.id.pb_on_ramp;
      ProgressBar pbOnRamp = ViewBindings.findChildViewById(rootView, id);
      if (pbOnRamp == null) {
        break missingId;
      }

      id = R.id.progressbar;
      LottieAnimationView progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.skip_cta;
      Barrier skipCta = ViewBindings.findChildViewById(rootView, id);
      if (skipCta == null) {
        break missingId;
      }

      id = R.id.skip_text_view;
      MVTextViewB2C skipTextView = ViewBindings.findChildViewById(rootView, id);
      if (skipTextView == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      MVTextViewB2C tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, not the missing-view error.
      return new ActivityOnRampQuizBinding((ConstraintLayout) rootView, fragmentContainer,
          guideLineEnd, guideLineStart, imgBack, imgClose, onRampNoContent, onRampQuizContentGroup,
          onRampViewpagerQuiz, pbOnRamp, progressbar, skipCta, skipTextView, tvProgress);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its resource
    // name. For example, if img_back is absent, id holds R.id.img_back and the message names
    // img_back instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails at bind time, not on the first later use of the
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
