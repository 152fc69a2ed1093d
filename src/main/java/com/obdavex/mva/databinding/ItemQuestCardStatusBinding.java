/*
 * Holds typed references to the twelve required children of the item_quest_card_status layout
 * under its ConstraintLayout root. The inflate overloads produce the tree and pass it to bind,
 * which resolves each child in turn; one missing id stops the search and becomes a
 * NullPointerException, so a returned binding has every field filled. Besides visible widgets, the
 * fields include two Barrier helpers and one Group helper, which ConstraintLayout uses for
 * positioning and for switching visibility of several views together.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemQuestCardStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a constraint helper rather than drawn content, but it is still required: bind
   * throws if it is absent.
   */
  @NonNull
  public final Barrier authorAndProgress;

  @NonNull
  public final MVTextViewB2C authorTv;

  @NonNull
  public final MVTextViewB2C availableInTv;

  @NonNull
  public final MVTextViewB2C completeTv;

  @NonNull
  public final ShapeableImageView coverIv;

  @NonNull
  public final MVButton cta;

  @NonNull
  public final MVTextViewB2C enrolledTv;

  @NonNull
  public final MVTextViewB2C nameTv;

  @NonNull
  public final LinearProgressIndicator progressBar;

  /**
   * Changing this Group's visibility also changes the views it references in the XML, which can
   * override visibility set on those views individually.
   */
  @NonNull
  public final Group progressGroup;

  @NonNull
  public final MVTextViewB2C progressTv;

  @NonNull
  public final Barrier statusViews;

  private ItemQuestCardStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier authorAndProgress, @NonNull MVTextViewB2C authorTv,
      @NonNull MVTextViewB2C availableInTv, @NonNull MVTextViewB2C completeTv,
      @NonNull ShapeableImageView coverIv, @NonNull MVButton cta,
      @NonNull MVTextViewB2C enrolledTv, @NonNull MVTextViewB2C nameTv,
      @NonNull LinearProgressIndicator progressBar, @NonNull Group progressGroup,
      @NonNull MVTextViewB2C progressTv, @NonNull Barrier statusViews) {
    this.rootView = rootView;
    this.authorAndProgress = authorAndProgress;
    this.authorTv = authorTv;
    this.availableInTv = availableInTv;
    this.completeTv = completeTv;
    this.coverIv = coverIv;
    this.cta = cta;
    this.enrolledTv = enrolledTv;
    this.nameTv = nameTv;
    this.progressBar = progressBar;
    this.progressGroup = progressGroup;
    this.progressTv = progressTv;
    this.statusViews = statusViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestCardStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestCardStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves layout params against the parent's type
    // while returning the new root rather than the parent.
    View root = inflater.inflate(R.layout.item_quest_card_status, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestCardStatusBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the throw after it still knows which lookup failed.
    int id;
    missingId: {
      // Lookups run alphabetically by id name; when several children are missing, only the first
      // in that order is reported, e.g. author_and_progress before cta.
      id = R.id.author_and_progress;
      Barrier authorAndProgress = ViewBindings.findChildViewById(rootView, id);
      if (authorAndProgress == null) {
        break missingId;
      }

      id = R.id.author_tv;
      MVTextViewB2C authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.available_in_tv;
      MVTextViewB2C availableInTv = ViewBindings.findChildViewById(rootView, id);
      if (availableInTv == null) {
        break missingId;
      }

      id = R.id.complete_tv;
      MVTextViewB2C completeTv = ViewBindings.findChildViewById(rootView, id);
      if (completeTv == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      // Typed as ShapeableImageView here; a view with this id of another class throws
      // ClassCastException at this assignment instead of being reported missing.
      ShapeableImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.cta;
      MVButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.enrolled_tv;
      MVTextViewB2C enrolledTv = ViewBindings.findChildViewById(rootView, id);
      if (enrolledTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      MVTextViewB2C nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_group;
      // Group and Barrier are found like any other child, since they are Views placed inside the
      // ConstraintLayout.
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      MVTextViewB2C progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.status_views;
      Barrier statusViews = ViewBindings.findChildViewById(rootView, id);
      if (statusViews == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root itself is cast, not
      // looked up.
      return new ItemQuestCardStatusBinding((ConstraintLayout) rootView, authorAndProgress,
          authorTv, availableInTv, completeTv, coverIv, cta, enrolledTv, nameTv, progressBar,
          progressGroup, progressTv, statusViews);
    }
    // Example: if progress_group is missing, the first nine lookups succeed, id is
    // R.id.progress_group, and the message ends with id/progress_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
