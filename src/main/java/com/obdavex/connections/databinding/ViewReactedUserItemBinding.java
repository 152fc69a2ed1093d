/*
 * Wraps the inflated view_reacted_user_item layout and exposes its ConstraintLayout root along
 * with the reaction icon, user image and username views. Callers either inflate through one of the
 * two inflate overloads or pass an already-inflated view to bind. Both paths end in bind, which
 * finds each child by id and builds the holder through the private constructor. A missing child
 * stops the lookup and raises a NullPointerException that names the absent resource.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ViewReactedUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root view itself into this field rather than looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout reactedUserItemLayout;

  @NonNull
  public final ImageView reaction;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final MVTextViewB2C username;

  private ViewReactedUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout reactedUserItemLayout, @NonNull ImageView reaction,
      @NonNull ImageView userImage, @NonNull MVTextViewB2C username) {
    this.rootView = rootView;
    this.reactedUserItemLayout = reactedUserItemLayout;
    this.reaction = reaction;
    this.userImage = userImage;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReactedUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReactedUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attaching would make it return the parent;
    // adding the view below keeps root as the inflated layout that bind expects.
    View root = inflater.inflate(R.layout.view_reacted_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReactedUserItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with id still
    // holding the resource that was not found. The checks run in the order reaction, userImage,
    // username, so only the first missing view is reported.
    missingId: {
      ConstraintLayout reactedUserItemLayout = (ConstraintLayout) rootView;

      id = R.id.reaction;
      ImageView reaction = ViewBindings.findChildViewById(rootView, id);
      if (reaction == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.username;
      MVTextViewB2C username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new ViewReactedUserItemBinding((ConstraintLayout) rootView, reactedUserItemLayout,
          reaction, userImage, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
