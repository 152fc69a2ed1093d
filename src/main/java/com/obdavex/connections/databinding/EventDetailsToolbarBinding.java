/*
 * Binds the event_details_toolbar layout, whose root is a Toolbar holding a menu button, a
 * condensed info container, host and name text views and a shapeable image. inflate builds the
 * tree and passes its root to bind. bind resolves each child by id in order and throws
 * NullPointerException naming the first one missing. The root is stored twice, in rootView behind
 * getRoot and in the public eventDetailsToolbar field, and both refer to one object.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class EventDetailsToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView actionMenuButton;

  /**
   * This field is the same object as rootView. It is taken from the root itself in bind, not from
   * a child lookup.
   */
  @NonNull
  public final Toolbar eventDetailsToolbar;

  @NonNull
  public final ConstraintLayout toolbarCondensedInfoView;

  @NonNull
  public final MVTextViewB2C toolbarEventHost;

  @NonNull
  public final ShapeableImageView toolbarEventImage;

  @NonNull
  public final MVTextViewB2C toolbarEventName;

  private EventDetailsToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView actionMenuButton,
      @NonNull Toolbar eventDetailsToolbar, @NonNull ConstraintLayout toolbarCondensedInfoView,
      @NonNull MVTextViewB2C toolbarEventHost, @NonNull ShapeableImageView toolbarEventImage,
      @NonNull MVTextViewB2C toolbarEventName) {
    this.rootView = rootView;
    this.actionMenuButton = actionMenuButton;
    this.eventDetailsToolbar = eventDetailsToolbar;
    this.toolbarCondensedInfoView = toolbarCondensedInfoView;
    this.toolbarEventHost = toolbarEventHost;
    this.toolbarEventImage = toolbarEventImage;
    this.toolbarEventName = toolbarEventName;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. When attachToParent is true the root is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.event_details_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDetailsToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookups run in the order the fields are declared. Each assigns id before searching, so a
    // break leaves the id of the view that was not found. If the image is missing, for example,
    // the message names toolbar_event_image even though the host view was already found.
    missingId: {
      id = R.id.action_menu_button;
      ImageView actionMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (actionMenuButton == null) {
        break missingId;
      }

      // No lookup is made here because the root carries this role. If the root is not a Toolbar,
      // the cast throws ClassCastException before any later lookup runs.
      Toolbar eventDetailsToolbar = (Toolbar) rootView;

      id = R.id.toolbar_condensed_info_view;
      ConstraintLayout toolbarCondensedInfoView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCondensedInfoView == null) {
        break missingId;
      }

      id = R.id.toolbar_event_host;
      MVTextViewB2C toolbarEventHost = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEventHost == null) {
        break missingId;
      }

      id = R.id.toolbar_event_image;
      ShapeableImageView toolbarEventImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEventImage == null) {
        break missingId;
      }

      id = R.id.toolbar_event_name;
      MVTextViewB2C toolbarEventName = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEventName == null) {
        break missingId;
      }

      return new EventDetailsToolbarBinding((Toolbar) rootView, actionMenuButton,
          eventDetailsToolbar, toolbarCondensedInfoView, toolbarEventHost, toolbarEventImage,
          toolbarEventName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
