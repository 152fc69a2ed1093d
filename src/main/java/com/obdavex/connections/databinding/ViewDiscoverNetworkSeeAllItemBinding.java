/*
 * Binds the view_discover_network_see_all_item layout, a ConstraintLayout row with a shaped image,
 * a title, member and topic counts and a join button. inflate creates the row and passes it to
 * bind. bind looks up the five children in a fixed order and builds the holder, or throws naming
 * the first child it did not find.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ViewDiscoverNetworkSeeAllItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final MVButton joinNetwork;

  @NonNull
  public final MVTextViewB2C memberCount;

  @NonNull
  public final MVTextViewB2C title;

  @NonNull
  public final MVTextViewB2C topicCount;

  private ViewDiscoverNetworkSeeAllItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView image, @NonNull MVButton joinNetwork,
      @NonNull MVTextViewB2C memberCount, @NonNull MVTextViewB2C title,
      @NonNull MVTextViewB2C topicCount) {
    this.rootView = rootView;
    this.image = image;
    this.joinNetwork = joinNetwork;
    this.memberCount = memberCount;
    this.title = title;
    this.topicCount = topicCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiscoverNetworkSeeAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiscoverNetworkSeeAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row itself comes back for bind; parent must be non-null
    // whenever attachToParent is true, and the row is already added if bind then throws.
    View root = inflater.inflate(R.layout.view_discover_network_see_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiscoverNetworkSeeAllItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run image, joinNetwork, memberCount, title, topicCount, with id updated before each;
    // if both title and image are missing, image is the one reported.
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.joinNetwork;
      MVButton joinNetwork = ViewBindings.findChildViewById(rootView, id);
      if (joinNetwork == null) {
        break missingId;
      }

      id = R.id.memberCount;
      MVTextViewB2C memberCount = ViewBindings.findChildViewById(rootView, id);
      if (memberCount == null) {
        break missingId;
      }

      id = R.id.title;
      MVTextViewB2C title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topicCount;
      MVTextViewB2C topicCount = ViewBindings.findChildViewById(rootView, id);
      if (topicCount == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so a root of the wrong type gives
      // ClassCastException instead of the missing-view message.
      return new ViewDiscoverNetworkSeeAllItemBinding((ConstraintLayout) rootView, image,
          joinNetwork, memberCount, title, topicCount);
    }
    // getResourceName returns the id as package:type/entry, so a missing memberCount produces a
    // message ending in id/memberCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
