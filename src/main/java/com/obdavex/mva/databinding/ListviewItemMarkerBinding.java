/*
 * Binds a list row with a RelativeLayout root, a marker image and two MVTextViewB2C text views.
 * inflate creates the row from R.layout.listview_item_marker, and bind finds the three children by
 * id. bind throws when any child is absent, so a returned binding always has every field set.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ListviewItemMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView markerImageview;

  @NonNull
  public final MVTextViewB2C textMessage;

  @NonNull
  public final MVTextViewB2C textPlayAt;

  private ListviewItemMarkerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView markerImageview, @NonNull MVTextViewB2C textMessage,
      @NonNull MVTextViewB2C textPlayAt) {
    this.rootView = rootView;
    this.markerImageview = markerImageview;
    this.textMessage = textMessage;
    this.textPlayAt = textPlayAt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewItemMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row root, not parent, is returned; parent only supplies
    // LayoutParams, and attaching is done below when requested.
    View root = inflater.inflate(R.layout.listview_item_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order image, message, play-at, and the first missing one is reported; for
   * example, a row lacking both text views names text_message. The root is cast to RelativeLayout
   * only after all three children are found.
   */
  @NonNull
  public static ListviewItemMarkerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.marker_imageview;
      // The generic result of findChildViewById takes the variable's type, so a view with this id
      // but another class fails with ClassCastException rather than returning null.
      ImageView markerImageview = ViewBindings.findChildViewById(rootView, id);
      if (markerImageview == null) {
        break missingId;
      }

      id = R.id.text_message;
      MVTextViewB2C textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_play_at;
      MVTextViewB2C textPlayAt = ViewBindings.findChildViewById(rootView, id);
      if (textPlayAt == null) {
        break missingId;
      }

      return new ListviewItemMarkerBinding((RelativeLayout) rootView, markerImageview, textMessage,
          textPlayAt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
