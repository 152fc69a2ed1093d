/*
 * Binds the item_completed_quest_placeholder layout, which uses the same child ids as
 * item_completed_quest but under a ConstraintLayout root and with every child typed as plain View.
 * The inflate methods create the view and pass it to bind. bind looks the five children up in a
 * fixed order and builds the binding only when each one is present, so callers can rely on all
 * fields being non-null.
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

import com.obdavex.mva.R;

public final class ItemCompletedQuestPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five child fields are typed View, so the lookups succeed whatever view class the layout
   * uses for these ids; callers needing text or image methods must cast.
   */
  @NonNull
  public final View questCompletedAuthor;

  @NonNull
  public final View questCompletedBorder;

  @NonNull
  public final View questCompletedCheck;

  @NonNull
  public final ConstraintLayout questCompletedRoot;

  @NonNull
  public final View questCompletedThumbnail;

  @NonNull
  public final View questCompletedTitle;

  private ItemCompletedQuestPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View questCompletedAuthor, @NonNull View questCompletedBorder,
      @NonNull View questCompletedCheck, @NonNull ConstraintLayout questCompletedRoot,
      @NonNull View questCompletedThumbnail, @NonNull View questCompletedTitle) {
    this.rootView = rootView;
    this.questCompletedAuthor = questCompletedAuthor;
    this.questCompletedBorder = questCompletedBorder;
    this.questCompletedCheck = questCompletedCheck;
    this.questCompletedRoot = questCompletedRoot;
    this.questCompletedThumbnail = questCompletedThumbnail;
    this.questCompletedTitle = questCompletedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompletedQuestPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompletedQuestPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_completed_quest_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompletedQuestPlaceholderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // If author and thumbnail are both missing, the error names quest_completed_author because
      // it is tried first.
      id = R.id.quest_completed_author;
      View questCompletedAuthor = ViewBindings.findChildViewById(rootView, id);
      if (questCompletedAuthor == null) {
        break missingId;
      }

      id = R.id.quest_completed_border;
      View questCompletedBorder = ViewBindings.findChildViewById(rootView, id);
      if (questCompletedBorder == null) {
        break missingId;
      }

      id = R.id.quest_completed_check;
      View questCompletedCheck = ViewBindings.findChildViewById(rootView, id);
      if (questCompletedCheck == null) {
        break missingId;
      }

      // questCompletedRoot is the root cast to ConstraintLayout, so it can never be missing, but a
      // root of another type throws ClassCastException here.
      ConstraintLayout questCompletedRoot = (ConstraintLayout) rootView;

      id = R.id.quest_completed_thumbnail;
      View questCompletedThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (questCompletedThumbnail == null) {
        break missingId;
      }

      id = R.id.quest_completed_title;
      View questCompletedTitle = ViewBindings.findChildViewById(rootView, id);
      if (questCompletedTitle == null) {
        break missingId;
      }

      // rootView appears twice, as the binding root and as questCompletedRoot.
      return new ItemCompletedQuestPlaceholderBinding((ConstraintLayout) rootView,
          questCompletedAuthor, questCompletedBorder, questCompletedCheck, questCompletedRoot,
          questCompletedThumbnail, questCompletedTitle);
    }
    // id holds the value set just before the failed lookup, and getResourceName turns it into the
    // readable name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
