/*
 * Binds the item_recommended_media layout: a LinearLayout root with a media card, a cover image, a
 * lock icon and four text views, one of them a duration-bucket label. Both inflate overloads
 * inflate the layout, optionally add it to a parent, and hand the root to bind. bind resolves
 * seven children by ID in a fixed order, takes the container from the root itself, and constructs
 * the binding only when every lookup succeeds. Otherwise it throws with the resource name of the
 * first missing ID.
 */
package com.obdavex.mva.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.meditation.R;

public final class ItemRecommendedMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvMediaCard;

  @NonNull
  public final AspectRatioImageView ivMediaCover;

  @NonNull
  public final AppCompatImageView ivMediaLock;

  @NonNull
  public final LinearLayout llMediaContainer;

  @NonNull
  public final MVTextViewB2C tvAuthorName;

  @NonNull
  public final MVTextViewB2C tvDurationBucket;

  @NonNull
  public final MVTextViewB2C tvMediaDuration;

  @NonNull
  public final MVTextViewB2C tvMediaTitle;

  private ItemRecommendedMediaBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvMediaCard, @NonNull AspectRatioImageView ivMediaCover,
      @NonNull AppCompatImageView ivMediaLock, @NonNull LinearLayout llMediaContainer,
      @NonNull MVTextViewB2C tvAuthorName, @NonNull MVTextViewB2C tvDurationBucket,
      @NonNull MVTextViewB2C tvMediaDuration, @NonNull MVTextViewB2C tvMediaTitle) {
    this.rootView = rootView;
    this.cvMediaCard = cvMediaCard;
    this.ivMediaCover = ivMediaCover;
    this.ivMediaLock = ivMediaLock;
    this.llMediaContainer = llMediaContainer;
    this.tvAuthorName = tvAuthorName;
    this.tvDurationBucket = tvDurationBucket;
    this.tvMediaDuration = tvMediaDuration;
    this.tvMediaTitle = tvMediaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendedMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets parent-aware layout params. Attaching is
    // done separately, so the view given to bind is the layout's root and not the parent.
    View root = inflater.inflate(R.layout.item_recommended_media, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here, because addView is called
      // on parent unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedMediaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cvMediaCard;
      // Before each lookup its ID is stored in id, which is how the code after the labeled block
      // knows which child to name.
      CardView cvMediaCard = ViewBindings.findChildViewById(rootView, id);
      if (cvMediaCard == null) {
        break missingId;
      }

      id = R.id.ivMediaCover;
      AspectRatioImageView ivMediaCover = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaCover == null) {
        break missingId;
      }

      id = R.id.ivMediaLock;
      AppCompatImageView ivMediaLock = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaLock == null) {
        break missingId;
      }

      // Assigned without a lookup because the container is the root. A root that is not a
      // LinearLayout throws ClassCastException here, after the first three lookups have already
      // succeeded.
      LinearLayout llMediaContainer = (LinearLayout) rootView;

      id = R.id.tvAuthorName;
      MVTextViewB2C tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tvDurationBucket;
      // Checked between tvAuthorName and tvMediaDuration. If both the bucket label and the
      // duration text are missing, the bucket label is the one reported.
      MVTextViewB2C tvDurationBucket = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationBucket == null) {
        break missingId;
      }

      id = R.id.tvMediaDuration;
      MVTextViewB2C tvMediaDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaDuration == null) {
        break missingId;
      }

      id = R.id.tvMediaTitle;
      MVTextViewB2C tvMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaTitle == null) {
        break missingId;
      }

      return new ItemRecommendedMediaBinding((LinearLayout) rootView, cvMediaCard, ivMediaCover,
          ivMediaLock, llMediaContainer, tvAuthorName, tvDurationBucket, tvMediaDuration,
          tvMediaTitle);
    }
    // Runs only after a break. For example, a missing tvMediaTitle leaves id at R.id.tvMediaTitle,
    // and getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
