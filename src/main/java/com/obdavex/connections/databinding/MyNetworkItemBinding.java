/*
 * Wraps one inflated my_network_item layout: a ConstraintLayout root holding an image view and
 * four text views, each found once and kept in a final field so callers don't search the hierarchy
 * again. Both inflate overloads end in bind, which checks each child in a fixed order and only
 * then builds the object through the private constructor, so a returned binding has all five
 * children non-null. A layout that lacks one of the ids fails in bind with a NullPointerException
 * naming that id; no partial binding is returned.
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
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class MyNetworkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView networkImage;

  @NonNull
  public final MVTextViewB2C networkTitle;

  @NonNull
  public final MVTextViewB2C newNetworkLabel;

  @NonNull
  public final MVTextViewB2C newPostsCount;

  @NonNull
  public final MVTextViewB2C updatedTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MyNetworkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView networkImage, @NonNull MVTextViewB2C networkTitle,
      @NonNull MVTextViewB2C newNetworkLabel, @NonNull MVTextViewB2C newPostsCount,
      @NonNull MVTextViewB2C updatedTime) {
    this.rootView = rootView;
    this.networkImage = networkImage;
    this.networkTitle = networkTitle;
    this.newNetworkLabel = newNetworkLabel;
    this.newPostsCount = newPostsCount;
    this.updatedTime = updatedTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no parent-derived layout
   * params and stays detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static MyNetworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNetworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with parent used only for layout params, so bind
    // receives the layout's own root and not the parent. Attaching happens by hand below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_network_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNetworkItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first gap, so if both networkTitle and
      // updatedTime were absent, only networkTitle would be reported.
      id = R.id.networkImage;
      ShapeableImageView networkImage = ViewBindings.findChildViewById(rootView, id);
      if (networkImage == null) {
        break missingId;
      }

      id = R.id.networkTitle;
      MVTextViewB2C networkTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkTitle == null) {
        break missingId;
      }

      id = R.id.newNetworkLabel;
      MVTextViewB2C newNetworkLabel = ViewBindings.findChildViewById(rootView, id);
      if (newNetworkLabel == null) {
        break missingId;
      }

      id = R.id.newPostsCount;
      MVTextViewB2C newPostsCount = ViewBindings.findChildViewById(rootView, id);
      if (newPostsCount == null) {
        break missingId;
      }

      id = R.id.updatedTime;
      MVTextViewB2C updatedTime = ViewBindings.findChildViewById(rootView, id);
      if (updatedTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here even though all children were found.
      return new MyNetworkItemBinding((ConstraintLayout) rootView, networkImage, networkTitle,
          newNetworkLabel, newPostsCount, updatedTime);
    }
    // Runs only on the failure path: getResourceName turns the numeric id into its full resource
    // name (package, type and entry) so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
