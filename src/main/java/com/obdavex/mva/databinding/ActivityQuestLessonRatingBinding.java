/*
 * Inflates the quest lesson rating layout and looks up its thirteen child views into final fields
 * in one bind pass. inflate builds the tree from R.layout.activity_quest_lesson_rating and
 * delegates to bind, which looks up each ID in declaration order. If a lookup returns null, bind
 * throws a NullPointerException naming that ID. None of the children is a nested binding, and the
 * root ConstraintLayout is reached only through getRoot.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVRatingBar;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ActivityQuestLessonRatingBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; unlike in some other bindings, no public field repeats
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final MVTextViewB2C backToAllTextView;

  @NonNull
  public final LottieAnimationView confettiLottieAnimationView;

  @NonNull
  public final MVTextViewB2C congratulationTextView;

  @NonNull
  public final MVButton continueButton;

  /**
   * feedbackContainer and questLessonFeedback are looked up separately by their own IDs, so both
   * must be present in the layout for bind to succeed.
   */
  @NonNull
  public final TextInputLayout feedbackContainer;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final EditText questLessonFeedback;

  @NonNull
  public final MVRatingBar questLessonRatingBarView;

  @NonNull
  public final NestedScrollView questRatingScrollView;

  @NonNull
  public final ShapeableImageView questThumbnailImageView;

  @NonNull
  public final MVTextViewB2C rateLessonTextView;

  private ActivityQuestLessonRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull MVTextViewB2C backToAllTextView,
      @NonNull LottieAnimationView confettiLottieAnimationView,
      @NonNull MVTextViewB2C congratulationTextView, @NonNull MVButton continueButton,
      @NonNull TextInputLayout feedbackContainer, @NonNull LottieAnimationView progressBar,
      @NonNull FrameLayout progressLayout, @NonNull EditText questLessonFeedback,
      @NonNull MVRatingBar questLessonRatingBarView, @NonNull NestedScrollView questRatingScrollView,
      @NonNull ShapeableImageView questThumbnailImageView,
      @NonNull MVTextViewB2C rateLessonTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.backToAllTextView = backToAllTextView;
    this.confettiLottieAnimationView = confettiLottieAnimationView;
    this.congratulationTextView = congratulationTextView;
    this.continueButton = continueButton;
    this.feedbackContainer = feedbackContainer;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.questLessonFeedback = questLessonFeedback;
    this.questLessonRatingBarView = questLessonRatingBarView;
    this.questRatingScrollView = questRatingScrollView;
    this.questThumbnailImageView = questThumbnailImageView;
    this.rateLessonTextView = rateLessonTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestLessonRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from its XML layout attributes, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestLessonRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; otherwise inflate would return the parent instead of this
    // layout's root.
    View root = inflater.inflate(R.layout.activity_quest_lesson_rating, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestLessonRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that returned
    // null; for example, a layout without continue_button would stop here with id equal to
    // R.id.continue_button.
    missingId: {
      id = R.id.back_image_view;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.back_to_all_text_view;
      MVTextViewB2C backToAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (backToAllTextView == null) {
        break missingId;
      }

      id = R.id.confetti_lottie_animation_view;
      LottieAnimationView confettiLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (confettiLottieAnimationView == null) {
        break missingId;
      }

      // This R field name comes from the resource ID as written, capital V included, so it must
      // match the layout's ID exactly.
      id = R.id.congratulation_text_View;
      MVTextViewB2C congratulationTextView = ViewBindings.findChildViewById(rootView, id);
      if (congratulationTextView == null) {
        break missingId;
      }

      id = R.id.continue_button;
      MVButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.feedback_container;
      TextInputLayout feedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContainer == null) {
        break missingId;
      }

      // R.id.progress_bar is one constant shared by every layout that uses the name;
      // findChildViewById searches only beneath rootView, so it finds this layout's view.
      id = R.id.progress_bar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.quest_lesson_feedback;
      EditText questLessonFeedback = ViewBindings.findChildViewById(rootView, id);
      if (questLessonFeedback == null) {
        break missingId;
      }

      id = R.id.quest_lesson_rating_bar_view;
      MVRatingBar questLessonRatingBarView = ViewBindings.findChildViewById(rootView, id);
      if (questLessonRatingBarView == null) {
        break missingId;
      }

      id = R.id.quest_rating_scroll_view;
      NestedScrollView questRatingScrollView = ViewBindings.findChildViewById(rootView, id);
      if (questRatingScrollView == null) {
        break missingId;
      }

      id = R.id.quest_thumbnail_image_view;
      ShapeableImageView questThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (questThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.rate_lesson_text_view;
      MVTextViewB2C rateLessonTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateLessonTextView == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type would be.
      return new ActivityQuestLessonRatingBinding((ConstraintLayout) rootView, backImageView,
          backToAllTextView, confettiLottieAnimationView, congratulationTextView, continueButton,
          feedbackContainer, progressBar, progressLayout, questLessonFeedback,
          questLessonRatingBarView, questRatingScrollView, questThumbnailImageView,
          rateLessonTextView);
    }
    // Reached only through a break; getResourceName turns the int ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
