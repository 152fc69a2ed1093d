/*
 * Wraps the view tree inflated from fragment_create_event, whose root must be a LinearLayout, in
 * an object with one final field per required child view. Both inflate overloads inflate that
 * layout and pass its root to bind. bind looks up twenty-five child views by id in a fixed order
 * and stops at the first one it cannot find, then throws an exception that names that id. Only
 * when every lookup succeeds does it call the private constructor, so each field of a returned
 * binding refers to a view that was found. A binding holds only these references and stays tied to
 * the one tree it was built from.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.core.views.MVToolbar;

/**
 * Implementing ViewBinding lets callers reach the root through getRoot like any other binding;
 * every public field is final and is set once by the constructor.
 */
public final class FragmentCreateEventBinding implements ViewBinding {
  /**
   * The top view of the inflated layout itself, kept private and exposed only through getRoot with
   * its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MVTextViewB2C address;

  @NonNull
  public final EditText conferenceLinkEditText;

  @NonNull
  public final MVTextViewB2C createEventButton;

  @NonNull
  public final EditText descriptionEditText;

  @NonNull
  public final MVTextViewB2C endDate;

  @NonNull
  public final MVTextViewB2C endTime;

  @NonNull
  public final EditText eventEditText;

  @NonNull
  public final ImageView eventImageView;

  /**
   * Guideline is a ConstraintLayout positioning helper, but it is still a View, so it is bound by
   * id like the other children.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView icDetails;

  @NonNull
  public final ImageView icLocation;

  @NonNull
  public final ImageView icTime;

  @NonNull
  public final ImageView icVideo;

  @NonNull
  public final ImageView iconEditEventImage;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llLocationContainer;

  /**
   * Bound from R.id.loading_layout; the field is the camel-case form of that underscore id, as
   * toolbarTitle is for R.id.toolbar_title.
   */
  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final MVTextViewB2C location;

  @NonNull
  public final ImageView placeholderEventImage;

  @NonNull
  public final MVTextViewB2C startDate;

  @NonNull
  public final MVTextViewB2C startTime;

  @NonNull
  public final MVTextViewB2C timeZoneOffset;

  @NonNull
  public final MVToolbar toolbar;

  @NonNull
  public final MVTextViewB2C toolbarTitle;

