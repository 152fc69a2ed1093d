/*
 * Binds one friend request row: a ConstraintLayout root with a ShapeableImageView avatar, approve
 * and not-now MaterialButtons, and two MVTextViewB2C texts. inflate builds
 * R.layout.item_friend_request_list and hands it to bind. bind looks up the five children in order
 * and reuses the root as friendRequest. It then returns the binding or throws, naming the first
 * missing id.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemFriendRequestListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final MaterialButton btnApprove;

  @NonNull
  public final MaterialButton btnNotNow;

  /**
   * The root itself, so getRoot and this field return the same view.
   */
  @NonNull
  public final ConstraintLayout friendRequest;

  @NonNull
  public final MVTextViewB2C tvName;

  @NonNull
  public final MVTextViewB2C tvProfession;

  /**
   * Only bind constructs this, with every argument already found.
   */
  private ItemFriendRequestListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull MaterialButton btnApprove,
      @NonNull MaterialButton btnNotNow, @NonNull ConstraintLayout friendRequest,
      @NonNull MVTextViewB2C tvName, @NonNull MVTextViewB2C tvProfession) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnApprove = btnApprove;
    this.btnNotNow = btnNotNow;
    this.friendRequest = friendRequest;
    this.tvName = tvName;
    this.tvProfession = tvProfession;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, the row stays detached and ignores container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only; the addView below attaches the row, and with
    // attachToParent true a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_friend_request_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendRequestListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id.
    int id;
    // Lookups run in the order avatar, btnApprove, btnNotNow, tvName, tvProfession; the first that
    // returns null stops the rest.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btnApprove;
      MaterialButton btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btnNotNow;
      MaterialButton btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      // Cast, not looked up, so this step cannot break out; a root of another type throws
      // ClassCastException before tvName is searched for.
      ConstraintLayout friendRequest = (ConstraintLayout) rootView;

      id = R.id.tvName;
      MVTextViewB2C tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProfession;
      MVTextViewB2C tvProfession = ViewBindings.findChildViewById(rootView, id);
      if (tvProfession == null) {
        break missingId;
      }

      return new ItemFriendRequestListBinding((ConstraintLayout) rootView, avatar, btnApprove,
          btnNotNow, friendRequest, tvName, tvProfession);
    }
    // For example, with both buttons present and tvProfession absent, id was last set to
    // R.id.tvProfession, so its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
