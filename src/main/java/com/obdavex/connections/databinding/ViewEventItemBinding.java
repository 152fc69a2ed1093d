/*
 * Binds an event list item with nine required views: date, host, name and happeningNow text views,
 * an event image, a joinOnline button, the lockImage and rsvpButton text views, and a barrier. The
 * inflate overloads turn the layout resource into views and pass the root to bind. Bind looks each
 * view up by id in declaration order and builds the binding only when all nine exist. The first
 * missing view stops the search and is reported by resource name in a NullPointerException.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ViewEventItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVTextViewB2C date;

  @NonNull
  public final MVTextViewB2C eventHost;

  @NonNull
  public final ShapeableImageView eventImage;

  @NonNull
  public final MVTextViewB2C eventName;

  @NonNull
  public final MVTextViewB2C happeningNow;

  @NonNull
  public final MaterialButton joinOnline;

  @NonNull
  public final TextView lockImage;

  @NonNull
  public final TextView rsvpButton;

  /**
   * The barrier is a ConstraintLayout helper, yet it must be found by id like the visible
   * children. If it is absent, binding fails just as for a missing text view.
   */
  @NonNull
  public final Barrier textEndBarrier;

  private ViewEventItemBinding(@NonNull ConstraintLayout rootView, @NonNull MVTextViewB2C date,
      @NonNull MVTextViewB2C eventHost, @NonNull ShapeableImageView eventImage,
      @NonNull MVTextViewB2C eventName, @NonNull MVTextViewB2C happeningNow,
      @NonNull MaterialButton joinOnline, @NonNull TextView lockImage,
      @NonNull TextView rsvpButton, @NonNull Barrier textEndBarrier) {
    this.rootView = rootView;
    this.date = date;
    this.eventHost = eventHost;
    this.eventImage = eventImage;
    this.eventName = eventName;
    this.happeningNow = happeningNow;
    this.joinOnline = joinOnline;
    this.lockImage = lockImage;
    this.rsvpButton = rsvpButton;
    this.textEndBarrier = textEndBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout parameters for it. Attaching is done
    // with addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first required view that is missing.
    int id;
    missingId: {
      id = R.id.date;
      MVTextViewB2C date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.eventHost;
      MVTextViewB2C eventHost = ViewBindings.findChildViewById(rootView, id);
      if (eventHost == null) {
        break missingId;
      }

      id = R.id.eventImage;
      ShapeableImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.eventName;
      MVTextViewB2C eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.happeningNow;
      MVTextViewB2C happeningNow = ViewBindings.findChildViewById(rootView, id);
      if (happeningNow == null) {
        break missingId;
      }

      id = R.id.joinOnline;
      MaterialButton joinOnline = ViewBindings.findChildViewById(rootView, id);
      if (joinOnline == null) {
        break missingId;
      }

      id = R.id.lockImage;
      TextView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.rsvpButton;
      TextView rsvpButton = ViewBindings.findChildViewById(rootView, id);
      if (rsvpButton == null) {
        break missingId;
      }

      id = R.id.textEndBarrier;
      Barrier textEndBarrier = ViewBindings.findChildViewById(rootView, id);
      if (textEndBarrier == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all nine lookups, so a wrong root type surfaces
      // as a ClassCastException only when every child was found.
      return new ViewEventItemBinding((ConstraintLayout) rootView, date, eventHost, eventImage,
          eventName, happeningNow, joinOnline, lockImage, rsvpButton, textEndBarrier);
    }
    // Worked case: if date through joinOnline are found but lockImage is not, id last held
    // R.id.lockImage. The message names lockImage, and rsvpButton and textEndBarrier are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
