/*
 * Wraps the item_resources_courses_and_pdf card layout, exposing thirteen typed views. These
 * include the card itself, an image and its helper view, two Space views and a set of text views.
 * The inflate overloads create the tree and pass its root to bind. bind resolves every child by id
 * in a fixed order. It either returns a complete binding or throws, naming the first id it could
 * not find. resourceCoursesCard is the root itself, so it and getRoot refer to one CardView.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemResourcesCoursesAndPdfBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView lockImageview;

  /**
   * The same object as rootView, because the card is the layout's root element and is assigned by
   * cast rather than by lookup.
   */
  @NonNull
  public final CardView resourceCoursesCard;

  @NonNull
  public final ShapeableImageView resourceCoursesImage;

  @NonNull
  public final View resourceCoursesImageHelper;

  @NonNull
  public final Space resourceCoursesSpace;

  @NonNull
  public final Space resourceCoursesSpaceOne;

  @NonNull
  public final MVTextViewB2C resourceCoursesSubtitleTextView;

  @NonNull
  public final MVTextViewB2C resourceCoursesTitleTextView;

  @NonNull
  public final MVTextViewB2C resourceMediaDescription;

  @NonNull
  public final MVTextViewB2C resourceMediaType;

  @NonNull
  public final MVTextViewB2C resourcesActionTextView;

  @NonNull
  public final MVTextViewB2C tvMediaDescriptionShowMore;

  @NonNull
  public final MVTextViewB2C tvMediaRating;

  private ItemResourcesCoursesAndPdfBinding(@NonNull CardView rootView,
      @NonNull ImageView lockImageview, @NonNull CardView resourceCoursesCard,
      @NonNull ShapeableImageView resourceCoursesImage, @NonNull View resourceCoursesImageHelper,
      @NonNull Space resourceCoursesSpace, @NonNull Space resourceCoursesSpaceOne,
      @NonNull MVTextViewB2C resourceCoursesSubtitleTextView,
      @NonNull MVTextViewB2C resourceCoursesTitleTextView,
      @NonNull MVTextViewB2C resourceMediaDescription,
      @NonNull MVTextViewB2C resourceMediaType, @NonNull MVTextViewB2C resourcesActionTextView,
      @NonNull MVTextViewB2C tvMediaDescriptionShowMore, @NonNull MVTextViewB2C tvMediaRating) {
    this.rootView = rootView;
    this.lockImageview = lockImageview;
    this.resourceCoursesCard = resourceCoursesCard;
    this.resourceCoursesImage = resourceCoursesImage;
    this.resourceCoursesImageHelper = resourceCoursesImageHelper;
    this.resourceCoursesSpace = resourceCoursesSpace;
    this.resourceCoursesSpaceOne = resourceCoursesSpaceOne;
    this.resourceCoursesSubtitleTextView = resourceCoursesSubtitleTextView;
    this.resourceCoursesTitleTextView = resourceCoursesTitleTextView;
    this.resourceMediaDescription = resourceMediaDescription;
    this.resourceMediaType = resourceMediaType;
    this.resourcesActionTextView = resourcesActionTextView;
    this.tvMediaDescriptionShowMore = tvMediaDescriptionShowMore;
    this.tvMediaRating = tvMediaRating;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResourcesCoursesAndPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResourcesCoursesAndPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent is used only for layout params. When
    // attachToParent is true, parent.addView runs and parent must be non-null.
    View root = inflater.inflate(R.layout.item_resources_courses_and_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResourcesCoursesAndPdfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out to the throw below with id holding the failed lookup. For example,
    // if every view up to resource_courses_image_helper exists but resource_courses_space does
    // not, the message names resource_courses_space.
    missingId: {
      id = R.id.lock_imageview;
      ImageView lockImageview = ViewBindings.findChildViewById(rootView, id);
      if (lockImageview == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById looks only among the root's children and cannot match the
      // root's own id. The card is taken from the cast instead, with no missing-view check.
      CardView resourceCoursesCard = (CardView) rootView;

      id = R.id.resource_courses_image;
      ShapeableImageView resourceCoursesImage = ViewBindings.findChildViewById(rootView, id);
      if (resourceCoursesImage == null) {
        break missingId;
      }

      id = R.id.resource_courses_image_helper;
      View resourceCoursesImageHelper = ViewBindings.findChildViewById(rootView, id);
      if (resourceCoursesImageHelper == null) {
        break missingId;
      }

      // Both Space views are required as well. Removing either from the layout makes bind throw,
      // even though they carry no content.
      id = R.id.resource_courses_space;
      Space resourceCoursesSpace = ViewBindings.findChildViewById(rootView, id);
      if (resourceCoursesSpace == null) {
        break missingId;
      }

      id = R.id.resource_courses_space_one;
      Space resourceCoursesSpaceOne = ViewBindings.findChildViewById(rootView, id);
      if (resourceCoursesSpaceOne == null) {
        break missingId;
      }

      id = R.id.resource_courses_subtitle_text_view;
      MVTextViewB2C resourceCoursesSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (resourceCoursesSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.resource_courses_title_text_view;
      MVTextViewB2C resourceCoursesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (resourceCoursesTitleTextView == null) {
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

      id = R.id.resources_action_text_view;
      MVTextViewB2C resourcesActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (resourcesActionTextView == null) {
        break missingId;
      }

      // These two ids are camelCase in the layout, so a missing-view message reports them in that
      // form.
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

      // rootView is passed as both the root and resourceCoursesCard, so those two fields share one
      // view.
      return new ItemResourcesCoursesAndPdfBinding((CardView) rootView, lockImageview,
          resourceCoursesCard, resourceCoursesImage, resourceCoursesImageHelper,
          resourceCoursesSpace, resourceCoursesSpaceOne, resourceCoursesSubtitleTextView,
          resourceCoursesTitleTextView, resourceMediaDescription, resourceMediaType,
          resourcesActionTextView, tvMediaDescriptionShowMore, tvMediaRating);
    }
    // Reached only through a break, so id is always the first lookup that returned null.
    // getResourceName turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
