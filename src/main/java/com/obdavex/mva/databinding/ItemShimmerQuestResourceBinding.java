/*
 * Binds item_shimmer_quest_resource, a card whose root is a CardView, to typed fields for its
 * placeholder children. inflate builds the views, attaches them to a parent on request, and calls
 * bind. bind looks up the content, image, subtitle, title and play-icon placeholders in that order
 * and stores each one in a public final field. The first ID not found ends the search, and a
 * NullPointerException naming it is thrown instead of a binding.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;

public final class ItemShimmerQuestResourceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView resourceMeditationContentPlaceholder;

  /**
   * Declared as a plain View rather than an image class, so whatever widget the layout uses for
   * this ID passes the lookup.
   */
  @NonNull
  public final View resourceMeditationImagePlaceholder;

  @NonNull
  public final TextView resourceMeditationSubtitlePlaceholder;

  @NonNull
  public final TextView resourceMeditationTitlePlaceholder;

  /**
   * Also a plain View; the lookup checks only the ID, not a more specific widget type.
   */
  @NonNull
  public final View resourcePlayIconPlaceholder;

  private ItemShimmerQuestResourceBinding(@NonNull CardView rootView,
      @NonNull TextView resourceMeditationContentPlaceholder,
      @NonNull View resourceMeditationImagePlaceholder,
      @NonNull TextView resourceMeditationSubtitlePlaceholder,
      @NonNull TextView resourceMeditationTitlePlaceholder,
      @NonNull View resourcePlayIconPlaceholder) {
    this.rootView = rootView;
    this.resourceMeditationContentPlaceholder = resourceMeditationContentPlaceholder;
    this.resourceMeditationImagePlaceholder = resourceMeditationImagePlaceholder;
    this.resourceMeditationSubtitlePlaceholder = resourceMeditationSubtitlePlaceholder;
    this.resourceMeditationTitlePlaceholder = resourceMeditationTitlePlaceholder;
    this.resourcePlayIconPlaceholder = resourcePlayIconPlaceholder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerQuestResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent-based layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerQuestResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    View root = inflater.inflate(R.layout.item_shimmer_quest_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerQuestResourceBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // Lookups run top to bottom and stop at the first null. For example, if the content and image
    // placeholders exist but resource_meditation_subtitle_placeholder does not, id holds that
    // subtitle ID when the exception is built, and the title and play-icon IDs are never searched.
    missingId: {
      id = R.id.resource_meditation_content_placeholder;
      TextView resourceMeditationContentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (resourceMeditationContentPlaceholder == null) {
        break missingId;
      }

      id = R.id.resource_meditation_image_placeholder;
      View resourceMeditationImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (resourceMeditationImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.resource_meditation_subtitle_placeholder;
      TextView resourceMeditationSubtitlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (resourceMeditationSubtitlePlaceholder == null) {
        break missingId;
      }

      id = R.id.resource_meditation_title_placeholder;
      TextView resourceMeditationTitlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (resourceMeditationTitlePlaceholder == null) {
        break missingId;
      }

      id = R.id.resource_play_icon_placeholder;
      View resourcePlayIconPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (resourcePlayIconPlaceholder == null) {
        break missingId;
      }

      // The root is cast to CardView only after every child is found; a different root type throws
      // ClassCastException here.
      return new ItemShimmerQuestResourceBinding((CardView) rootView,
          resourceMeditationContentPlaceholder, resourceMeditationImagePlaceholder,
          resourceMeditationSubtitlePlaceholder, resourceMeditationTitlePlaceholder,
          resourcePlayIconPlaceholder);
    }
    // Reached only by a break, so id is the ID that was not found; getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
