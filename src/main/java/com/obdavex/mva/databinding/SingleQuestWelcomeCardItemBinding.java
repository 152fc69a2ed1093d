/*
 * Gives typed access to the views of the single_quest_welcome_card_item layout: a ConstraintLayout
 * root holding author_name, people_joined and quest_title texts, a quest_cover image and a
 * start_btn button. Inflate builds the view tree and passes its root to bind, which looks up each
 * child by id in a fixed order. bind either returns a binding holding all of them or throws naming
 * the first id not found. The fields are final, so a binding keeps pointing at the views found
 * when it was made.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class SingleQuestWelcomeCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVTextViewB2C authorName;

  @NonNull
  public final MVTextViewB2C peopleJoined;

  @NonNull
  public final ShapeableImageView questCover;

  @NonNull
  public final MVTextViewB2C questTitle;

  /**
   * Same object as the root view; bind fills it with the cast rootView rather than with a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout singleQuestCard;

  @NonNull
  public final MVButton startBtn;

  private SingleQuestWelcomeCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVTextViewB2C authorName, @NonNull MVTextViewB2C peopleJoined,
      @NonNull ShapeableImageView questCover, @NonNull MVTextViewB2C questTitle,
      @NonNull ConstraintLayout singleQuestCard, @NonNull MVButton startBtn) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.peopleJoined = peopleJoined;
    this.questCover = questCover;
    this.questTitle = questTitle;
    this.singleQuestCard = singleQuestCard;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleQuestWelcomeCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleQuestWelcomeCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; false keeps the returned view as the card root, and
    // attachToParent true requires a non-null parent for addView below.
    View root = inflater.inflate(R.layout.single_quest_welcome_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleQuestWelcomeCardItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Each lookup sets id before searching, so after a break id still holds the missing view; with
    // author_name present but people_joined absent, the exception names people_joined and later
    // ids are never checked.
    missingId: {
      id = R.id.author_name;
      MVTextViewB2C authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.people_joined;
      MVTextViewB2C peopleJoined = ViewBindings.findChildViewById(rootView, id);
      if (peopleJoined == null) {
        break missingId;
      }

      id = R.id.quest_cover;
      ShapeableImageView questCover = ViewBindings.findChildViewById(rootView, id);
      if (questCover == null) {
        break missingId;
      }

      id = R.id.quest_title;
      MVTextViewB2C questTitle = ViewBindings.findChildViewById(rootView, id);
      if (questTitle == null) {
        break missingId;
      }

      // The root is taken as the card itself, so no lookup for it can fail; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout singleQuestCard = (ConstraintLayout) rootView;

      id = R.id.start_btn;
      MVButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      return new SingleQuestWelcomeCardItemBinding((ConstraintLayout) rootView, authorName,
          peopleJoined, questCover, questTitle, singleQuestCard, startBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
