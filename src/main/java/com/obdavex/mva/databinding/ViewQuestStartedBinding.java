/*
 * Ties the view_quest_started layout to typed fields for its root and required children. The
 * inflate overloads inflate the layout, optionally add it to a parent, and pass it to bind().
 * bind() finds each child by ID and fails on the first one that is absent. The questStarted field
 * is the root itself, so changes through it affect getRoot().
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ViewQuestStartedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView layoutContinue;

  @NonNull
  public final LinearLayout lessonDetails;

  @NonNull
  public final SeekBar questDetailsCoverSeekbarProgress;

  @NonNull
  public final ConstraintLayout questStarted;

  @NonNull
  public final ShapeableImageView questStartedLessonImage;

  @NonNull
  public final ImageView tribeImageView;

  @NonNull
  public final MVTextViewB2C tvCurrentLessonName;

  @NonNull
  public final MVTextViewB2C tvCurrentLessonNumber;

  @NonNull
  public final MVTextViewB2C tvDayLeft;

  private ViewQuestStartedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView layoutContinue, @NonNull LinearLayout lessonDetails,
      @NonNull SeekBar questDetailsCoverSeekbarProgress, @NonNull ConstraintLayout questStarted,
      @NonNull ShapeableImageView questStartedLessonImage, @NonNull ImageView tribeImageView,
      @NonNull MVTextViewB2C tvCurrentLessonName, @NonNull MVTextViewB2C tvCurrentLessonNumber,
      @NonNull MVTextViewB2C tvDayLeft) {
    this.rootView = rootView;
    this.layoutContinue = layoutContinue;
    this.lessonDetails = lessonDetails;
    this.questDetailsCoverSeekbarProgress = questDetailsCoverSeekbarProgress;
    this.questStarted = questStarted;
    this.questStartedLessonImage = questStartedLessonImage;
    this.tribeImageView = tribeImageView;
    this.tvCurrentLessonName = tvCurrentLessonName;
    this.tvCurrentLessonNumber = tvCurrentLessonNumber;
    this.tvDayLeft = tvDayLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestStartedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to add the root to a view
    // tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the binding itself does any attaching below; the parent
    // still supplies layout parameters when it is not null.
    View root = inflater.inflate(R.layout.view_quest_started, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestStartedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break exits this block and skips the return, leaving id holding the ID that was not found
    // for the error message.
    missingId: {
      id = R.id.layout_continue;
      CardView layoutContinue = ViewBindings.findChildViewById(rootView, id);
      if (layoutContinue == null) {
        break missingId;
      }

      id = R.id.lesson_details;
      LinearLayout lessonDetails = ViewBindings.findChildViewById(rootView, id);
      if (lessonDetails == null) {
        break missingId;
      }

      id = R.id.quest_details_cover_seekbar_progress;
      SeekBar questDetailsCoverSeekbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (questDetailsCoverSeekbarProgress == null) {
        break missingId;
      }

      // No lookup is done; the root view is cast, so it must be a ConstraintLayout or this throws
      // ClassCastException.
      ConstraintLayout questStarted = (ConstraintLayout) rootView;

      id = R.id.quest_started_lesson_image;
      ShapeableImageView questStartedLessonImage = ViewBindings.findChildViewById(rootView, id);
      if (questStartedLessonImage == null) {
        break missingId;
      }

      id = R.id.tribe_image_view;
      ImageView tribeImageView = ViewBindings.findChildViewById(rootView, id);
      if (tribeImageView == null) {
        break missingId;
      }

      id = R.id.tv_current_lesson_name;
      MVTextViewB2C tvCurrentLessonName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLessonName == null) {
        break missingId;
      }

      id = R.id.tv_current_lesson_number;
      MVTextViewB2C tvCurrentLessonNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLessonNumber == null) {
        break missingId;
      }

      id = R.id.tv_day_left;
      MVTextViewB2C tvDayLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLeft == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and questStarted are the same
      // object.
      return new ViewQuestStartedBinding((ConstraintLayout) rootView, layoutContinue, lessonDetails,
          questDetailsCoverSeekbarProgress, questStarted, questStartedLessonImage, tribeImageView,
          tvCurrentLessonName, tvCurrentLessonNumber, tvDayLeft);
    }
    // Converts the numeric ID into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
