/*
 * Binds the item_quest_meditation layout: a LinearLayout root with a main quest card and cover,
 * plus three smaller media cards that each have their own aspect-ratio image. Both inflate
 * overloads lead into bind, which finds all eight children by ID and builds the binding only when
 * every one is present. Unlike the other item bindings shown alongside it, this binding has no
 * field that aliases the root, so getRoot is the only way to reach the LinearLayout itself.
 */
package com.obdavex.mva.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.meditation.R;

public final class ItemQuestMeditationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvQuest;

  @NonNull
  public final CardView cvQuestMediaOne;

  @NonNull
  public final CardView cvQuestMediaThree;

  @NonNull
  public final CardView cvQuestMediaTwo;

  @NonNull
  public final AspectRatioImageView ivQuestCover;

  @NonNull
  public final AspectRatioImageView ivQuestMediaOne;

  @NonNull
  public final AspectRatioImageView ivQuestMediaThree;

  @NonNull
  public final AspectRatioImageView ivQuestMediaTwo;

  private ItemQuestMeditationBinding(@NonNull LinearLayout rootView, @NonNull CardView cvQuest,
      @NonNull CardView cvQuestMediaOne, @NonNull CardView cvQuestMediaThree,
      @NonNull CardView cvQuestMediaTwo, @NonNull AspectRatioImageView ivQuestCover,
      @NonNull AspectRatioImageView ivQuestMediaOne, @NonNull AspectRatioImageView ivQuestMediaThree,
      @NonNull AspectRatioImageView ivQuestMediaTwo) {
    this.rootView = rootView;
    this.cvQuest = cvQuest;
    this.cvQuestMediaOne = cvQuestMediaOne;
    this.cvQuestMediaThree = cvQuestMediaThree;
    this.cvQuestMediaTwo = cvQuestMediaTwo;
    this.ivQuestCover = ivQuestCover;
    this.ivQuestMediaOne = ivQuestMediaOne;
    this.ivQuestMediaThree = ivQuestMediaThree;
    this.ivQuestMediaTwo = ivQuestMediaTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here; attaching happens in the next step
    // so that bind still receives the inflated root.
    View root = inflater.inflate(R.layout.item_quest_meditation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestMeditationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Cards are resolved before images, so a layout that lacks both cvQuestMediaTwo and
      // ivQuestCover reports cvQuestMediaTwo.
      id = R.id.cvQuest;
      CardView cvQuest = ViewBindings.findChildViewById(rootView, id);
      if (cvQuest == null) {
        break missingId;
      }

      id = R.id.cvQuestMediaOne;
      CardView cvQuestMediaOne = ViewBindings.findChildViewById(rootView, id);
      if (cvQuestMediaOne == null) {
        break missingId;
      }

      id = R.id.cvQuestMediaThree;
      CardView cvQuestMediaThree = ViewBindings.findChildViewById(rootView, id);
      if (cvQuestMediaThree == null) {
        break missingId;
      }

      id = R.id.cvQuestMediaTwo;
      CardView cvQuestMediaTwo = ViewBindings.findChildViewById(rootView, id);
      if (cvQuestMediaTwo == null) {
        break missingId;
      }

      id = R.id.ivQuestCover;
      AspectRatioImageView ivQuestCover = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestCover == null) {
        break missingId;
      }

      id = R.id.ivQuestMediaOne;
      AspectRatioImageView ivQuestMediaOne = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestMediaOne == null) {
        break missingId;
      }

      id = R.id.ivQuestMediaThree;
      AspectRatioImageView ivQuestMediaThree = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestMediaThree == null) {
        break missingId;
      }

      id = R.id.ivQuestMediaTwo;
      AspectRatioImageView ivQuestMediaTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestMediaTwo == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass. If the layout's root is not a
      // LinearLayout, this throws ClassCastException rather than the missing-view error.
      return new ItemQuestMeditationBinding((LinearLayout) rootView, cvQuest, cvQuestMediaOne,
          cvQuestMediaThree, cvQuestMediaTwo, ivQuestCover, ivQuestMediaOne, ivQuestMediaThree,
          ivQuestMediaTwo);
    }
    // Only a break leads here, and id is the last ID assigned, which is always the one whose
    // lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
