/*
 * Binds the friends-list layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind, which looks up each required child by id and passes them to
 * the private constructor. Two children are included layouts, so bind wraps them in their own
 * binding classes instead of storing raw views. The first child that is not found stops the
 * lookups and raises a NullPointerException naming that id, so a binding exists only when every
 * field was found.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.obdavex.connections.R;
import com.obdavex.mva.core.databinding.LayoutLoadingViewBinding;
import com.obdavex.mva.core.views.MVNoContentViewB2C;
import com.obdavex.mva.core.views.MVToolbar;

/**
 * Instances come only from bind, so a caller holding one can rely on every public field being
 * non-null.
 */
public final class FragmentFriendsListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout abHeader;

  @NonNull
  public final MVNoContentViewB2C emptyLayout;

  @NonNull
  public final MVNoContentViewB2C errorLayout;

  /**
   * Holds the binding of an included layout, so that layout's own children are reached through
   * this object rather than looked up again.
   */
  @NonNull
  public final LayoutLoadingViewBinding layoutFriendsLoading;

  /**
   * Holds the binding of a second included layout, built by that class's bind from the view found
   * under this id.
   */
  @NonNull
  public final ItemReviewFriendRequestsBinding layoutPendingRequests;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final MVToolbar tbHeader;

  private FragmentFriendsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout abHeader, @NonNull MVNoContentViewB2C emptyLayout,
      @NonNull MVNoContentViewB2C errorLayout,
      @NonNull LayoutLoadingViewBinding layoutFriendsLoading,
      @NonNull ItemReviewFriendRequestsBinding layoutPendingRequests,
      @NonNull RecyclerView rvFriends, @NonNull MVToolbar tbHeader) {
    this.rootView = rootView;
    this.abHeader = abHeader;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.layoutFriendsLoading = layoutFriendsLoading;
    this.layoutPendingRequests = layoutPendingRequests;
    this.rvFriends = rvFriends;
    this.tbHeader = tbHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent, when given, only supplies layout params, and the
    // add below happens by hand so bind always receives the layout's own root. With attachToParent
    // true the parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.fragment_friends_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error can name it.
    int id;
    missingId: {
      id = R.id.abHeader;
      AppBarLayout abHeader = ViewBindings.findChildViewById(rootView, id);
      if (abHeader == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      MVNoContentViewB2C emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.error_layout;
      MVNoContentViewB2C errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.layoutFriendsLoading;
      View layoutFriendsLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendsLoading == null) {
        break missingId;
      }
      // Binding the included layout runs its own lookups, which can throw for a missing child of
      // that layout before the remaining ids here are checked.
      LayoutLoadingViewBinding binding_layoutFriendsLoading = LayoutLoadingViewBinding.bind(layoutFriendsLoading);

      id = R.id.layoutPendingRequests;
      View layoutPendingRequests = ViewBindings.findChildViewById(rootView, id);
      if (layoutPendingRequests == null) {
        break missingId;
      }
      ItemReviewFriendRequestsBinding binding_layoutPendingRequests = ItemReviewFriendRequestsBinding.bind(layoutPendingRequests);

      id = R.id.rvFriends;
      RecyclerView rvFriends = ViewBindings.findChildViewById(rootView, id);
      if (rvFriends == null) {
        break missingId;
      }

      id = R.id.tbHeader;
      MVToolbar tbHeader = ViewBindings.findChildViewById(rootView, id);
      if (tbHeader == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentFriendsListBinding((ConstraintLayout) rootView, abHeader, emptyLayout,
          errorLayout, binding_layoutFriendsLoading, binding_layoutPendingRequests, rvFriends,
          tbHeader);
    }
    // getResourceName turns the numeric id held at the break into its full package:id/name text,
    // so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
