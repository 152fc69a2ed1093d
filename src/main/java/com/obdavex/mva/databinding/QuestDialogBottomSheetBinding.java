/*
 * Wraps the quest dialog bottom-sheet layout in a typed holder. inflate loads
 * quest_dialog_bottom_sheet and bind looks up three required menu-item children by id. The private
 * constructor then stores those children with the root, and callers use the public final fields
 * and getRoot.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.ui.views.custom_views.generic.molecules.MVMenuItemViewB2C;

public final class QuestDialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MVMenuItemViewB2C changeClassView;

  @NonNull
  public final MVMenuItemViewB2C changeLearningMode;

  @NonNull
  public final MVMenuItemViewB2C leaveQuestView;

  /**
   * Not a child view: bind fills it with the root itself, so this field and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout settingsBottomSheet;

  private QuestDialogBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MVMenuItemViewB2C changeClassView, @NonNull MVMenuItemViewB2C changeLearningMode,
      @NonNull MVMenuItemViewB2C leaveQuestView, @NonNull LinearLayout settingsBottomSheet) {
    this.rootView = rootView;
    this.changeClassView = changeClassView;
    this.changeLearningMode = changeLearningMode;
    this.leaveQuestView = leaveQuestView;
    this.settingsBottomSheet = settingsBottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params
    // without adding the view. The addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.quest_dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestDialogBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id is reported. If change_class_view is found but
    // change_learning_mode is absent, id still holds R.id.change_learning_mode at the break. The
    // message then ends in its resource name, of the form package:id/change_learning_mode.
    missingId: {
      id = R.id.change_class_view;
      MVMenuItemViewB2C changeClassView = ViewBindings.findChildViewById(rootView, id);
      if (changeClassView == null) {
        break missingId;
      }

      id = R.id.change_learning_mode;
      MVMenuItemViewB2C changeLearningMode = ViewBindings.findChildViewById(rootView, id);
      if (changeLearningMode == null) {
        break missingId;
      }

      id = R.id.leave_quest_view;
      MVMenuItemViewB2C leaveQuestView = ViewBindings.findChildViewById(rootView, id);
      if (leaveQuestView == null) {
        break missingId;
      }

      // This line is reached only after all three lookups succeed. A root that is not a
      // LinearLayout fails here with ClassCastException, not with the missing-id error.
      LinearLayout settingsBottomSheet = (LinearLayout) rootView;

      return new QuestDialogBottomSheetBinding((LinearLayout) rootView, changeClassView,
          changeLearningMode, leaveQuestView, settingsBottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
