/*
 * Binds the activity_choose_learning_mode layout: a continue button, a toolbar, two learning-mode
 * card sections, a progress FrameLayout and a Lottie animation under a ConstraintLayout root. Both
 * card sections share the LayoutLearningModeCardsBinding type. bind finds each section by its own
 * id and wraps it separately, so joinClassLayout and selfPacedLayout are independent holders over
 * different views. inflate builds the tree and calls bind, which fails on the first absent id in
 * its lookup order.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVToolbar;

public final class ActivityChooseLearningModeBinding implements ViewBinding {
  @NonNull
  public final MVButton btnContinue;

  @NonNull
  public final MVToolbar chooseLearningModeToolbar;

  /**
   * Wraps the view with id join_class_layout; it has the same type as selfPacedLayout but covers a
   * different view.
   */
  @NonNull
  public final LayoutLearningModeCardsBinding joinClassLayout;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final LayoutLearningModeCardsBinding selfPacedLayout;

  @NonNull
  private final ConstraintLayout rootView;

  private ActivityChooseLearningModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVButton btnContinue, @NonNull MVToolbar chooseLearningModeToolbar,
      @NonNull LayoutLearningModeCardsBinding joinClassLayout,
      @NonNull LottieAnimationView progressBar, @NonNull FrameLayout progressLayout,
      @NonNull LayoutLearningModeCardsBinding selfPacedLayout) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.chooseLearningModeToolbar = chooseLearningModeToolbar;
    this.joinClassLayout = joinClassLayout;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.selfPacedLayout = selfPacedLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseLearningModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseLearningModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only through addView below. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_learning_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseLearningModeBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_continue;
      MVButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.choose_learning_mode_toolbar;
      MVToolbar chooseLearningModeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chooseLearningModeToolbar == null) {
        break missingId;
      }

      id = R.id.join_class_layout;
      // Kept as a plain View and wrapped right after, because the field stores the nested binding
      // rather than the view.
      View joinClassLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinClassLayout == null) {
        break missingId;
      }
      // This nested bind runs in the middle of the sequence. If it throws, progress_bar and the
      // later ids are never looked up, and the missing-id message below is not produced.
      LayoutLearningModeCardsBinding binding_joinClassLayout = LayoutLearningModeCardsBinding.bind(joinClassLayout);

      id = R.id.progress_bar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.self_paced_layout;
      View selfPacedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selfPacedLayout == null) {
        break missingId;
      }
      // A second wrap with the same binding type; each call yields a separate holder for its own
      // view.
      LayoutLearningModeCardsBinding binding_selfPacedLayout = LayoutLearningModeCardsBinding.bind(selfPacedLayout);

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after all six steps succeed.
      return new ActivityChooseLearningModeBinding((ConstraintLayout) rootView, btnContinue,
          chooseLearningModeToolbar, binding_joinClassLayout, progressBar, progressLayout,
          binding_selfPacedLayout);
    }
    // Example: if join_class_layout is present but self_paced_layout is absent, the break leaves
    // id at R.id.self_paced_layout, so that name is reported even though the earlier five lookups
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
