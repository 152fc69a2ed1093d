/*
 * Wraps the inflated video-resource card layout and hands out typed references to its views.
 * Either inflate overload builds the view tree and passes its root to bind. bind casts the root to
 * CardView, looks up ten child views by ID in a fixed order, and then either constructs the
 * binding or throws naming the first ID it could not find. Every field is set once in the
 * constructor and never reassigned.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemQuestConsumptionVideoResourceBinding implements ViewBinding {
  /**
   * This is the same object as consumptionResourceVideoCard, because bind passes the one root
   * CardView for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView consumptionResourceVideoCard;

  @NonNull
  public final MVTextViewB2C resourceMediaDescription;

  @NonNull
  public final MVTextViewB2C resourceMediaType;

  @NonNull
  public final CardView resourceVideoCardView;

  @NonNull
  public final MVTextViewB2C resourceVideoContentLength;

  @NonNull
  public final ImageView resourceVideoCoverImage;

  @NonNull
  public final ImageView resourceVideoPlayIcon;

  @NonNull
  public final MVTextViewB2C resourceVideoSubtitleTextView;

  @NonNull
  public final MVTextViewB2C resourceVideoTitleTextView;

  @NonNull
  public final MVTextViewB2C tvMediaDescriptionShowMore;

  @NonNull
  public final MVTextViewB2C tvMediaRating;

  private ItemQuestConsumptionVideoResourceBinding(@NonNull CardView rootView,
      @NonNull CardView consumptionResourceVideoCard,
      @NonNull MVTextViewB2C resourceMediaDescription, @NonNull MVTextViewB2C resourceMediaType,
      @NonNull CardView resourceVideoCardView, @NonNull MVTextViewB2C resourceVideoContentLength,
      @NonNull ImageView resourceVideoCoverImage, @NonNull ImageView resourceVideoPlayIcon,
      @NonNull MVTextViewB2C resourceVideoSubtitleTextView,
      @NonNull MVTextViewB2C resourceVideoTitleTextView,
      @NonNull MVTextViewB2C tvMediaDescriptionShowMore, @NonNull MVTextViewB2C tvMediaRating) {
    this.rootView = rootView;
    this.consumptionResourceVideoCard = consumptionResourceVideoCard;
    this.resourceMediaDescription = resourceMediaDescription;
    this.resourceMediaType = resourceMediaType;
    this.resourceVideoCardView = resourceVideoCardView;
    this.resourceVideoContentLength = resourceVideoContentLength;
    this.resourceVideoCoverImage = resourceVideoCoverImage;
    this.resourceVideoPlayIcon = resourceVideoPlayIcon;
    this.resourceVideoSubtitleTextView = resourceVideoSubtitleTextView;
    this.resourceVideoTitleTextView = resourceVideoTitleTextView;
    this.tvMediaDescriptionShowMore = tvMediaDescriptionShowMore;
    this.tvMediaRating = tvMediaRating;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestConsumptionVideoResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams, and the view is returned
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestConsumptionVideoResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching is left
    // false here and done by addView below, because inflating with attach set to true would return
    // the parent instead of the card root that bind needs.
    View root = inflater.inflate(R.layout.item_quest_consumption_video_resource, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestConsumptionVideoResourceBinding bind(@NonNull View rootView) {
    // The root itself becomes the consumptionResourceVideoCard field. This cast throws
    // ClassCastException if the view passed in is not a CardView, before any child lookup runs.
    CardView consumptionResourceVideoCard = (CardView) rootView;

    // Holds the ID currently being looked up, so that after a break it names the view that was
    // missing.
    int id;
    // Each lookup below breaks out of this labelled block on null, which skips the return and
    // falls through to the exception. Checks run top to bottom, so only the first missing view is
    // reported: if both the title and rating views are absent, id is left at
    // R.id.resource_video_title_text_view.
    missingId: {
      id = R.id.resource_media_description;
      // findChildViewById searches below the root, not the root itself. The assignment casts the
      // result to the declared type, so a view of another class under this ID fails with
      // ClassCastException rather than yielding null.
      MVTextViewB2C resourceMediaDescription = ViewBindings.findChildViewById(rootView, id);
      if (resourceMediaDescription == null) {
        break missingId;
      }

      id = R.id.resource_media_type;
      MVTextViewB2C resourceMediaType = ViewBindings.findChildViewById(rootView, id);
      if (resourceMediaType == null) {
        break missingId;
      }

      id = R.id.resource_video_card_view;
      CardView resourceVideoCardView = ViewBindings.findChildViewById(rootView, id);
      if (resourceVideoCardView == null) {
        break missingId;
      }

      id = R.id.resource_video_content_length;
      MVTextViewB2C resourceVideoContentLength = ViewBindings.findChildViewById(rootView, id);
      if (resourceVideoContentLength == null) {
        break missingId;
      }

      id = R.id.resource_video_cover_image;
      ImageView resourceVideoCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (resourceVideoCoverImage == null) {
        break missingId;
      }

      id = R.id.resource_video_play_icon;
      ImageView resourceVideoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (resourceVideoPlayIcon == null) {
        break missingId;
      }

      id = R.id.resource_video_subtitle_text_view;
      MVTextViewB2C resourceVideoSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (resourceVideoSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.resource_video_title_text_view;
      MVTextViewB2C resourceVideoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (resourceVideoTitleTextView == null) {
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

      // Reached only when all ten lookups succeeded; rootView is cast again here to fit the
      // constructor's CardView parameter.
      return new ItemQuestConsumptionVideoResourceBinding((CardView) rootView,
          consumptionResourceVideoCard, resourceMediaDescription, resourceMediaType,
          resourceVideoCardView, resourceVideoContentLength, resourceVideoCoverImage,
          resourceVideoPlayIcon, resourceVideoSubtitleTextView, resourceVideoTitleTextView,
          tvMediaDescriptionShowMore, tvMediaRating);
    }
    // getResourceName returns the package:type/entry form, e.g.
    // "com.obdavex.mva:id/tvMediaRating", so the message names the layout ID rather than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a null binding, so callers of either inflate
    // overload never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
