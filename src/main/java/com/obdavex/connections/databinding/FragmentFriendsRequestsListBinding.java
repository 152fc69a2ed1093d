/*
 * Binds the friend-requests list layout to typed fields. inflate creates the tree from its layout
 * resource and passes the root to bind, which finds the header, empty and error views, the list,
 * the included loading layout and the toolbar in that order. Any id not found stops the lookups at
 * once and throws a NullPointerException naming it, so no binding is ever built with a missing
 * field. The loading layout is kept as its own binding, not as a raw view.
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
 * The constructor is private, so bind is the only way to get an instance with every field filled.
 */
public final class FragmentFriendsRequestsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout abHeader;

  @NonNull
  public final MVNoContentViewB2C emptyLayout;

  @NonNull
  public final MVNoContentViewB2C errorLayout;

  /**
   * The RecyclerView found under the friends_list id, listed in the constructor between the error
   * view and the loading layout.
   */
  @NonNull
  public final RecyclerView friendsList;

  /**
   * Wraps the included loading layout, so its children come from that binding's own fields.
   */
  @NonNull
  public final LayoutLoadingViewBinding layoutFriendsLoading;

  @NonNull
  public final MVToolbar tbHeader;

  private FragmentFriendsRequestsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout abHeader, @NonNull MVNoContentViewB2C emptyLayout,
      @NonNull MVNoContentViewB2C errorLayout, @NonNull RecyclerView friendsList,
      @NonNull LayoutLoadingViewBinding layoutFriendsLoading, @NonNull MVToolbar tbHeader) {
    this.rootView = rootView;
    this.abHeader = abHeader;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.friendsList = friendsList;
    this.layoutFriendsLoading = layoutFriendsLoading;
    this.tbHeader = tbHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendsRequestsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps default layout params and is not added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendsRequestsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent is used only for layout params,
    // and adding is done separately so bind sees the inflated root itself. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_friends_requests_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendsRequestsListBinding bind(@NonNull View rootView) {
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

      id = R.id.friends_list;
      RecyclerView friendsList = ViewBindings.findChildViewById(rootView, id);
      if (friendsList == null) {
        break missingId;
      }

      id = R.id.layoutFriendsLoading;
      View layoutFriendsLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendsLoading == null) {
        break missingId;
      }
      // This nested bind does its own lookups and can throw for a child of the included layout
      // before the toolbar id is checked.
      LayoutLoadingViewBinding binding_layoutFriendsLoading = LayoutLoadingViewBinding.bind(layoutFriendsLoading);

      id = R.id.tbHeader;
      MVToolbar tbHeader = ViewBindings.findChildViewById(rootView, id);
      if (tbHeader == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires that element as the layout root; another root type
      // throws ClassCastException.
      return new FragmentFriendsRequestsListBinding((ConstraintLayout) rootView, abHeader,
          emptyLayout, errorLayout, friendsList, binding_layoutFriendsLoading, tbHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the first id that was not found, so only one
    // missing view is reported even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
