/*
 * Gives typed access to the RelativeLayout root of the fragment_quest_consumption layout and to
 * its thirteen required children. inflate builds the view tree and hands its root to bind. bind
 * finds each child by id in a fixed order. It either returns an instance with every child field
 * filled or throws a NullPointerException naming the first id it could not find. Callers then
 * reach the views through the public final fields and getRoot.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.core.view.CustomScrollView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVNoContentViewB2C;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.ui.views.ConsumptionView;

public final class FragmentQuestConsumptionBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as RelativeLayout because bind casts the inflated root to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MVTextViewB2C buttonSubtitle;

  @NonNull
  public final MVNoContentViewB2C challengeConsumptionNocontentView;

  @NonNull
  public final CustomScrollView challengeScrollView;

  @NonNull
  public final ConsumptionView contentLayout;

  /**
   * This ConstraintLayout helper draws nothing itself. Changing its visibility changes the
   * visibility of each view it references.
   */
  @NonNull
  public final Group groupPrevNext;

  @NonNull
  public final ImageView ivNextLesson;

  @NonNull
  public final ImageView ivPrevLesson;

  @NonNull
  public final MVButton markAsCompleteButton;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final ConstraintLayout questConsumptionBottomSection;

  @NonNull
  public final View separator;

  @NonNull
  public final View snackBarHelper;

  @NonNull
  public final MVTextViewB2C tvCompleted;

  /**
   * Private, so bind is the only way to build an instance. Several parameters share a type, such
   * as the two ImageViews and the two MVTextViewB2C fields. The argument order in bind must match
   * this list, because a swap would still compile.
   */
  private FragmentQuestConsumptionBinding(@NonNull RelativeLayout rootView,
      @NonNull MVTextViewB2C buttonSubtitle,
      @NonNull MVNoContentViewB2C challengeConsumptionNocontentView,
      @NonNull CustomScrollView challengeScrollView, @NonNull ConsumptionView contentLayout,
      @NonNull Group groupPrevNext, @NonNull ImageView ivNextLesson,
      @NonNull ImageView ivPrevLesson, @NonNull MVButton markAsCompleteButton,
      @NonNull FrameLayout progressBar,
      @NonNull ConstraintLayout questConsumptionBottomSection, @NonNull View separator,
      @NonNull View snackBarHelper, @NonNull MVTextViewB2C tvCompleted) {
    this.rootView = rootView;
    this.buttonSubtitle = buttonSubtitle;
    this.challengeConsumptionNocontentView = challengeConsumptionNocontentView;
    this.challengeScrollView = challengeScrollView;
    this.contentLayout = contentLayout;
    this.groupPrevNext = groupPrevNext;
    this.ivNextLesson = ivNextLesson;
    this.ivPrevLesson = ivPrevLesson;
    this.markAsCompleteButton = markAsCompleteButton;
    this.progressBar = progressBar;
    this.questConsumptionBottomSection = questConsumptionBottomSection;
    this.separator = separator;
    this.snackBarHelper = snackBarHelper;
    this.tvCompleted = tvCompleted;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is added with addView here
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.fragment_quest_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestConsumptionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported by resource name.
    int id;
    missingId: {
      id = R.id.button_subtitle;
      // id is assigned before each lookup, so when a break fires it still holds the view that was
      // missing. A found view of the wrong class throws ClassCastException at this assignment
      // instead of breaking.
      MVTextViewB2C buttonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubtitle == null) {
        break missingId;
      }

      id = R.id.challenge_consumption_nocontent_view;
      MVNoContentViewB2C challengeConsumptionNocontentView = ViewBindings.findChildViewById(rootView, id);
      if (challengeConsumptionNocontentView == null) {
        break missingId;
      }

      id = R.id.challenge_scroll_view;
      CustomScrollView challengeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (challengeScrollView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConsumptionView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.groupPrevNext;
      // Group is a helper rather than a drawn view, yet it has an id in the tree and is looked up
      // and required the same way.
      Group groupPrevNext = ViewBindings.findChildViewById(rootView, id);
      if (groupPrevNext == null) {
        break missingId;
      }

      id = R.id.ivNextLesson;
      ImageView ivNextLesson = ViewBindings.findChildViewById(rootView, id);
      if (ivNextLesson == null) {
        break missingId;
      }

      id = R.id.ivPrevLesson;
      ImageView ivPrevLesson = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevLesson == null) {
        break missingId;
      }

      id = R.id.mark_as_complete_button;
      MVButton markAsCompleteButton = ViewBindings.findChildViewById(rootView, id);
      if (markAsCompleteButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quest_consumption_bottom_section;
      ConstraintLayout questConsumptionBottomSection = ViewBindings.findChildViewById(rootView, id);
      if (questConsumptionBottomSection == null) {
        break missingId;
      }

      id = R.id.separator;
      // separator and snackBarHelper are declared as plain View, so a view of any class with the
      // right id satisfies these lookups.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.snack_bar_helper;
      View snackBarHelper = ViewBindings.findChildViewById(rootView, id);
      if (snackBarHelper == null) {
        break missingId;
      }

      id = R.id.tvCompleted;
      MVTextViewB2C tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new FragmentQuestConsumptionBinding((RelativeLayout) rootView, buttonSubtitle,
          challengeConsumptionNocontentView, challengeScrollView, contentLayout, groupPrevNext,
          ivNextLesson, ivPrevLesson, markAsCompleteButton, progressBar,
          questConsumptionBottomSection, separator, snackBarHelper, tvCompleted);
    }
    // If ivNextLesson and tvCompleted are both missing, the break happens at ivNextLesson, so the
    // message names that id alone. Once it is restored, the next run reports tvCompleted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
