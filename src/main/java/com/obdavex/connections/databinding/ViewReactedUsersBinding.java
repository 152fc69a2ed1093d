/*
 * Holds the inflated view_reacted_users layout, whose ConstraintLayout root contains an
 * EpoxyRecyclerView exposed as reactedUsersRecyclerView. Both inflate overloads end in bind, which
 * requires that child to exist and the root to be a ConstraintLayout.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.obdavex.connections.R;

public final class ViewReactedUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView reactedUsersRecyclerView;

  private ViewReactedUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView reactedUsersRecyclerView) {
    this.rootView = rootView;
    this.reactedUsersRecyclerView = reactedUsersRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReactedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, no parent layout params are applied to the root
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReactedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_reacted_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReactedUsersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the recycler is absent, id stays on this resource so the error below can report it
      // through getResourceName, in a message starting with "Missing required view with ID: ".
      id = R.id.reactedUsersRecyclerView;
      EpoxyRecyclerView reactedUsersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reactedUsersRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout, even
      // when the child lookup succeeded.
      return new ViewReactedUsersBinding((ConstraintLayout) rootView, reactedUsersRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
