/*
 * Binds a layout with a CardView root holding an image, a play icon, seven text views and a
 * ConstraintLayout Barrier. Either inflate overload builds the tree and calls bind. bind casts the
 * root, finds the ten children in a fixed order, and constructs the binding or throws naming the
 * first missing ID. The root appears twice in the result, as the private rootView and as
 * cvMediaCard.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemQuestResourceMediaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the root itself, not a child, so changes made through it apply to the whole inflated
   * item.
   */
  @NonNull
  public final CardView cvMediaCard;

  @NonNull
  public final ShapeableImageView ivMediaImage;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final MVTextViewB2C tvMediaContentLength;

  @NonNull
  public final MVTextViewB2C tvMediaDescription;

  @NonNull
  public final MVTextViewB2C tvMediaDescriptionShowMore;

  @NonNull
  public final MVTextViewB2C tvMediaRating;

  @NonNull
  public final MVTextViewB2C tvMediaSubtitle;

  @NonNull
  public final MVTextViewB2C tvMediaTitle;

  @NonNull
  public final MVTextViewB2C tvMediaType;

  /**
   * A Barrier is a ConstraintLayout helper that positions itself from the views it references and
   * draws nothing. It is still required here, so its absence aborts bind like any other missing
   * view.
   */
  @NonNull
  public final Barrier viewHelper;

  private ItemQuestResourceMediaBinding(@NonNull CardView rootView, @NonNull CardView cvMediaCard,
      @NonNull ShapeableImageView ivMediaImage, @NonNull ImageView ivPlayIcon,
      @NonNull MVTextViewB2C tvMediaContentLength, @NonNull MVTextViewB2C tvMediaDescription,
      @NonNull MVTextViewB2C tvMediaDescriptionShowMore, @NonNull MVTextViewB2C tvMediaRating,
      @NonNull MVTextViewB2C tvMediaSubtitle, @NonNull MVTextViewB2C tvMediaTitle,
      @NonNull MVTextViewB2C tvMediaType, @NonNull Barrier viewHelper) {
    this.rootView = rootView;
    this.cvMediaCard = cvMediaCard;
    this.ivMediaImage = ivMediaImage;
    this.ivPlayIcon = ivPlayIcon;
    this.tvMediaContentLength = tvMediaContentLength;
    this.tvMediaDescription = tvMediaDescription;
    this.tvMediaDescriptionShowMore = tvMediaDescriptionShowMore;
    this.tvMediaRating = tvMediaRating;
    this.tvMediaSubtitle = tvMediaSubtitle;
    this.tvMediaTitle = tvMediaTitle;
    this.tvMediaType = tvMediaType;
    this.viewHelper = viewHelper;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestResourceMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestResourceMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams. Attaching is left to addView so that bind
    // always receives the card root rather than the parent that an attached inflate would return.
    View root = inflater.inflate(R.layout.item_quest_resource_media, parent, false);
    // Calling this with attachToParent set to true and a null parent throws NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestResourceMediaBinding bind(@NonNull View rootView) {
    // The cast happens first, before any lookup, so a root that is not a CardView fails with
    // ClassCastException without the children being searched.
    CardView cvMediaCard = (CardView) rootView;

    int id;
    // Checks run in the order below and stop at the first null. If both ivPlayIcon and viewHelper
    // are missing, id ends as R.id.ivPlayIcon and the later views are never searched.
    missingId: {
      id = R.id.ivMediaImage;
      // The lookup covers only views below the root, and the result is cast to the declared type
      // at the assignment. A view of the wrong class under this ID therefore fails with
      // ClassCastException.
      ShapeableImageView ivMediaImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaImage == null) {
        break missingId;
      }

      id = R.id.ivPlayIcon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.tvMediaContentLength;
      MVTextViewB2C tvMediaContentLength = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaContentLength == null) {
        break missingId;
      }

      id = R.id.tvMediaDescription;
      MVTextViewB2C tvMediaDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaDescription == null) {
        break missingId;
      }

      id = R.id.tvMediaDescriptionShowMore;
      MVTextViewB2C tvMediaDescriptionShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaDescriptionShowMore == null) {
        break missingId;
      }

      id = R.id.tvMediaRating;
      MVTextViewB2C tvMediaRating = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaRating == null) {
        break missingId;
      }

      id = R.id.tvMediaSubtitle;
      MVTextViewB2C tvMediaSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaSubtitle == null) {
        break missingId;
      }

      id = R.id.tvMediaTitle;
      MVTextViewB2C tvMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaTitle == null) {
        break missingId;
      }

      id = R.id.tvMediaType;
      MVTextViewB2C tvMediaType = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaType == null) {
        break missingId;
      }

      id = R.id.viewHelper;
      Barrier viewHelper = ViewBindings.findChildViewById(rootView, id);
      if (viewHelper == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, which is what lets every constructor
      // parameter be NonNull.
      return new ItemQuestResourceMediaBinding((CardView) rootView, cvMediaCard, ivMediaImage,
          ivPlayIcon, tvMediaContentLength, tvMediaDescription, tvMediaDescriptionShowMore,
          tvMediaRating, tvMediaSubtitle, tvMediaTitle, tvMediaType, viewHelper);
    }
    // Turns the integer ID into a readable name, e.g. "com.obdavex.mva:id/viewHelper", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the failure is thrown, callers receive either a binding with every field set or no
    // binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
