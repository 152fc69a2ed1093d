/*
 * Binds the respond_to_friend_request_bottom_sheet layout, a LinearLayout root holding accept and
 * reject text views. inflate builds the tree and passes its root to bind, which finds both
 * children by id, reuses the root as friendBottomSheet, and builds the binding or throws naming
 * the first absent id.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class RespondToFriendRequestBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MVTextViewB2C acceptFriendRequest;

  /**
   * Refers to the root view itself, so it and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout friendBottomSheet;

  @NonNull
  public final MVTextViewB2C rejectFriendRequest;

  private RespondToFriendRequestBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MVTextViewB2C acceptFriendRequest, @NonNull LinearLayout friendBottomSheet,
      @NonNull MVTextViewB2C rejectFriendRequest) {
    this.rootView = rootView;
    this.acceptFriendRequest = acceptFriendRequest;
    this.friendBottomSheet = friendBottomSheet;
    this.rejectFriendRequest = rejectFriendRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RespondToFriendRequestBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RespondToFriendRequestBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than parent, which bind needs;
    // addView then attaches it, requiring a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.respond_to_friend_request_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RespondToFriendRequestBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The ids here are snake_case in the layout, while the fields use camelCase.
      id = R.id.accept_friend_request;
      MVTextViewB2C acceptFriendRequest = ViewBindings.findChildViewById(rootView, id);
      if (acceptFriendRequest == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException here, but only after acceptFriendRequest
      // was found.
      LinearLayout friendBottomSheet = (LinearLayout) rootView;

      id = R.id.reject_friend_request;
      MVTextViewB2C rejectFriendRequest = ViewBindings.findChildViewById(rootView, id);
      if (rejectFriendRequest == null) {
        break missingId;
      }

      return new RespondToFriendRequestBottomSheetBinding((LinearLayout) rootView,
          acceptFriendRequest, friendBottomSheet, rejectFriendRequest);
    }
    // id still holds the last id tried, so the message names accept_friend_request or
    // reject_friend_request depending on which lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
