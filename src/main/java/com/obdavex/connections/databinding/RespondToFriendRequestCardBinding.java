/*
 * Binds the respond_to_friend_request_card layout: a MaterialCardView root holding approve and
 * not-now floating buttons, a cover image, a separator and five profile text views. inflate builds
 * the tree and hands its root to bind, which resolves nine children by id in declaration order,
 * takes the root itself as cvLockedCardLayout, and builds the binding only when every child
 * exists. The first absent id ends the lookups with a NullPointerException naming it.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obdavex.connections.R;
import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class RespondToFriendRequestCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FloatingActionButton btnApprove;

  @NonNull
  public final FloatingActionButton btnNotNow;

  /**
   * Same object as the root; bind casts rootView rather than searching for a child with this id.
   */
  @NonNull
  public final MaterialCardView cvLockedCardLayout;

  /**
   * Typed as AspectRatioImageView, so the layout's ivCardCover must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final AspectRatioImageView ivCardCover;

  /**
   * Plain View, so the separator entry in the layout may be any view class.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final MVTextViewB2C tvProfileLocation;

  @NonNull
  public final MVTextViewB2C tvProfileName;

  @NonNull
  public final MVTextViewB2C tvProfileProfession;

  @NonNull
  public final MVTextViewB2C tvProfileSpokenLanguages;

  @NonNull
  public final MVTextViewB2C tvRespondMessage;

  private RespondToFriendRequestCardBinding(@NonNull MaterialCardView rootView,
      @NonNull FloatingActionButton btnApprove, @NonNull FloatingActionButton btnNotNow,
      @NonNull MaterialCardView cvLockedCardLayout, @NonNull AspectRatioImageView ivCardCover,
      @NonNull View separator, @NonNull MVTextViewB2C tvProfileLocation,
      @NonNull MVTextViewB2C tvProfileName, @NonNull MVTextViewB2C tvProfileProfession,
      @NonNull MVTextViewB2C tvProfileSpokenLanguages, @NonNull MVTextViewB2C tvRespondMessage) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnNotNow = btnNotNow;
    this.cvLockedCardLayout = cvLockedCardLayout;
    this.ivCardCover = ivCardCover;
    this.separator = separator;
    this.tvProfileLocation = tvProfileLocation;
    this.tvProfileName = tvProfileName;
    this.tvProfileProfession = tvProfileProfession;
    this.tvProfileSpokenLanguages = tvProfileSpokenLanguages;
    this.tvRespondMessage = tvRespondMessage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RespondToFriendRequestCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RespondToFriendRequestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the result is the card root, which bind casts to MaterialCardView; parent
    // only gives layout params until addView, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.respond_to_friend_request_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RespondToFriendRequestCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // id is assigned before each lookup; with btnNotNow and tvRespondMessage both missing, the
    // block exits at btnNotNow and the message names it.
    missingId: {
      id = R.id.btnApprove;
      FloatingActionButton btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btnNotNow;
      FloatingActionButton btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      // Placed between lookups, so a root that is not a MaterialCardView throws ClassCastException
      // only after both buttons were found.
      MaterialCardView cvLockedCardLayout = (MaterialCardView) rootView;

      id = R.id.ivCardCover;
      AspectRatioImageView ivCardCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCardCover == null) {
        break missingId;
      }

      id = R.id.separator;
      // A null here means no descendant has this id; any class found is accepted since the target
      // type is View.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvProfileLocation;
      MVTextViewB2C tvProfileLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileLocation == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      MVTextViewB2C tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tvProfileProfession;
      MVTextViewB2C tvProfileProfession = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileProfession == null) {
        break missingId;
      }

      id = R.id.tvProfileSpokenLanguages;
      MVTextViewB2C tvProfileSpokenLanguages = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSpokenLanguages == null) {
        break missingId;
      }

      id = R.id.tvRespondMessage;
      MVTextViewB2C tvRespondMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRespondMessage == null) {
        break missingId;
      }

      // The final cast repeats the one above, so it cannot fail once cvLockedCardLayout was
      // assigned.
      return new RespondToFriendRequestCardBinding((MaterialCardView) rootView, btnApprove,
          btnNotNow, cvLockedCardLayout, ivCardCover, separator, tvProfileLocation, tvProfileName,
          tvProfileProfession, tvProfileSpokenLanguages, tvRespondMessage);
    }
    // getResourceName gives the package-qualified name, so the message identifies the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
