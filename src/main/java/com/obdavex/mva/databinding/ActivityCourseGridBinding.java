/*
 * Wraps the activity_course_grid layout, whose root is a LinearLayout, in an object with typed
 * references to its views. The inflate overloads build the tree and delegate to bind. bind looks
 * up five required children one after another and throws a NullPointerException naming the first
 * one not found. The root is cast rather than searched for, and it is stored both as the private
 * root and as layoutCourseGrid, so both refer to one view.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVNoContentViewB2C;
import com.obdavex.mva.core.views.MVToolbar;

public final class ActivityCourseGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LottieAnimationView courseGridProgressBar;

  @NonNull
  public final MVToolbar courseGridToolbar;

  @NonNull
  public final LinearLayout layoutCourseGrid;

  @NonNull
  public final MVNoContentViewB2C noContentLayout;

  @NonNull
  public final RecyclerView recyclerCourses;

  private ActivityCourseGridBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull LottieAnimationView courseGridProgressBar,
      @NonNull MVToolbar courseGridToolbar, @NonNull LinearLayout layoutCourseGrid,
      @NonNull MVNoContentViewB2C noContentLayout, @NonNull RecyclerView recyclerCourses) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.courseGridProgressBar = courseGridProgressBar;
    this.courseGridToolbar = courseGridToolbar;
    this.layoutCourseGrid = layoutCourseGrid;
    this.noContentLayout = noContentLayout;
    this.recyclerCourses = recyclerCourses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseGridBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done manually below, so the returned
    // binding is identical whether or not it is attached. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_course_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseGridBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    // If a lookup fails, control breaks out of this block with id still set to that lookup, and
    // skips construction. Lookups after the failed one are never tried.
    missingId: {
      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.course_grid_progressBar;
      LottieAnimationView courseGridProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (courseGridProgressBar == null) {
        break missingId;
      }

      id = R.id.course_grid_toolbar;
      MVToolbar courseGridToolbar = ViewBindings.findChildViewById(rootView, id);
      if (courseGridToolbar == null) {
        break missingId;
      }

      // Taken directly from the root, not found by id. A root that is not a LinearLayout throws
      // ClassCastException here, after the first three lookups have already succeeded.
      LinearLayout layoutCourseGrid = (LinearLayout) rootView;

      id = R.id.no_content_layout;
      MVNoContentViewB2C noContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noContentLayout == null) {
        break missingId;
      }

      // This is the last check. Returning below means all five lookups found a view.
      id = R.id.recycler_courses;
      RecyclerView recyclerCourses = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCourses == null) {
        break missingId;
      }

      return new ActivityCourseGridBinding((LinearLayout) rootView, contentLayout,
          courseGridProgressBar, courseGridToolbar, layoutCourseGrid, noContentLayout,
          recyclerCourses);
    }
    // For example, if no_content_layout is absent, the message ends with id/no_content_layout, and
    // recycler_courses is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
