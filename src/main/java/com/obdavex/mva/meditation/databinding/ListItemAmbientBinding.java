/*
 * Binds the ambient list item layout, a FrameLayout root holding a ShapeableImageView and a plain
 * View, to typed references. bind casts the root, then requires both children by id and throws a
 * NullPointerException naming the first one absent. inflate builds R.layout.list_item_ambient and
 * passes its root to bind.
 */
package com.obdavex.mva.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.mva.meditation.R;

public final class ListItemAmbientBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root FrameLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ShapeableImageView ivAmbientCover;

  /**
   * Held as a plain View, so any view type declared with this id in the layout binds without a
   * type mismatch.
   */
  @NonNull
  public final View vSelectedItem;

  private ListItemAmbientBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flParent,
      @NonNull ShapeableImageView ivAmbientCover, @NonNull View vSelectedItem) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.ivAmbientCover = ivAmbientCover;
    this.vSelectedItem = vSelectedItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAmbientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAmbientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the FrameLayout itself is returned. attachToParent true then adds it
    // to parent, which must be non-null.
    View root = inflater.inflate(R.layout.list_item_ambient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAmbientBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.ivAmbientCover;
      ShapeableImageView ivAmbientCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAmbientCover == null) {
        break missingId;
      }

      id = R.id.vSelectedItem;
      View vSelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (vSelectedItem == null) {
        break missingId;
      }

      return new ListItemAmbientBinding((FrameLayout) rootView, flParent, ivAmbientCover,
          vSelectedItem);
    }
    // Reached only by break. If vSelectedItem is the one missing, id holds R.id.vSelectedItem and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
