/*
 * Binds the item_completed_quest layout: a RelativeLayout root holding an author text, a border
 * view, a check image, a ShapeableImageView thumbnail and a title text. The inflate methods create
 * the view and pass it to bind, which can also be used on a view inflated elsewhere. bind tries
 * the five children in a fixed order and returns a binding only when all are found; on the first
 * miss it throws with that child's resource name.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemCompletedQuestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MVTextViewB2C questCompletedAuthor;

  /**
   * Typed as plain View, so any view class carrying the quest_completed_border id passes the
   * lookup.
   */
  @NonNull
  public final View questCompletedBorder;

  @NonNull
  public final ImageView questCompletedCheck;

  /**
   * Refers to the root itself, not to a child, so it is always the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout questCompletedRoot;

  @NonNull
  public final ShapeableImageView questCompletedThumbnail;

  @NonNull
  public final MVTextViewB2C questCompletedTitle;

  private ItemCompletedQuestBinding(@NonNull RelativeLayout rootView,
      @NonNull MVTextViewB2C questCompletedAuthor, @NonNull View questCompletedBorder,
      @NonNull ImageView questCompletedCheck, @NonNull RelativeLayout questCompletedRoot,
      @NonNull ShapeableImageView questCompletedThumbnail,
      @NonNull MVTextViewB2C questCompletedTitle) {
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompletedQuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompletedQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off in the inflater; the parent only shapes the root's layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_completed_quest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompletedQuestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Order is author, border, check, thumbnail, title; with author and border present but check
      // missing, id is R.id.quest_completed_check when the block is left.
      id = R.id.quest_completed_author;
      MVTextViewB2C questCompletedAuthor = ViewBindings.findChildViewById(rootView, id);
      if (questCompletedAuthor == null) {
        break missingId;
      }

      id = R.id.quest_completed_border;
      View questCompletedBorder = ViewBindings.findChildViewById(rootView, id);
      if (questCompletedBorder == null) {
        break missingId;
      }

      id = R.id.quest_completed_check;
      ImageView questCompletedCheck = ViewBindings.findChildViewById(rootView, id);
      if (questCompletedCheck == null) {
        break missingId;
      }

      // Taken by cast because the child search looks only below the root; a layout whose root is
      // not a RelativeLayout fails here with ClassCastException.
      RelativeLayout questCompletedRoot = (RelativeLayout) rootView;

      id = R.id.quest_completed_thumbnail;
      ShapeableImageView questCompletedThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (questCompletedThumbnail == null) {
        break missingId;
      }

      id = R.id.quest_completed_title;
      MVTextViewB2C questCompletedTitle = ViewBindings.findChildViewById(rootView, id);
      if (questCompletedTitle == null) {
        break missingId;
      }

      return new ItemCompletedQuestBinding((RelativeLayout) rootView, questCompletedAuthor,
          questCompletedBorder, questCompletedCheck, questCompletedRoot, questCompletedThumbnail,
          questCompletedTitle);
    }
    // Each break follows an assignment to id, so the name reported is that of the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
