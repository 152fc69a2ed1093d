/*
 * Binds one quest task row: a ConstraintLayout with a check icon and a task name text. inflate
 * loads quest_task_item and hands the root to bind. bind finds both children by id, in that order,
 * and keeps them with the root. A missing child ends in a NullPointerException naming its id.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class QuestTaskItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView completedCheckImageView;

  @NonNull
  public final MVTextViewB2C questTaskNameTextView;

  private QuestTaskItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView completedCheckImageView, @NonNull MVTextViewB2C questTaskNameTextView) {
    this.rootView = rootView;
    this.completedCheckImageView = completedCheckImageView;
    this.questTaskNameTextView = questTaskNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the row its layout params without adding it; the row joins parent only through
    // addView below, when attachToParent is true.
    View root = inflater.inflate(R.layout.quest_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestTaskItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If both children are missing, only completed_check_image_view is reported, because the
      // block exits at the first null.
      id = R.id.completed_check_image_view;
      ImageView completedCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (completedCheckImageView == null) {
        break missingId;
      }

      id = R.id.quest_task_name_text_view;
      MVTextViewB2C questTaskNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (questTaskNameTextView == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails only after both
      // lookups succeed.
      return new QuestTaskItemBinding((ConstraintLayout) rootView, completedCheckImageView,
          questTaskNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
