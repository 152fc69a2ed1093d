/*
 * Binds the activity_change_start_date layout, rooted in a ConstraintLayout, to its answer list,
 * change-date button, progress container, empty-state view and toolbar. inflate turns the layout
 * into views and delegates to bind. bind resolves the five children by ID and raises an exception
 * naming the first one it cannot find.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVNoContentViewB2C;
import com.obdavex.mva.core.views.MVToolbar;

public final class ActivityChangeStartDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView answersRecyclerView;

  @NonNull
  public final MVButton changeDateButton;

  @NonNull
  public final FrameLayout changeDateProgressbar;

  @NonNull
  public final MVNoContentViewB2C cohortEmptyLayout;

  @NonNull
  public final MVToolbar cohortToolbar;

  private ActivityChangeStartDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView answersRecyclerView, @NonNull MVButton changeDateButton,
      @NonNull FrameLayout changeDateProgressbar,
      @NonNull MVNoContentViewB2C cohortEmptyLayout,
      @NonNull MVToolbar cohortToolbar) {
    this.rootView = rootView;
    this.answersRecyclerView = answersRecyclerView;
    this.changeDateButton = changeDateButton;
    this.changeDateProgressbar = changeDateProgressbar;
    this.cohortEmptyLayout = cohortEmptyLayout;
    this.cohortToolbar = cohortToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeStartDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeStartDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is not attached here, so bind sees the layout's root. With attachToParent
    // true, the caller must pass a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_change_start_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeStartDateBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // Breaking out of this labeled block is the only way to reach the exception, and the
    // constructor call at its end runs only after all five checks pass.
    missingId: {
      id = R.id.answers_recyclerView;
      RecyclerView answersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (answersRecyclerView == null) {
        break missingId;
      }

      id = R.id.change_date_button;
      MVButton changeDateButton = ViewBindings.findChildViewById(rootView, id);
      if (changeDateButton == null) {
        break missingId;
      }

      id = R.id.change_date_progressbar;
      FrameLayout changeDateProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (changeDateProgressbar == null) {
        break missingId;
      }

      // If cohort_empty_layout is absent, the three views already found are discarded and the
      // exception names cohort_empty_layout.
      id = R.id.cohort_empty_layout;
      MVNoContentViewB2C cohortEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (cohortEmptyLayout == null) {
        break missingId;
      }

      id = R.id.cohort_toolbar;
      MVToolbar cohortToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cohortToolbar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the layout's root has
      // another type, even after every child was found.
      return new ActivityChangeStartDateBinding((ConstraintLayout) rootView, answersRecyclerView,
          changeDateButton, changeDateProgressbar, cohortEmptyLayout, cohortToolbar);
    }
    // getResourceName turns the stored int ID into its resource name for the message. It throws
    // its own exception if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
