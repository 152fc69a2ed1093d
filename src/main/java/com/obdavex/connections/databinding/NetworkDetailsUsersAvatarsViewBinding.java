/*
 * Binds the network_details_users_avatars_view layout to typed view fields. inflate builds the
 * tree from that layout and passes its root to bind, which finds each required child by resource
 * id, fails on the first one absent, and hands them all to the private constructor. The root must
 * be a LinearLayout and is exposed both by getRoot() and as llUserAvatarContainer.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class NetworkDetailsUsersAvatarsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView firstUser;

  /**
   * The same object as the root view, since bind casts rootView instead of searching for it.
   */
  @NonNull
  public final LinearLayout llUserAvatarContainer;

  @NonNull
  public final ImageView secondUser;

  @NonNull
  public final ImageView thirdUser;

  @NonNull
  public final MVTextViewB2C usersAmount;

  private NetworkDetailsUsersAvatarsViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView firstUser,
      @NonNull LinearLayout llUserAvatarContainer, @NonNull ImageView secondUser,
      @NonNull ImageView thirdUser, @NonNull MVTextViewB2C usersAmount) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.firstUser = firstUser;
    this.llUserAvatarContainer = llUserAvatarContainer;
    this.secondUser = secondUser;
    this.thirdUser = thirdUser;
    this.usersAmount = usersAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkDetailsUsersAvatarsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkDetailsUsersAvatarsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent, while parent still
    // supplies layout params; addView then attaches it, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.network_details_users_avatars_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkDetailsUsersAvatarsViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found;
    // with firstUser and thirdUser both absent, the message names firstUser.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.firstUser;
      ImageView firstUser = ViewBindings.findChildViewById(rootView, id);
      if (firstUser == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before the later lookups
      // run.
      LinearLayout llUserAvatarContainer = (LinearLayout) rootView;

      id = R.id.secondUser;
      ImageView secondUser = ViewBindings.findChildViewById(rootView, id);
      if (secondUser == null) {
        break missingId;
      }

      id = R.id.thirdUser;
      ImageView thirdUser = ViewBindings.findChildViewById(rootView, id);
      if (thirdUser == null) {
        break missingId;
      }

      id = R.id.usersAmount;
      MVTextViewB2C usersAmount = ViewBindings.findChildViewById(rootView, id);
      if (usersAmount == null) {
        break missingId;
      }

      return new NetworkDetailsUsersAvatarsViewBinding((LinearLayout) rootView, constraintLayout,
          firstUser, llUserAvatarContainer, secondUser, thirdUser, usersAmount);
    }
    // Only reached through a break; the message gives the full resource name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
