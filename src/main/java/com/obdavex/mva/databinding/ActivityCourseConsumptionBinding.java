/*
 * Wraps the activity_course_consumption layout, whose root is a SwipeRefreshLayout, in an object
 * holding typed references to its views. Both inflate overloads create the view tree and hand its
 * root to bind. bind looks up the four required children by id in a fixed order and stops at the
 * first one missing, throwing an exception that names it. The root itself is never looked up. It
 * is cast and stored both as the private root and as courseConsumptionSwipeRefresh.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVNoContentViewB2C;

public final class ActivityCourseConsumptionBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MVNoContentViewB2C courseConsumptionEmptyLayout;

  @NonNull
  public final SwipeRefreshLayout courseConsumptionSwipeRefresh;

  @NonNull
  public final FrameLayout courseConsumptionViewHeader;

  @NonNull
  public final RecyclerView listCourseConsumption;

  @NonNull
  public final LottieAnimationView lottieCourseLoading;

  private ActivityCourseConsumptionBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MVNoContentViewB2C courseConsumptionEmptyLayout,
      @NonNull SwipeRefreshLayout courseConsumptionSwipeRefresh,
      @NonNull FrameLayout courseConsumptionViewHeader, @NonNull RecyclerView listCourseConsumption,
      @NonNull LottieAnimationView lottieCourseLoading) {
    this.rootView = rootView;
    this.courseConsumptionEmptyLayout = courseConsumptionEmptyLayout;
    this.courseConsumptionSwipeRefresh = courseConsumptionSwipeRefresh;
    this.courseConsumptionViewHeader = courseConsumptionViewHeader;
    this.listCourseConsumption = listCourseConsumption;
    this.lottieCourseLoading = lottieCourseLoading;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, the root is added
    // afterwards, which requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_course_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseConsumptionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    // Lookups run in the order empty layout, header, list, loading animation. A failure skips
    // every later check, so only one missing id is ever reported.
    missingId: {
      id = R.id.course_consumption_empty_layout;
      MVNoContentViewB2C courseConsumptionEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseConsumptionEmptyLayout == null) {
        break missingId;
      }

      // A cast instead of a lookup: a root that is not a SwipeRefreshLayout throws
      // ClassCastException, not the missing-view exception.
      SwipeRefreshLayout courseConsumptionSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.course_consumption_view_header;
      FrameLayout courseConsumptionViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (courseConsumptionViewHeader == null) {
        break missingId;
      }

      id = R.id.list_course_consumption;
      RecyclerView listCourseConsumption = ViewBindings.findChildViewById(rootView, id);
      if (listCourseConsumption == null) {
        break missingId;
      }

      // Reached only after the three earlier views were found. If this one is missing, id is left
      // as lottie_course_loading for the message.
      id = R.id.lottie_course_loading;
      LottieAnimationView lottieCourseLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieCourseLoading == null) {
        break missingId;
      }

      return new ActivityCourseConsumptionBinding((SwipeRefreshLayout) rootView,
          courseConsumptionEmptyLayout, courseConsumptionSwipeRefresh, courseConsumptionViewHeader,
          listCourseConsumption, lottieCourseLoading);
    }
    // Converts the numeric id into its resource name for the message, for example a name ending in
    // id/list_course_consumption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
