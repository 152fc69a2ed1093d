/*
 * Binds a LinearLayout-rooted section holding a CardView, two MVTextViewB2C titles and a
 * RecyclerView. inflate creates the views detached, optionally adds them to a parent and calls
 * bind, which resolves four children by ID in order and puts the first missing one's resource name
 * in a NullPointerException. The RecyclerView is only bound here; no adapter or layout manager is
 * set in this code, so callers must supply both before it shows items.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemSectionTasksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView bgBlurredTask;

  @NonNull
  public final MVTextViewB2C blurredTaskTitle;

  @NonNull
  public final MVTextViewB2C taskTitle;

  @NonNull
  public final RecyclerView tasksRecyclerView;

  private ItemSectionTasksBinding(@NonNull LinearLayout rootView,
      @NonNull CardView bgBlurredTask, @NonNull MVTextViewB2C blurredTaskTitle,
      @NonNull MVTextViewB2C taskTitle, @NonNull RecyclerView tasksRecyclerView) {
    this.rootView = rootView;
    this.bgBlurredTask = bgBlurredTask;
    this.blurredTaskTitle = blurredTaskTitle;
    this.taskTitle = taskTitle;
    this.tasksRecyclerView = tasksRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view gets the parent's layout params without being attached; the add below runs only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_section_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionTasksBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // For example, if only the RecyclerView is missing, the three earlier lookups pass and the
      // message names the RecyclerView's ID.
      id = R.id.bg_blurred_task;
      CardView bgBlurredTask = ViewBindings.findChildViewById(rootView, id);
      if (bgBlurredTask == null) {
        break missingId;
      }

      id = R.id.blurred_task_title;
      MVTextViewB2C blurredTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (blurredTaskTitle == null) {
        break missingId;
      }

      id = R.id.task_title;
      MVTextViewB2C taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.tasks_recycler_view;
      RecyclerView tasksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tasksRecyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all lookups, so a root of another type fails here
      // with ClassCastException.
      return new ItemSectionTasksBinding((LinearLayout) rootView, bgBlurredTask, blurredTaskTitle,
          taskTitle, tasksRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
