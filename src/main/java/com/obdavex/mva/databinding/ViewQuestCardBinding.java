/*
 * Binds the views of the quest card layout to typed, final fields, so callers can reach them
 * without doing their own lookups. Either inflate overload creates the layout and hands its root
 * to bind. bind looks up each required child by id, fails fast with the resource name of the first
 * one absent, and otherwise passes every reference to the private constructor. The resulting
 * object holds only the references captured at bind time and keeps no mutable state.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ViewQuestCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as questsCardView, since bind fills both from the
   * one root view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MVTextViewB2C dayTextView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final MVTextViewB2C questConsumptionTimeTextView;

  @NonNull
  public final ShapeableImageView questCoverImageView;

  @NonNull
  public final MVTextViewB2C questDayCountTextView;

  @NonNull
  public final ShapeableImageView questMiniCoverImageView;

  @NonNull
  public final MVTextViewB2C questName;

  @NonNull
  public final ProgressBar questProgress;

  @NonNull
  public final MVTextViewB2C questProgressTextView;

  @NonNull
  public final MVTextViewB2C questTitleTextView;

  @NonNull
  public final FrameLayout questTocClickView;

  /**
   * The root card itself, not a child, kept as a named field alongside rootView.
   */
  @NonNull
  public final CardView questsCardView;

  @NonNull
  public final ImageView rightArrowBottomImageView;

  @NonNull
  public final ImageView rightArrowTopImageView;

  @NonNull
  public final Space viewHelper;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ViewQuestCardBinding(@NonNull CardView rootView, @NonNull MVTextViewB2C dayTextView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull MVTextViewB2C questConsumptionTimeTextView,
      @NonNull ShapeableImageView questCoverImageView,
      @NonNull MVTextViewB2C questDayCountTextView,
      @NonNull ShapeableImageView questMiniCoverImageView, @NonNull MVTextViewB2C questName,
      @NonNull ProgressBar questProgress, @NonNull MVTextViewB2C questProgressTextView,
      @NonNull MVTextViewB2C questTitleTextView, @NonNull FrameLayout questTocClickView,
      @NonNull CardView questsCardView, @NonNull ImageView rightArrowBottomImageView,
      @NonNull ImageView rightArrowTopImageView, @NonNull Space viewHelper) {
    this.rootView = rootView;
    this.dayTextView = dayTextView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.questConsumptionTimeTextView = questConsumptionTimeTextView;
    this.questCoverImageView = questCoverImageView;
    this.questDayCountTextView = questDayCountTextView;
    this.questMiniCoverImageView = questMiniCoverImageView;
    this.questName = questName;
    this.questProgress = questProgress;
    this.questProgressTextView = questProgressTextView;
    this.questTitleTextView = questTitleTextView;
    this.questTocClickView = questTocClickView;
    this.questsCardView = questsCardView;
    this.rightArrowBottomImageView = rightArrowBottomImageView;
    this.rightArrowTopImageView = rightArrowTopImageView;
    this.viewHelper = viewHelper;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ViewQuestCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so the inflater returns the layout root rather than the
    // parent; the root is added by hand below when requested. A non-null parent still lets the
    // inflater build layout params for the root.
    View root = inflater.inflate(R.layout.view_quest_card, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so after a break id names exactly the view
    // that failed. Checks run in field order, so if both quest_name and quest_progress were
    // absent, only quest_name would be reported.
    missingId: {
      id = R.id.day_text_view;
      // ViewBindings.findChildViewById searches the root's descendants for the id; a null result
      // means that view is not in this hierarchy.
      MVTextViewB2C dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.quest_consumption_time_text_view;
      MVTextViewB2C questConsumptionTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (questConsumptionTimeTextView == null) {
        break missingId;
      }

      id = R.id.quest_cover_image_view;
      ShapeableImageView questCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (questCoverImageView == null) {
        break missingId;
      }

      id = R.id.quest_day_count_text_view;
      MVTextViewB2C questDayCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (questDayCountTextView == null) {
        break missingId;
      }

      id = R.id.quest_mini_cover_image_view;
      ShapeableImageView questMiniCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (questMiniCoverImageView == null) {
        break missingId;
      }

      id = R.id.quest_name;
      MVTextViewB2C questName = ViewBindings.findChildViewById(rootView, id);
      if (questName == null) {
        break missingId;
      }

      id = R.id.quest_progress;
      ProgressBar questProgress = ViewBindings.findChildViewById(rootView, id);
      if (questProgress == null) {
        break missingId;
      }

      id = R.id.quest_progress_text_view;
      MVTextViewB2C questProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (questProgressTextView == null) {
        break missingId;
      }

      id = R.id.quest_title_text_view;
      MVTextViewB2C questTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (questTitleTextView == null) {
        break missingId;
      }

      id = R.id.quest_toc_click_view;
      FrameLayout questTocClickView = ViewBindings.findChildViewById(rootView, id);
      if (questTocClickView == null) {
        break missingId;
      }

      // The root is taken by a cast instead of a lookup, so no null check applies. A root that is
      // not a CardView throws ClassCastException here, before any later lookup runs.
      CardView questsCardView = (CardView) rootView;

      id = R.id.right_arrow_bottom_image_view;
      ImageView rightArrowBottomImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowBottomImageView == null) {
        break missingId;
      }

      id = R.id.right_arrow_top_image_view;
      ImageView rightArrowTopImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowTopImageView == null) {
        break missingId;
      }

      id = R.id.view_helper;
      Space viewHelper = ViewBindings.findChildViewById(rootView, id);
      if (viewHelper == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every constructor argument is non-null.
      return new ViewQuestCardBinding((CardView) rootView, dayTextView, guidelineEnd, guidelineStart,
          questConsumptionTimeTextView, questCoverImageView, questDayCountTextView,
          questMiniCoverImageView, questName, questProgress, questProgressTextView,
          questTitleTextView, questTocClickView, questsCardView, rightArrowBottomImageView,
          rightArrowTopImageView, viewHelper);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, for
    // example one ending in id/day_text_view, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
