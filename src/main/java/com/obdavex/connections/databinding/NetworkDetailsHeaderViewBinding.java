/*
 * Binds the network_details_header_view layout: a ConstraintLayout root with a cover image, a join
 * button, two text views and a block of user avatars. bind resolves the plain children in a fixed
 * order, then hands the avatar block's view to NetworkDetailsUsersAvatarsViewBinding.bind. As a
 * result, callers reach the avatars through the nested binding in networkUsers rather than through
 * a bare view. The first id that cannot be found ends construction with a NullPointerException
 * naming it.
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

import com.obdavex.connections.R;
import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class NetworkDetailsHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AspectRatioImageView coverImage;

  @NonNull
  public final MVButton joinNetwork;

  @NonNull
  public final MVTextViewB2C networkTitle;

  @NonNull
  public final MVTextViewB2C networkType;

  /**
   * A nested binding rather than a view, built in bind from the child with id network_users.
   */
  @NonNull
  public final NetworkDetailsUsersAvatarsViewBinding networkUsers;

  private NetworkDetailsHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AspectRatioImageView coverImage, @NonNull MVButton joinNetwork,
      @NonNull MVTextViewB2C networkTitle, @NonNull MVTextViewB2C networkType,
      @NonNull NetworkDetailsUsersAvatarsViewBinding networkUsers) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.joinNetwork = joinNetwork;
    this.networkTitle = networkTitle;
    this.networkType = networkType;
    this.networkUsers = networkUsers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkDetailsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkDetailsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the header root itself; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.network_details_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkDetailsHeaderViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Ids here use the layout's underscore names (cover_image, join_network and so on), while
      // each field uses the camelCase form; a renamed id in the layout must match the R.id used
      // here.
      id = R.id.cover_image;
      AspectRatioImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.join_network;
      MVButton joinNetwork = ViewBindings.findChildViewById(rootView, id);
      if (joinNetwork == null) {
        break missingId;
      }

      id = R.id.network_title;
      MVTextViewB2C networkTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkTitle == null) {
        break missingId;
      }

      id = R.id.network_type;
      MVTextViewB2C networkType = ViewBindings.findChildViewById(rootView, id);
      if (networkType == null) {
        break missingId;
      }

      id = R.id.network_users;
      // Looked up as a plain View, because this child only feeds the nested binding; its concrete
      // type is not checked at this point.
      View networkUsers = ViewBindings.findChildViewById(rootView, id);
      if (networkUsers == null) {
        break missingId;
      }
      // Reached only after network_users is known to exist; the nested bind receives just that
      // view as its root, not the whole header.
      NetworkDetailsUsersAvatarsViewBinding binding_networkUsers = NetworkDetailsUsersAvatarsViewBinding.bind(networkUsers);

      // The root cast requires a ConstraintLayout at the top of the layout, or ClassCastException
      // is thrown.
      return new NetworkDetailsHeaderViewBinding((ConstraintLayout) rootView, coverImage,
          joinNetwork, networkTitle, networkType, binding_networkUsers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
