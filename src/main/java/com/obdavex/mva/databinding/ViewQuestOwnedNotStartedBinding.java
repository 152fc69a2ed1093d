/*
 * Binds the views of the owned-but-not-started quest layout to typed fields, including a nested
 * binding for the go_to_tribe_layout view. inflate creates the layout and calls bind. bind finds
 * each required child by id in a fixed order and wraps go_to_tribe_layout in its own binding. It
 * then either throws naming the first missing view or passes all references to the private
 * constructor. The day, hour, minute and second entries each come as a LinearLayout paired with an
 * MVTextViewB2C.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ViewQuestOwnedNotStartedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView continueLayout;

  @NonNull
  public final MVTextViewB2C dayCount;

  /**
   * Container for dayCount; the hour, minute and second pairs follow the same pattern.
   */
  @NonNull
  public final LinearLayout dayCounter;

  /**
   * Holds the nested binding for the go_to_tribe_layout view, not the view itself; that view's
   * children are reached through this object.
   */
  @NonNull
  public final TextviewDrawableViewBinding goToTribeLayout;

  @NonNull
  public final MVTextViewB2C hourCount;

  @NonNull
  public final LinearLayout hourCounter;

  @NonNull
  public final LinearLayout lessonDetails;

  @NonNull
  public final MVTextViewB2C lessonNameText;

  @NonNull
  public final MVTextViewB2C lessonNumberText;

  @NonNull
  public final MVTextViewB2C minuteCount;

  @NonNull
  public final LinearLayout minuteCounter;

  @NonNull
  public final LinearLayout questBeginLayout;

  @NonNull
  public final MVTextViewB2C questBeginTextView;

  @NonNull
  public final ShapeableImageView questNotStartedLessonImage;

  /**
   * The root layout itself, identical to rootView.
   */
  @NonNull
  public final ConstraintLayout questOwnedNotStarted;

  @NonNull
  public final MVTextViewB2C secondCount;

  @NonNull
  public final LinearLayout secondCounter;

  /**
   * Private, so instances come only from bind, after every reference has been checked.
   */
  private ViewQuestOwnedNotStartedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView continueLayout, @NonNull MVTextViewB2C dayCount,
      @NonNull LinearLayout dayCounter, @NonNull TextviewDrawableViewBinding goToTribeLayout,
      @NonNull MVTextViewB2C hourCount, @NonNull LinearLayout hourCounter,
      @NonNull LinearLayout lessonDetails, @NonNull MVTextViewB2C lessonNameText,
      @NonNull MVTextViewB2C lessonNumberText, @NonNull MVTextViewB2C minuteCount,
      @NonNull LinearLayout minuteCounter, @NonNull LinearLayout questBeginLayout,
      @NonNull MVTextViewB2C questBeginTextView,
      @NonNull ShapeableImageView questNotStartedLessonImage,
      @NonNull ConstraintLayout questOwnedNotStarted, @NonNull MVTextViewB2C secondCount,
      @NonNull LinearLayout secondCounter) {
    this.rootView = rootView;
    this.continueLayout = continueLayout;
    this.dayCount = dayCount;
    this.dayCounter = dayCounter;
    this.goToTribeLayout = goToTribeLayout;
    this.hourCount = hourCount;
    this.hourCounter = hourCounter;
    this.lessonDetails = lessonDetails;
    this.lessonNameText = lessonNameText;
    this.lessonNumberText = lessonNumberText;
    this.minuteCount = minuteCount;
    this.minuteCounter = minuteCounter;
    this.questBeginLayout = questBeginLayout;
    this.questBeginTextView = questBeginTextView;
    this.questNotStartedLessonImage = questNotStartedLessonImage;
    this.questOwnedNotStarted = questOwnedNotStarted;
    this.secondCount = secondCount;
    this.secondCounter = secondCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestOwnedNotStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so it returns the layout root. A non-null parent only supplies
   * layout params unless attachToParent is true, which also requires parent to be non-null for
   * addView.
   */
  @NonNull
  public static ViewQuestOwnedNotStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_quest_owned_not_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestOwnedNotStartedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id being searched, so a break leaves it on the failing view. The check
    // order decides which one is reported: with day_count and second_count both absent, the
    // message names day_count.
    missingId: {
      id = R.id.continue_layout;
      CardView continueLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueLayout == null) {
        break missingId;
      }

      id = R.id.day_count;
      MVTextViewB2C dayCount = ViewBindings.findChildViewById(rootView, id);
      if (dayCount == null) {
        break missingId;
      }

      id = R.id.day_counter;
      LinearLayout dayCounter = ViewBindings.findChildViewById(rootView, id);
      if (dayCounter == null) {
        break missingId;
      }

      id = R.id.go_to_tribe_layout;
      // Fetched as a plain View, since only its presence is checked here; its children are
      // resolved by TextviewDrawableViewBinding.bind below.
      View goToTribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (goToTribeLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a view. Nothing here
      // catches what it throws, so such an exception leaves this method unchanged and the
      // missing-view message below is not produced for it.
      TextviewDrawableViewBinding binding_goToTribeLayout = TextviewDrawableViewBinding.bind(goToTribeLayout);

      id = R.id.hour_count;
      MVTextViewB2C hourCount = ViewBindings.findChildViewById(rootView, id);
      if (hourCount == null) {
        break missingId;
      }

      id = R.id.hour_counter;
      LinearLayout hourCounter = ViewBindings.findChildViewById(rootView, id);
      if (hourCounter == null) {
        break missingId;
      }

      id = R.id.lesson_details;
      LinearLayout lessonDetails = ViewBindings.findChildViewById(rootView, id);
      if (lessonDetails == null) {
        break missingId;
      }

      id = R.id.lesson_name_text;
      MVTextViewB2C lessonNameText = ViewBindings.findChildViewById(rootView, id);
      if (lessonNameText == null) {
        break missingId;
      }

      id = R.id.lesson_number_text;
      MVTextViewB2C lessonNumberText = ViewBindings.findChildViewById(rootView, id);
      if (lessonNumberText == null) {
        break missingId;
      }

      id = R.id.minute_count;
      MVTextViewB2C minuteCount = ViewBindings.findChildViewById(rootView, id);
      if (minuteCount == null) {
        break missingId;
      }

      id = R.id.minute_counter;
      LinearLayout minuteCounter = ViewBindings.findChildViewById(rootView, id);
      if (minuteCounter == null) {
        break missingId;
      }

      id = R.id.quest_begin_layout;
      LinearLayout questBeginLayout = ViewBindings.findChildViewById(rootView, id);
      if (questBeginLayout == null) {
        break missingId;
      }

      id = R.id.quest_begin_text_view;
      MVTextViewB2C questBeginTextView = ViewBindings.findChildViewById(rootView, id);
      if (questBeginTextView == null) {
        break missingId;
      }

      id = R.id.quest_not_started_lesson_image;
      ShapeableImageView questNotStartedLessonImage = ViewBindings.findChildViewById(rootView, id);
      if (questNotStartedLessonImage == null) {
        break missingId;
      }

      // A cast rather than a lookup, since this is the root; a root of another type throws
      // ClassCastException here.
      ConstraintLayout questOwnedNotStarted = (ConstraintLayout) rootView;

      id = R.id.second_count;
      MVTextViewB2C secondCount = ViewBindings.findChildViewById(rootView, id);
      if (secondCount == null) {
        break missingId;
      }

      id = R.id.second_counter;
      LinearLayout secondCounter = ViewBindings.findChildViewById(rootView, id);
      if (secondCounter == null) {
        break missingId;
      }

      // Passes the nested binding rather than the raw goToTribeLayout view, matching the field
      // type.
      return new ViewQuestOwnedNotStartedBinding((ConstraintLayout) rootView, continueLayout,
          dayCount, dayCounter, binding_goToTribeLayout, hourCount, hourCounter, lessonDetails,
          lessonNameText, lessonNumberText, minuteCount, minuteCounter, questBeginLayout,
          questBeginTextView, questNotStartedLessonImage, questOwnedNotStarted, secondCount,
          secondCounter);
    }
    // getResourceName yields a full name, such as one ending in id/continue_layout, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning keeps callers from ever holding a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