  /**
   * Private, so instances come only from bind, which passes a view it actually found for every
   * argument; the constructor itself stores the references without checking them.
   */
  private FragmentCreateEventBinding(@NonNull LinearLayout rootView,
      @NonNull MVTextViewB2C address, @NonNull EditText conferenceLinkEditText,
      @NonNull MVTextViewB2C createEventButton, @NonNull EditText descriptionEditText,
      @NonNull MVTextViewB2C endDate, @NonNull MVTextViewB2C endTime,
      @NonNull EditText eventEditText, @NonNull ImageView eventImageView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull ImageView icDetails,
      @NonNull ImageView icLocation, @NonNull ImageView icTime, @NonNull ImageView icVideo,
      @NonNull ImageView iconEditEventImage, @NonNull View line,
      @NonNull LinearLayout llLocationContainer, @NonNull FrameLayout loadingLayout,
      @NonNull MVTextViewB2C location, @NonNull ImageView placeholderEventImage,
      @NonNull MVTextViewB2C startDate, @NonNull MVTextViewB2C startTime,
      @NonNull MVTextViewB2C timeZoneOffset, @NonNull MVToolbar toolbar,
      @NonNull MVTextViewB2C toolbarTitle) {
    this.rootView = rootView;
    this.address = address;
    this.conferenceLinkEditText = conferenceLinkEditText;
    this.createEventButton = createEventButton;
    this.descriptionEditText = descriptionEditText;
    this.endDate = endDate;
    this.endTime = endTime;
    this.eventEditText = eventEditText;
    this.eventImageView = eventImageView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.icDetails = icDetails;
    this.icLocation = icLocation;
    this.icTime = icTime;
    this.icVideo = icVideo;
    this.iconEditEventImage = iconEditEventImage;
    this.line = line;
    this.llLocationContainer = llLocationContainer;
    this.loadingLayout = loadingLayout;
    this.location = location;
    this.placeholderEventImage = placeholderEventImage;
    this.startDate = startDate;
    this.startTime = startTime;
    this.timeZoneOffset = timeZoneOffset;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Narrows the interface's View return type to LinearLayout through a covariant return, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the XML root's layout_ attributes have no parent to
   * resolve against and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentCreateEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then attaches by hand, so the returned binding's
   * root is the layout's own view and not parent; parent still lets the inflater create matching
   * layout params.
   */
  @NonNull
  public static FragmentCreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_event, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this addView call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated, for example one created by inflate above; it creates
   * no views itself.
   */
  @NonNull
  public static FragmentCreateEventBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before looking it up, so after a break id names exactly the view
    // that was not found. For example, if address and conferenceLinkEditText exist but
    // createEventButton does not, the block exits with id equal to R.id.createEventButton and no
    // later id is searched.
    missingId: {
      id = R.id.address;
      // findChildViewById searches only the views beneath rootView, never rootView itself. Its
      // generic result is cast to the declared local type, so a view with the right id but the
      // wrong class throws ClassCastException here rather than counting as not found.
      MVTextViewB2C address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.conferenceLinkEditText;
      EditText conferenceLinkEditText = ViewBindings.findChildViewById(rootView, id);
      if (conferenceLinkEditText == null) {
        break missingId;
      }

      id = R.id.createEventButton;
      MVTextViewB2C createEventButton = ViewBindings.findChildViewById(rootView, id);
      if (createEventButton == null) {
        break missingId;
      }

      id = R.id.descriptionEditText;
      EditText descriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEditText == null) {
        break missingId;
      }

      id = R.id.endDate;
      MVTextViewB2C endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.endTime;
      MVTextViewB2C endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.eventEditText;
      EditText eventEditText = ViewBindings.findChildViewById(rootView, id);
      if (eventEditText == null) {
        break missingId;
      }

      id = R.id.eventImageView;
      ImageView eventImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventImageView == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.icDetails;
      ImageView icDetails = ViewBindings.findChildViewById(rootView, id);
      if (icDetails == null) {
        break missingId;
      }

      id = R.id.icLocation;
      ImageView icLocation = ViewBindings.findChildViewById(rootView, id);
      if (icLocation == null) {
        break missingId;
      }

      id = R.id.icTime;
      ImageView icTime = ViewBindings.findChildViewById(rootView, id);
      if (icTime == null) {
        break missingId;
      }

      id = R.id.icVideo;
      ImageView icVideo = ViewBindings.findChildViewById(rootView, id);
      if (icVideo == null) {
        break missingId;
      }

      id = R.id.iconEditEventImage;
      ImageView iconEditEventImage = ViewBindings.findChildViewById(rootView, id);
      if (iconEditEventImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llLocationContainer;
      LinearLayout llLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLocationContainer == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.location;
      MVTextViewB2C location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.placeholderEventImage;
      ImageView placeholderEventImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderEventImage == null) {
        break missingId;
      }

      id = R.id.startDate;
      MVTextViewB2C startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.startTime;
      MVTextViewB2C startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.timeZoneOffset;
      MVTextViewB2C timeZoneOffset = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneOffset == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MVToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      MVTextViewB2C toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even after every
      // lookup has succeeded. The arguments must follow the constructor's parameter order; many
      // neighbouring parameters share a type, such as the MVTextViewB2C fields, so swapping two of
      // them would still compile.
      return new FragmentCreateEventBinding((LinearLayout) rootView, address,
          conferenceLinkEditText, createEventButton, descriptionEditText, endDate, endTime,
          eventEditText, eventImageView, guideline1, guideline2, icDetails, icLocation, icTime,
          icVideo, iconEditEventImage, line, llLocationContainer, loadingLayout, location,
          placeholderEventImage, startDate, startTime, timeZoneOffset, toolbar, toolbarTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
