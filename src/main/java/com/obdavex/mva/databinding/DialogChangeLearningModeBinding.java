/*
 * Binds the dialog_change_learning_mode layout, a FrameLayout root with four MVTextViewB2C views,
 * to public final fields. The inflate overloads build the tree and delegate to bind. Every id
 * lookup in bind must succeed before the private constructor stores the views; a missing view
 * stops binding with an exception.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class DialogChangeLearningModeBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a FrameLayout, matching the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MVTextViewB2C learningModeAttentionInfoTextView;

  @NonNull
  public final MVTextViewB2C learningModeCancelTextView;

  @NonNull
  public final MVTextViewB2C learningModeChangeTextView;

  @NonNull
  public final MVTextViewB2C learningModeDialogTitle;

  private DialogChangeLearningModeBinding(@NonNull FrameLayout rootView,
      @NonNull MVTextViewB2C learningModeAttentionInfoTextView,
      @NonNull MVTextViewB2C learningModeCancelTextView,
      @NonNull MVTextViewB2C learningModeChangeTextView,
      @NonNull MVTextViewB2C learningModeDialogTitle) {
    this.rootView = rootView;
    this.learningModeAttentionInfoTextView = learningModeAttentionInfoTextView;
    this.learningModeCancelTextView = learningModeCancelTextView;
    this.learningModeChangeTextView = learningModeChangeTextView;
    this.learningModeDialogTitle = learningModeDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeLearningModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeLearningModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's layout params. The root is attached below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_learning_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeLearningModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order attention info, cancel, change, title. For example, if cancel and
      // title are both missing, id is R.id.learning_mode_cancel_text_view when the break happens,
      // and that name is reported.
      id = R.id.learning_mode_attention_info_text_view;
      MVTextViewB2C learningModeAttentionInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (learningModeAttentionInfoTextView == null) {
        break missingId;
      }

      id = R.id.learning_mode_cancel_text_view;
      MVTextViewB2C learningModeCancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (learningModeCancelTextView == null) {
        break missingId;
      }

      id = R.id.learning_mode_change_text_view;
      MVTextViewB2C learningModeChangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (learningModeChangeTextView == null) {
        break missingId;
      }

      id = R.id.learning_mode_dialog_title;
      MVTextViewB2C learningModeDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (learningModeDialogTitle == null) {
        break missingId;
      }

      // The FrameLayout cast is the one check not covered by the missing-id path: a root of
      // another type throws ClassCastException.
      return new DialogChangeLearningModeBinding((FrameLayout) rootView,
          learningModeAttentionInfoTextView, learningModeCancelTextView, learningModeChangeTextView,
          learningModeDialogTitle);
    }
    // Turns the int id into its resource name for the message; if the id is unknown to these
    // resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
