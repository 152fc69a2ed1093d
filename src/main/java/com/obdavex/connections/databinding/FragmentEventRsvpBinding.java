/*
 * Binds the event RSVP layout to typed fields: a background holder, host, time and title texts, an
 * event image, and a recycler for the RSVP actions. inflate builds the tree from
 * R.layout.fragment_event_rsvp and passes its root to bind. bind finds the six children by id in a
 * fixed order and returns a binding, or throws naming the first missing id. Each field is final
 * and set once in the private constructor.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class FragmentEventRsvpBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout after all six lookups
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backgroundHolder;

  @NonNull
  public final MVTextViewB2C eventHost;

  @NonNull
  public final ShapeableImageView eventImage;

  @NonNull
  public final MVTextViewB2C eventTime;

  @NonNull
  public final MVTextViewB2C eventTitle;

  @NonNull
  public final EpoxyRecyclerView rsvpActionsRecycler;

  private FragmentEventRsvpBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backgroundHolder, @NonNull MVTextViewB2C eventHost,
      @NonNull ShapeableImageView eventImage, @NonNull MVTextViewB2C eventTime,
      @NonNull MVTextViewB2C eventTitle, @NonNull EpoxyRecyclerView rsvpActionsRecycler) {
    this.rootView = rootView;
    this.backgroundHolder = backgroundHolder;
    this.eventHost = eventHost;
    this.eventImage = eventImage;
    this.eventTime = eventTime;
    this.eventTitle = eventTitle;
    this.rsvpActionsRecycler = rsvpActionsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventRsvpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventRsvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout's own root, not the parent, so bind gets the
    // right view. A non-null parent still gives it layout params, and attachToParent true needs
    // one.
    View root = inflater.inflate(R.layout.fragment_event_rsvp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventRsvpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // A break skips the return and leaves id at the failed lookup. Because backgroundHolder is
    // checked first, it is the one reported when it and other views are missing.
    missingId: {
      id = R.id.backgroundHolder;
      // findChildViewById searches under the root's children and returns null when no view has the
      // id.
      FrameLayout backgroundHolder = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHolder == null) {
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

      id = R.id.eventTime;
      MVTextViewB2C eventTime = ViewBindings.findChildViewById(rootView, id);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.eventTitle;
      MVTextViewB2C eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.rsvpActionsRecycler;
      EpoxyRecyclerView rsvpActionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rsvpActionsRecycler == null) {
        break missingId;
      }

      // Reached only with all six views found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentEventRsvpBinding((ConstraintLayout) rootView, backgroundHolder, eventHost,
          eventImage, eventTime, eventTitle, rsvpActionsRecycler);
    }
    // For example, a missing eventImage leaves id at R.id.eventImage, and the message ends with
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
