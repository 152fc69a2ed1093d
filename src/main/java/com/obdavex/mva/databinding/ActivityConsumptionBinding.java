/*
 * Wraps the activity_consumption layout in an object holding typed references to its views. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each required
 * child by id, wraps the included course content view in its own binding, and throws on the first
 * id it cannot find. The root must be a DrawerLayout, and it is exposed both through getRoot and
 * as drawerLayout.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVToolbar;

public final class ActivityConsumptionBinding implements ViewBinding {
  /**
   * The same instance as drawerLayout, because bind passes the cast root for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LayoutCourseContentBinding courseContentLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final MVToolbar toolbarConsumption;

  private ActivityConsumptionBinding(@NonNull DrawerLayout rootView,
      @NonNull LayoutCourseContentBinding courseContentLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout fragmentContainer, @NonNull MVToolbar toolbarConsumption) {
    this.rootView = rootView;
    this.courseContentLayout = courseContentLayout;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.toolbarConsumption = toolbarConsumption;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are computed for it. Attaching happens
    // separately below, so bind receives the same root either way. Passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumptionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      id = R.id.course_content_layout;
      View courseContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseContentLayout == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own nested binding, which checks that
      // subtree.
      LayoutCourseContentBinding binding_courseContentLayout = LayoutCourseContentBinding.bind(courseContentLayout);

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_consumption;
      MVToolbar toolbarConsumption = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConsumption == null) {
        break missingId;
      }

      return new ActivityConsumptionBinding((DrawerLayout) rootView, binding_courseContentLayout,
          drawerLayout, fragmentContainer, toolbarConsumption);
    }
    // id still holds the last id tried. For example, if course_content_layout is found but
    // fragment_container is not, the message ends in id/fragment_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
