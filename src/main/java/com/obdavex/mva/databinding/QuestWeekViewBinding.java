/*
 * Holds typed references to the views of the quest_week_view layout, so callers can reach them
 * without looking each one up. Both inflate overloads create the layout and hand its root to bind.
 * bind takes the root itself as the container, looks up ten required children by ID, and builds
 * the binding through the private constructor. If a child is missing, bind stops with an exception
 * that names its ID. The fields are final and set once, so a binding stays tied to the one view
 * tree it was built from.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class QuestWeekViewBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is the same object as challengeDetailsContainer,
   * because bind casts the one root for both fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout challengeDetailsContainer;

  @NonNull
  public final MVTextViewB2C challengeText;

  @NonNull
  public final MVTextViewB2C challengeTimeText;

  @NonNull
  public final ImageView checkImageview;

  @NonNull
  public final MVTextViewB2C classProgressText;

  @NonNull
  public final LinearLayout dayLayout;

  @NonNull
  public final MVTextViewB2C dayText;

  @NonNull
  public final MVTextViewB2C dayTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final MVTextViewB2C previewLabel;

  @NonNull
  public final LinearLayout timePreviewLayout;

  private QuestWeekViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout challengeDetailsContainer, @NonNull MVTextViewB2C challengeText,
      @NonNull MVTextViewB2C challengeTimeText, @NonNull ImageView checkImageview,
      @NonNull MVTextViewB2C classProgressText, @NonNull LinearLayout dayLayout,
      @NonNull MVTextViewB2C dayText, @NonNull MVTextViewB2C dayTextView, @NonNull View divider,
      @NonNull MVTextViewB2C previewLabel, @NonNull LinearLayout timePreviewLayout) {
    this.rootView = rootView;
    this.challengeDetailsContainer = challengeDetailsContainer;
    this.challengeText = challengeText;
    this.challengeTimeText = challengeTimeText;
    this.checkImageview = checkImageview;
    this.classProgressText = classProgressText;
    this.dayLayout = dayLayout;
    this.dayText = dayText;
    this.dayTextView = dayTextView;
    this.divider = divider;
    this.previewLabel = previewLabel;
    this.timePreviewLayout = timePreviewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestWeekViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no parent and the caller must
    // add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given. The parent still supplies
    // layout params, and inflate returns the layout's own root rather than the parent, which is
    // what bind needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.quest_week_view, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestWeekViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup break out to the shared error path below; only a
    // full pass reaches the return.
    missingId: {
      // The container is the root itself, not a child, so it needs no lookup. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout challengeDetailsContainer = (LinearLayout) rootView;

      // id is set before each lookup, so on a break it already holds the ID that failed. The
      // lookups run in this fixed order, so if several views are missing only the first, starting
      // with challenge_text, is reported.
      id = R.id.challenge_text;
      MVTextViewB2C challengeText = ViewBindings.findChildViewById(rootView, id);
      if (challengeText == null) {
        break missingId;
      }

      id = R.id.challenge_time_text;
      MVTextViewB2C challengeTimeText = ViewBindings.findChildViewById(rootView, id);
      if (challengeTimeText == null) {
        break missingId;
      }

      id = R.id.check_imageview;
      ImageView checkImageview = ViewBindings.findChildViewById(rootView, id);
      if (checkImageview == null) {
        break missingId;
      }

      id = R.id.class_progress_text;
      MVTextViewB2C classProgressText = ViewBindings.findChildViewById(rootView, id);
      if (classProgressText == null) {
        break missingId;
      }

      id = R.id.day_layout;
      LinearLayout dayLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayLayout == null) {
        break missingId;
      }

      id = R.id.day_text;
      MVTextViewB2C dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.day_text_view;
      MVTextViewB2C dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.preview_label;
      MVTextViewB2C previewLabel = ViewBindings.findChildViewById(rootView, id);
      if (previewLabel == null) {
        break missingId;
      }

      id = R.id.time_preview_layout;
      LinearLayout timePreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (timePreviewLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed, so every public field of the binding is
      // non-null.
      return new QuestWeekViewBinding((LinearLayout) rootView, challengeDetailsContainer,
          challengeText, challengeTimeText, checkImageview, classProgressText, dayLayout, dayText,
          dayTextView, divider, previewLabel, timePreviewLayout);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing day_text is
    // reported by that name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
