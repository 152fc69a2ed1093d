/*
 * Wraps the views of the activity_blocked_users layout: a loading frame, a toolbar, the list of
 * blocked users and an empty-state group with its image and two texts. Both inflate overloads
 * inflate the layout without attaching, add it to the parent only when asked, and hand the root to
 * bind. bind looks up all seven children by id in field order and passes them, with the root cast
 * to ConstraintLayout, to the private constructor. A missing id ends in a NullPointerException
 * that carries that id's resource name, so callers can rely on every public field being non-null.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.core.views.MVToolbar;

public final class ActivityBlockedUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLoading;

  /**
   * A constraint helper, not a drawn view, but bind still finds it by id like the others and fails
   * the same way if it is absent.
   */
  @NonNull
  public final Group grpEmptyView;

  @NonNull
  public final AppCompatImageView ivEmptyBlocked;

  @NonNull
  public final RecyclerView rvBlockedUsers;

  @NonNull
  public final MVToolbar tbBlockedUsers;

  @NonNull
  public final MVTextViewB2C tvEmptyBlockedSubtitle;

  @NonNull
  public final MVTextViewB2C tvEmptyBlockedTitle;

  private ActivityBlockedUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLoading, @NonNull Group grpEmptyView,
      @NonNull AppCompatImageView ivEmptyBlocked, @NonNull RecyclerView rvBlockedUsers,
      @NonNull MVToolbar tbBlockedUsers, @NonNull MVTextViewB2C tvEmptyBlockedSubtitle,
      @NonNull MVTextViewB2C tvEmptyBlockedTitle) {
    this.rootView = rootView;
    this.flLoading = flLoading;
    this.grpEmptyView = grpEmptyView;
    this.ivEmptyBlocked = ivEmptyBlocked;
    this.rvBlockedUsers = rvBlockedUsers;
    this.tbBlockedUsers = tbBlockedUsers;
    this.tvEmptyBlockedSubtitle = tvEmptyBlockedSubtitle;
    this.tvEmptyBlockedTitle = tvEmptyBlockedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters here; attaching is left to the next
    // step so the binding is built the same way in both cases.
    View root = inflater.inflate(R.layout.activity_blocked_users, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, so a caller
      // that asks to attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockedUsersBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Because the lookups stop at the first miss, the id reported is the earliest absent one in
      // this order, for example flLoading before rvBlockedUsers.
      id = R.id.flLoading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.grpEmptyView;
      Group grpEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (grpEmptyView == null) {
        break missingId;
      }

      id = R.id.ivEmptyBlocked;
      AppCompatImageView ivEmptyBlocked = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyBlocked == null) {
        break missingId;
      }

      id = R.id.rvBlockedUsers;
      RecyclerView rvBlockedUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvBlockedUsers == null) {
        break missingId;
      }

      id = R.id.tbBlockedUsers;
      MVToolbar tbBlockedUsers = ViewBindings.findChildViewById(rootView, id);
      if (tbBlockedUsers == null) {
        break missingId;
      }

      id = R.id.tvEmptyBlockedSubtitle;
      MVTextViewB2C tvEmptyBlockedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyBlockedSubtitle == null) {
        break missingId;
      }

      id = R.id.tvEmptyBlockedTitle;
      MVTextViewB2C tvEmptyBlockedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyBlockedTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views; the cast expects the layout's root to
      // be a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityBlockedUsersBinding((ConstraintLayout) rootView, flLoading, grpEmptyView,
          ivEmptyBlocked, rvBlockedUsers, tbBlockedUsers, tvEmptyBlockedSubtitle,
          tvEmptyBlockedTitle);
    }
    // Resolves the id of the failed lookup into its resource name so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
