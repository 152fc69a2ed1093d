/*
 * Binds the live event card placeholder, a CardView root whose children mark where the date,
 * author, attendee count, image and participant views appear. inflate creates the tree and passes
 * the root to bind, which requires each of the five children and then casts the root to CardView.
 * Three children are typed TextView, while the image and participant placeholders are plain View,
 * so any view class can fill those two.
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

public final class ViewLiveEventCardPlaceholderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView attendedPeopleCountPlaceholder;

  @NonNull
  public final TextView liveEventDateTextViewPlaceholder;

  @NonNull
  public final View liveEventImageViewPlaceholder;

  @NonNull
  public final TextView masterclassAuthorTextViewPlaceholder;

  @NonNull
  public final View participantPlaceholder;

  private ViewLiveEventCardPlaceholderBinding(@NonNull CardView rootView,
      @NonNull TextView attendedPeopleCountPlaceholder,
      @NonNull TextView liveEventDateTextViewPlaceholder,
      @NonNull View liveEventImageViewPlaceholder,
      @NonNull TextView masterclassAuthorTextViewPlaceholder, @NonNull View participantPlaceholder) {
    this.rootView = rootView;
    this.attendedPeopleCountPlaceholder = attendedPeopleCountPlaceholder;
    this.liveEventDateTextViewPlaceholder = liveEventDateTextViewPlaceholder;
    this.liveEventImageViewPlaceholder = liveEventImageViewPlaceholder;
    this.masterclassAuthorTextViewPlaceholder = masterclassAuthorTextViewPlaceholder;
    this.participantPlaceholder = participantPlaceholder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveEventCardPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveEventCardPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because it is not asked to attach; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_live_event_card_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveEventCardPlaceholderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each generic lookup is assigned to its declared type, so a child with the right id but a
      // non-TextView class throws ClassCastException at that assignment, not a missing-view error.
      id = R.id.attended_people_count_placeholder;
      TextView attendedPeopleCountPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (attendedPeopleCountPlaceholder == null) {
        break missingId;
      }

      id = R.id.live_event_date_text_view_placeholder;
      TextView liveEventDateTextViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (liveEventDateTextViewPlaceholder == null) {
        break missingId;
      }

      // Typed as View, this lookup and the participant one accept any view class, so only their
      // absence can fail binding.
      id = R.id.live_event_image_view_placeholder;
      View liveEventImageViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (liveEventImageViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.masterclass_author_text_view_placeholder;
      TextView masterclassAuthorTextViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (masterclassAuthorTextViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.participant_placeholder;
      View participantPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (participantPlaceholder == null) {
        break missingId;
      }

      // The CardView cast comes after all five lookups, so with a missing child and a wrong root
      // type, the missing child is reported.
      return new ViewLiveEventCardPlaceholderBinding((CardView) rootView,
          attendedPeopleCountPlaceholder, liveEventDateTextViewPlaceholder,
          liveEventImageViewPlaceholder, masterclassAuthorTextViewPlaceholder,
          participantPlaceholder);
    }
    // With the date and author placeholders both absent, only
    // live_event_date_text_view_placeholder is named, because the break happens at the first
    // failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
