/*
 * Wraps the channel course item layout, a RelativeLayout root that also serves as the course card,
 * holding a cover card, a cover image, a channel name and a course name. The inflate overloads
 * inflate without attaching, add the root to the parent when asked, and then call bind. bind
 * checks the cover card, cover image and channel name by id, then casts the root to the course
 * card, then checks the name text. The first missing view throws an exception naming its id.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemChannelCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView channelCourseCoverCardView;

  @NonNull
  public final AspectRatioImageView channelCourseCoverImageView;

  @NonNull
  public final MVTextViewB2C channelName;

  @NonNull
  public final RelativeLayout courseCard;

  @NonNull
  public final MVTextViewB2C nameTextView;

  private ItemChannelCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView channelCourseCoverCardView,
      @NonNull AspectRatioImageView channelCourseCoverImageView,
      @NonNull MVTextViewB2C channelName, @NonNull RelativeLayout courseCard,
      @NonNull MVTextViewB2C nameTextView) {
    this.rootView = rootView;
    this.channelCourseCoverCardView = channelCourseCoverCardView;
    this.channelCourseCoverImageView = channelCourseCoverImageView;
    this.channelName = channelName;
    this.courseCard = courseCard;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_channel_course, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, which decides which id the exception
      // names.
      id = R.id.channel_course_cover_card_view;
      CardView channelCourseCoverCardView = ViewBindings.findChildViewById(rootView, id);
      if (channelCourseCoverCardView == null) {
        break missingId;
      }

      id = R.id.channel_course_cover_image_view;
      AspectRatioImageView channelCourseCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (channelCourseCoverImageView == null) {
        break missingId;
      }

      id = R.id.channel_name;
      MVTextViewB2C channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException after three lookups pass and before name_text_view is checked.
      RelativeLayout courseCard = (RelativeLayout) rootView;

      id = R.id.name_text_view;
      MVTextViewB2C nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // courseCard and the root argument are one view, so courseCard and getRoot return the same
      // object.
      return new ItemChannelCourseBinding((RelativeLayout) rootView, channelCourseCoverCardView,
          channelCourseCoverImageView, channelName, courseCard, nameTextView);
    }
    // For a missing course name this resolves to com.obdavex.mva:id/name_text_view, which becomes
    // part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
