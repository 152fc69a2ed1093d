/*
 * Binds the item_quest_info_meditation layout: a ConstraintLayout root holding a cover card, two
 * images, a RecyclerView and title and subtitle texts. Both inflate overloads inflate the layout
 * without attaching it, optionally add it to the parent, and then hand it to bind. bind resolves
 * the six children by ID one after another and constructs the binding only after every lookup
 * succeeds. Otherwise it throws, naming the first ID that is absent.
 */
package com.obdavex.mva.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.meditation.R;

public final class ItemQuestInfoMeditationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clQuestHeader;

  @NonNull
  public final CardView cvQuestInfoCover;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivQuestInfoCover;

  @NonNull
  public final RecyclerView rvQuestInfoMedia;

  @NonNull
  public final MVTextViewB2C tvQuestInfoSubtitle;

  @NonNull
  public final MVTextViewB2C tvQuestInfoTitle;

  private ItemQuestInfoMeditationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clQuestHeader, @NonNull CardView cvQuestInfoCover,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivQuestInfoCover,
      @NonNull RecyclerView rvQuestInfoMedia, @NonNull MVTextViewB2C tvQuestInfoSubtitle,
      @NonNull MVTextViewB2C tvQuestInfoTitle) {
    this.rootView = rootView;
    this.clQuestHeader = clQuestHeader;
    this.cvQuestInfoCover = cvQuestInfoCover;
    this.ivArrow = ivArrow;
    this.ivQuestInfoCover = ivQuestInfoCover;
    this.rvQuestInfoMedia = rvQuestInfoMedia;
    this.tvQuestInfoSubtitle = tvQuestInfoSubtitle;
    this.tvQuestInfoTitle = tvQuestInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestInfoMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so nothing is attached and no parent-derived layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestInfoMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent supply layout params while keeping the
    // returned view as the inflated root, which bind searches for its children.
    View root = inflater.inflate(R.layout.item_quest_info_meditation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestInfoMeditationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Taken first and without a null check because it is the root cast to its layout type. id is
      // still unassigned here, which compiles because no break can happen before the next
      // assignment.
      ConstraintLayout clQuestHeader = (ConstraintLayout) rootView;

      id = R.id.cvQuestInfoCover;
      // Searches beneath the root by ID. A null result means the layout has no such child, and the
      // break skips to the throw with id holding R.id.cvQuestInfoCover.
      CardView cvQuestInfoCover = ViewBindings.findChildViewById(rootView, id);
      if (cvQuestInfoCover == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivQuestInfoCover;
      AppCompatImageView ivQuestInfoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestInfoCover == null) {
        break missingId;
      }

      id = R.id.rvQuestInfoMedia;
      RecyclerView rvQuestInfoMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestInfoMedia == null) {
        break missingId;
      }

      id = R.id.tvQuestInfoSubtitle;
      MVTextViewB2C tvQuestInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestInfoSubtitle == null) {
        break missingId;
      }

      id = R.id.tvQuestInfoTitle;
      MVTextViewB2C tvQuestInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestInfoTitle == null) {
        break missingId;
      }

      return new ItemQuestInfoMeditationBinding((ConstraintLayout) rootView, clQuestHeader,
          cvQuestInfoCover, ivArrow, ivQuestInfoCover, rvQuestInfoMedia, tvQuestInfoSubtitle,
          tvQuestInfoTitle);
    }
    // Example: if only rvQuestInfoMedia is absent, the first three lookups pass, id is left at
    // R.id.rvQuestInfoMedia, and its resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
