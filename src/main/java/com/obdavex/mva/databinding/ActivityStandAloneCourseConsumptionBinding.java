/*
 * Wraps the activity_stand_alone_course_consumption layout, whose root view is itself a
 * FragmentContainerView, so the binding's root and its fragmentContainer field are one and the
 * same object. Both inflate overloads lead to bind, which only null-checks and casts the root. No
 * child is looked up by ID, so unlike the other bindings nothing can be reported as a missing
 * view.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.obdavex.mva.R;

public final class ActivityStandAloneCourseConsumptionBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityStandAloneCourseConsumptionBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandAloneCourseConsumptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandAloneCourseConsumptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; parent still supplies layout params, and
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_stand_alone_course_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandAloneCourseConsumptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if bind gets a view that is not a FragmentContainerView;
    // fragmentContainer and rootView then point at the same instance.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new ActivityStandAloneCourseConsumptionBinding((FragmentContainerView) rootView,
        fragmentContainer);
  }
}
