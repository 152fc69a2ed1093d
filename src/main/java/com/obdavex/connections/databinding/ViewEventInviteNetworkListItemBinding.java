/*
 * Binds a network row in the event invite list, giving typed access to its image, invite button,
 * name and user count. Either inflate overload turns the layout resource into views and passes the
 * root to bind. Bind looks up the four children in a fixed order and builds the binding only when
 * all are present. If a lookup returns null, that child's id is turned into a resource name and
 * thrown in a NullPointerException, and the children after it are not looked up.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ViewEventInviteNetworkListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView inviteButton;

  @NonNull
  public final MVTextViewB2C name;

  @NonNull
  public final MVTextViewB2C userCount;

  private ViewEventInviteNetworkListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView image, @NonNull ImageView inviteButton,
      @NonNull MVTextViewB2C name, @NonNull MVTextViewB2C userCount) {
    this.rootView = rootView;
    this.image = image;
    this.inviteButton = inviteButton;
    this.name = name;
    this.userCount = userCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventInviteNetworkListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventInviteNetworkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent without attaching lets the inflater build layout parameters for the
    // parent's type. The separate addView below needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_event_invite_network_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventInviteNetworkListItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.inviteButton;
      ImageView inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.name;
      MVTextViewB2C name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.userCount;
      MVTextViewB2C userCount = ViewBindings.findChildViewById(rootView, id);
      if (userCount == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed. A root that is not a
      // ConstraintLayout therefore fails with a ClassCastException rather than a missing-view
      // error.
      return new ViewEventInviteNetworkListItemBinding((ConstraintLayout) rootView, image,
          inviteButton, name, userCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
