/*
 * Wraps the friend request card layout in typed view references. Either inflate overload builds
 * the layout and passes its root to bind, which can also take an already inflated card. bind
 * checks each required child ID in turn and builds the binding only after all are found. The first
 * absent ID ends in NullPointerException naming it. The root card itself also fills the
 * cvContainer field.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class FriendRequestStatusCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnCardAction;

  /**
   * Refers to the same object as the private root, since bind fills both from the one rootView.
   */
  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final AppCompatImageView ivCardCover;

  @NonNull
  public final MVTextViewB2C tvProfileLocation;

  @NonNull
  public final MVTextViewB2C tvProfileName;

  @NonNull
  public final MVTextViewB2C tvProfileProfession;

  @NonNull
  public final MVTextViewB2C tvProfileSpokenLanguages;

  private FriendRequestStatusCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnCardAction, @NonNull MaterialCardView cvContainer,
      @NonNull AppCompatImageView ivCardCover, @NonNull MVTextViewB2C tvProfileLocation,
      @NonNull MVTextViewB2C tvProfileName, @NonNull MVTextViewB2C tvProfileProfession,
      @NonNull MVTextViewB2C tvProfileSpokenLanguages) {
    this.rootView = rootView;
    this.btnCardAction = btnCardAction;
    this.cvContainer = cvContainer;
    this.ivCardCover = ivCardCover;
    this.tvProfileLocation = tvProfileLocation;
    this.tvProfileName = tvProfileName;
    this.tvProfileProfession = tvProfileProfession;
    this.tvProfileSpokenLanguages = tvProfileSpokenLanguages;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendRequestStatusCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no container layout parameters and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendRequestStatusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters while attaching stays false. Attachment happens only
    // through addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.friend_request_status_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendRequestStatusCardBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, breaks out with its ID.
    int id;
    missingId: {
      id = R.id.btnCardAction;
      MaterialButton btnCardAction = ViewBindings.findChildViewById(rootView, id);
      if (btnCardAction == null) {
        break missingId;
      }

      // cvContainer is the root card itself, cast rather than looked up, because findChildViewById
      // only searches rootView's children and their descendants. A root that is not a
      // MaterialCardView throws ClassCastException here, after btnCardAction has already been
      // found.
      MaterialCardView cvContainer = (MaterialCardView) rootView;

      id = R.id.ivCardCover;
      AppCompatImageView ivCardCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCardCover == null) {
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

      // This second cast of the same rootView cannot fail once the one above has succeeded, so
      // getRoot() and cvContainer return the same reference.
      return new FriendRequestStatusCardBinding((MaterialCardView) rootView, btnCardAction,
          cvContainer, ivCardCover, tvProfileLocation, tvProfileName, tvProfileProfession,
          tvProfileSpokenLanguages);
    }
    // Reached only through a break, e.g. "Missing required view with ID:
    // com.obdavex.connections:id/tvProfileName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
