/*
 * Gives typed references to the views of the fragment_growth_quiz_questions layout. inflate builds
 * the layout and passes its root to bind. bind looks up two guidelines that may be absent and
 * three views that must be present, then passes them all to the private constructor. Only the
 * three required lookups can make bind throw. Unlike the other bindings here, the root is kept as
 * a plain View and is never cast.
 */
package com.obdavex.mva.onramp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.onramp.R;

public final class FragmentGrowthQuizQuestionsBinding implements ViewBinding {
  /**
   * This is typed View, so bind accepts a root of any view class.
   */
  @NonNull
  private final View rootView;

  /**
   * This is null when the bound layout has no view with this id, and bind does not reject that
   * case, so callers must check before use. The same holds for guidelineStart.
   */
  @Nullable
  public final Guideline guidelineEnd;

  @Nullable
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView onRampOutcomeList;

  @NonNull
  public final MVTextViewB2C onRampOutcomeSubTitle;

  @NonNull
  public final MVTextViewB2C onRampOutcomeTitle;

  private FragmentGrowthQuizQuestionsBinding(@NonNull View rootView,
      @Nullable Guideline guidelineEnd, @Nullable Guideline guidelineStart,
      @NonNull RecyclerView onRampOutcomeList, @NonNull MVTextViewB2C onRampOutcomeSubTitle,
      @NonNull MVTextViewB2C onRampOutcomeTitle) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.onRampOutcomeList = onRampOutcomeList;
    this.onRampOutcomeSubTitle = onRampOutcomeSubTitle;
    this.onRampOutcomeTitle = onRampOutcomeTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrowthQuizQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrowthQuizQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToParent false so that the call returns the layout root.
    // Passing parent still lets the root's layout params match that parent's type.
    View root = inflater.inflate(R.layout.fragment_growth_quiz_questions, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrowthQuizQuestionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The optional lookups pass their ids directly and leave id unassigned, since a null result
      // here is accepted and never reaches the error path.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, R.id.guidelineEnd);
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, R.id.guidelineStart);
      // From here on, each required lookup assigns id first, so a break leaves id naming the view
      // that was not found.
      id = R.id.on_ramp_outcome_list;
      RecyclerView onRampOutcomeList = ViewBindings.findChildViewById(rootView, id);
      if (onRampOutcomeList == null) {
        break missingId;
      }

      id = R.id.on_ramp_outcome_sub_title;
      MVTextViewB2C onRampOutcomeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (onRampOutcomeSubTitle == null) {
        break missingId;
      }

      id = R.id.on_ramp_outcome_title;
      MVTextViewB2C onRampOutcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (onRampOutcomeTitle == null) {
        break missingId;
      }

      return new FragmentGrowthQuizQuestionsBinding(rootView, guidelineEnd, guidelineStart,
          onRampOutcomeList, onRampOutcomeSubTitle, onRampOutcomeTitle);
    }
    // This is reached only through a break. For example, if on_ramp_outcome_list is absent, the
    // message names on_ramp_outcome_list instead of a numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
