/*
 * Wraps the item_resource_media card layout, exposing ten typed views: text views, images, a lock
 * and play icon, a helper view and the card itself. The inflate overloads build the tree and hand
 * its root to bind. bind resolves each child by id in a fixed order and either returns a complete
 * binding or throws, naming the first absent id. The root is also exposed as
 * resourceMeditationCard, so two fields point at one CardView.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemResourceMediaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView lockImageview;

  @NonNull
  public final MVTextViewB2C resourceMediaDescription;

  @NonNull
  public final MVTextViewB2C resourceMediaType;

  @NonNull
  public final View resourceMediaViewHelper;

  /**
   * The same object as rootView: the card is the layout root, so bind assigns it by cast rather
   * than by id lookup.
   */
  @NonNull
  public final CardView resourceMeditationCard;

  @NonNull
  public final MVTextViewB2C resourceMeditationContentLength;

  @NonNull
  public final ShapeableImageView resourceMeditationImage;

  @NonNull
  public final MVTextViewB2C resourceMeditationSubtitleTextView;

  @NonNull
  public final MVTextViewB2C resourceMeditationTitleTextView;

  @NonNull
  public final ImageView resourcePlayIcon;

  private ItemResourceMediaBinding(@NonNull CardView rootView, @NonNull ImageView lockImageview,
      @NonNull MVTextViewB2C resourceMediaDescription, @NonNull MVTextViewB2C resourceMediaType,
      @NonNull View resourceMediaViewHelper, @NonNull CardView resourceMeditationCard,
      @NonNull MVTextViewB2C resourceMeditationContentLength,
      @NonNull ShapeableImageView resourceMeditationImage,
      @NonNull MVTextViewB2C resourceMeditationSubtitleTextView,
      @NonNull MVTextViewB2C resourceMeditationTitleTextView,
      @NonNull ImageView resourcePlayIcon) {
    this.rootView = rootView;
    this.lockImageview = lockImageview;
    this.resourceMediaDescription = resourceMediaDescription;
    this.resourceMediaType = resourceMediaType;
    this.resourceMediaViewHelper = resourceMediaViewHelper;
    this.resourceMeditationCard = resourceMeditationCard;
    this.resourceMeditationContentLength = resourceMeditationContentLength;
    this.resourceMeditationImage = resourceMeditationImage;
    this.resourceMeditationSubtitleTextView = resourceMeditationSubtitleTextView;
    this.resourceMeditationTitleTextView = resourceMeditationTitleTextView;
    this.resourcePlayIcon = resourcePlayIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResourceMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResourceMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given attachToParent false even when the caller asked to attach, and the
    // attach happens below with addView. That call requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_resource_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResourceMediaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw after this block, with id holding the id that failed.
    // For example, if lock_imageview and resource_media_description exist but resource_media_type
    // does not, the message names resource_media_type and the remaining lookups are skipped.
    missingId: {
      id = R.id.lock_imageview;
      ImageView lockImageview = ViewBindings.findChildViewById(rootView, id);
      if (lockImageview == null) {
        break missingId;
      }

      id = R.id.resource_media_description;
      MVTextViewB2C resourceMediaDescription = ViewBindings.findChildViewById(rootView, id);
      if (resourceMediaDescription == null) {
        break missingId;
      }

      id = R.id.resource_media_type;
      MVTextViewB2C resourceMediaType = ViewBindings.findChildViewById(rootView, id);
      if (resourceMediaType == null) {
        break missingId;
      }

      id = R.id.resource_media_view_helper;
      View resourceMediaViewHelper = ViewBindings.findChildViewById(rootView, id);
      if (resourceMediaViewHelper == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's children, so the root's own id
      // cannot be found that way. The card is therefore taken from the cast, and no missing-view
      // check applies to it.
      CardView resourceMeditationCard = (CardView) rootView;

      id = R.id.resource_meditation_content_length;
      MVTextViewB2C resourceMeditationContentLength = ViewBindings.findChildViewById(rootView, id);
      if (resourceMeditationContentLength == null) {
        break missingId;
      }

      id = R.id.resource_meditation_image;
      ShapeableImageView resourceMeditationImage = ViewBindings.findChildViewById(rootView, id);
      if (resourceMeditationImage == null) {
        break missingId;
      }

      id = R.id.resource_meditation_subtitle_text_view;
      MVTextViewB2C resourceMeditationSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (resourceMeditationSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.resource_meditation_title_text_view;
      MVTextViewB2C resourceMeditationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (resourceMeditationTitleTextView == null) {
        break missingId;
      }

      id = R.id.resource_play_icon;
      ImageView resourcePlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (resourcePlayIcon == null) {
        break missingId;
      }

      // rootView is supplied twice, once as the root and once as resourceMeditationCard. Changing
      // one field's view therefore affects the other.
      return new ItemResourceMediaBinding((CardView) rootView, lockImageview,
          resourceMediaDescription, resourceMediaType, resourceMediaViewHelper,
          resourceMeditationCard, resourceMeditationContentLength, resourceMeditationImage,
          resourceMeditationSubtitleTextView, resourceMeditationTitleTextView, resourcePlayIcon);
    }
    // id still holds the lookup that failed. getResourceName expands it to package:type/entry form
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
