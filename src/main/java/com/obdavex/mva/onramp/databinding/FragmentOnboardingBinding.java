/*
 * Gives typed references to the views of the fragment_onboarding layout. inflate builds the layout
 * and passes its root to bind. bind looks up three views that may be absent (two guidelines and
 * viewBottomGradient) and five that must be present, then passes all of them to the private
 * constructor. The root is kept as a plain View, so bind fails only when a required view is
 * missing.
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

import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.onramp.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  /**
   * This is typed View, so any root class is accepted and no cast can fail in bind.
   */
  @NonNull
  private final View rootView;

  /**
   * This is null when the bound layout has no view with this id. bind accepts that case, so
   * callers must check guidelineEnd, guidelineStart and viewBottomGradient before using them.
   */
  @Nullable
  public final Guideline guidelineEnd;

  @Nullable
  public final Guideline guidelineStart;

  @NonNull
  public final MVButton onRampQuizCta;

  @NonNull
  public final RecyclerView onRampQuizList;

  @NonNull
  public final MVTextViewB2C onRampQuizSubTitle;

  @NonNull
  public final MVTextViewB2C onRampQuizTitle;

  @Nullable
  public final View viewBottomGradient;

  @NonNull
  public final View viewGradient;

  private FragmentOnboardingBinding(@NonNull View rootView, @Nullable Guideline guidelineEnd,
      @Nullable Guideline guidelineStart, @NonNull MVButton onRampQuizCta,
      @NonNull RecyclerView onRampQuizList, @NonNull MVTextViewB2C onRampQuizSubTitle,
      @NonNull MVTextViewB2C onRampQuizTitle, @Nullable View viewBottomGradient,
      @NonNull View viewGradient) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.onRampQuizCta = onRampQuizCta;
    this.onRampQuizList = onRampQuizList;
    this.onRampQuizSubTitle = onRampQuizSubTitle;
    this.onRampQuizTitle = onRampQuizTitle;
    this.viewBottomGradient = viewBottomGradient;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToParent false so that the call returns the layout root.
    // Passing parent still lets the root's layout params match that parent's type.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The optional lookups pass their ids directly and leave id untouched, so their absence
      // never triggers the error path.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, R.id.guidelineEnd);
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, R.id.guidelineStart);
      // Each required lookup assigns id first. The checks stop at the first absent view in the
      // order written, and the views after it are not searched for.
      id = R.id.on_ramp_quiz_cta;
      MVButton onRampQuizCta = ViewBindings.findChildViewById(rootView, id);
      if (onRampQuizCta == null) {
        break missingId;
      }

      id = R.id.on_ramp_quiz_list;
      RecyclerView onRampQuizList = ViewBindings.findChildViewById(rootView, id);
      if (onRampQuizList == null) {
        break missingId;
      }

      id = R.id.on_ramp_quiz_sub_title;
      MVTextViewB2C onRampQuizSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (onRampQuizSubTitle == null) {
        break missingId;
      }

      id = R.id.on_ramp_quiz_title;
      MVTextViewB2C onRampQuizTitle = ViewBindings.findChildViewById(rootView, id);
      if (onRampQuizTitle == null) {
        break missingId;
      }

      // This lookup is optional even though it sits between required ones. A null result here is
      // kept as is and does not break out, while the next lookup is required again.
      View viewBottomGradient = ViewBindings.findChildViewById(rootView, R.id.view_bottom_gradient);
      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      return new FragmentOnboardingBinding(rootView, guidelineEnd, guidelineStart, onRampQuizCta,
          onRampQuizList, onRampQuizSubTitle, onRampQuizTitle, viewBottomGradient, viewGradient);
    }
    // This is reached only through a break. For example, if view_gradient is absent, id holds
    // R.id.view_gradient and the message names view_gradient instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException at bind time, so no binding is ever
    // built with a required field set to null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
