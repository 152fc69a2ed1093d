/*
 * Gives callers typed references to the views of the activity_intro_learning_mode layout, so they
 * need no repeated id lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind can also be called directly on a tree that already exists. It resolves every required child
 * by id and builds the holder only when all are present. The fields are fixed at construction, so
 * each instance is tied to the one tree it was bound from.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ActivityIntroLearningModeBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind fills it by casting the view it was given,
   * so it is the same object the caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVButton btnLearningModeGotIt;

  @NonNull
  public final CardView cardGoOwnPace;

  @NonNull
  public final CardView cardJoinClass;

  @NonNull
  public final ImageView learningModeCrossButton;

  @NonNull
  public final MVTextViewB2C tvLearningModeDesc;

  @NonNull
  public final MVTextViewB2C tvLearningModeIntro;

  @NonNull
  public final MVButton tvLearningModeNew;

  private ActivityIntroLearningModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVButton btnLearningModeGotIt, @NonNull CardView cardGoOwnPace,
      @NonNull CardView cardJoinClass, @NonNull ImageView learningModeCrossButton,
      @NonNull MVTextViewB2C tvLearningModeDesc, @NonNull MVTextViewB2C tvLearningModeIntro,
      @NonNull MVButton tvLearningModeNew) {
    this.rootView = rootView;
    this.btnLearningModeGotIt = btnLearningModeGotIt;
    this.cardGoOwnPace = cardGoOwnPace;
    this.cardJoinClass = cardJoinClass;
    this.learningModeCrossButton = learningModeCrossButton;
    this.tvLearningModeDesc = tvLearningModeDesc;
    this.tvLearningModeIntro = tvLearningModeIntro;
    this.tvLearningModeNew = tvLearningModeNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroLearningModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container; use the
    // three-argument form when the root will go into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroLearningModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attachToParent is true, so the parent only supplies layout
    // parameters and attaching is done separately by addView; bind then treats the root the same
    // way whether or not it was attached.
    View root = inflater.inflate(R.layout.activity_intro_learning_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroLearningModeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so that on a break it still holds the id of the view that was
      // not found; if card_join_class is absent, the first two lookups succeed, id is
      // R.id.card_join_class at the break, and the message names that resource.
      id = R.id.btn_learning_mode_got_it;
      MVButton btnLearningModeGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnLearningModeGotIt == null) {
        break missingId;
      }

      id = R.id.card_go_own_pace;
      CardView cardGoOwnPace = ViewBindings.findChildViewById(rootView, id);
      if (cardGoOwnPace == null) {
        break missingId;
      }

      id = R.id.card_join_class;
      CardView cardJoinClass = ViewBindings.findChildViewById(rootView, id);
      if (cardJoinClass == null) {
        break missingId;
      }

      id = R.id.learning_mode_cross_button;
      ImageView learningModeCrossButton = ViewBindings.findChildViewById(rootView, id);
      if (learningModeCrossButton == null) {
        break missingId;
      }

      id = R.id.tv_learning_mode_desc;
      MVTextViewB2C tvLearningModeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningModeDesc == null) {
        break missingId;
      }

      id = R.id.tv_learning_mode_intro;
      MVTextViewB2C tvLearningModeIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningModeIntro == null) {
        break missingId;
      }

      id = R.id.tv_learning_mode_new;
      MVButton tvLearningModeNew = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningModeNew == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of another type fails
      // here with ClassCastException rather than with the missing-view message.
      return new ActivityIntroLearningModeBinding((ConstraintLayout) rootView, btnLearningModeGotIt,
          cardGoOwnPace, cardJoinClass, learningModeCrossButton, tvLearningModeDesc,
          tvLearningModeIntro, tvLearningModeNew);
    }
    // getResourceName gives the full name in the form package:id/entry, which is easier to trace
    // than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
