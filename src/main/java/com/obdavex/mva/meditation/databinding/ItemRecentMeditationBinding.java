/*
 * Binds the item_recent_meditation layout: a ConstraintLayout root with a cover card, a cover
 * image and author, duration and title texts. The inflate overloads inflate the layout, optionally
 * attach it, and then call bind, which callers may also use directly on a root they already hold.
 * bind checks the five children in a fixed order and stops at the first absent one, so a binding
 * is constructed only when all five children exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.meditation.R;

public final class ItemRecentMeditationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRecentMediaContainer;

  @NonNull
  public final CardView cvRecentMediaCover;

  @NonNull
  public final AppCompatImageView ivRecentMediaCover;

  @NonNull
  public final MVTextViewB2C tvRecentMediaAuthor;

  @NonNull
  public final MVTextViewB2C tvRecentMediaDuration;

  @NonNull
  public final MVTextViewB2C tvRecentMediaTitle;

  private ItemRecentMeditationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecentMediaContainer, @NonNull CardView cvRecentMediaCover,
      @NonNull AppCompatImageView ivRecentMediaCover, @NonNull MVTextViewB2C tvRecentMediaAuthor,
      @NonNull MVTextViewB2C tvRecentMediaDuration, @NonNull MVTextViewB2C tvRecentMediaTitle) {
    this.rootView = rootView;
    this.clRecentMediaContainer = clRecentMediaContainer;
    this.cvRecentMediaCover = cvRecentMediaCover;
    this.ivRecentMediaCover = ivRecentMediaCover;
    this.tvRecentMediaAuthor = tvRecentMediaAuthor;
    this.tvRecentMediaDuration = tvRecentMediaDuration;
    this.tvRecentMediaTitle = tvRecentMediaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout's own root while still
    // using the parent, if given, for layout params.
    View root = inflater.inflate(R.layout.item_recent_meditation, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here, because the parent is
      // dereferenced without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentMeditationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before any ID is assigned or checked.
      ConstraintLayout clRecentMediaContainer = (ConstraintLayout) rootView;

      id = R.id.cvRecentMediaCover;
      // If this lookup returns null, the break leaves id set to R.id.cvRecentMediaCover and the
      // remaining four lookups are skipped.
      CardView cvRecentMediaCover = ViewBindings.findChildViewById(rootView, id);
      if (cvRecentMediaCover == null) {
        break missingId;
      }

      id = R.id.ivRecentMediaCover;
      AppCompatImageView ivRecentMediaCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRecentMediaCover == null) {
        break missingId;
      }

      id = R.id.tvRecentMediaAuthor;
      MVTextViewB2C tvRecentMediaAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentMediaAuthor == null) {
        break missingId;
      }

      id = R.id.tvRecentMediaDuration;
      MVTextViewB2C tvRecentMediaDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentMediaDuration == null) {
        break missingId;
      }

      id = R.id.tvRecentMediaTitle;
      MVTextViewB2C tvRecentMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentMediaTitle == null) {
        break missingId;
      }

      return new ItemRecentMeditationBinding((ConstraintLayout) rootView, clRecentMediaContainer,
          cvRecentMediaCover, ivRecentMediaCover, tvRecentMediaAuthor, tvRecentMediaDuration,
          tvRecentMediaTitle);
    }
    // Example: with the cover card and image present but tvRecentMediaAuthor missing, id ends at
    // R.id.tvRecentMediaAuthor and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
