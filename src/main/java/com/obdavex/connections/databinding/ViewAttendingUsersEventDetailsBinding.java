/*
 * Binds the view_attending_users_event_details layout: a LinearLayout root with a nested
 * ConstraintLayout, three ImageViews and an MVTextViewB2C for the amount. inflate builds the tree
 * and hands its root to bind. bind finds the five children in order and throws on the first
 * missing one. Otherwise it wraps them in a binding whose public fields are set once and never
 * null.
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

public final class ViewAttendingUsersEventDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nested ConstraintLayout is found by id like the other children. The images and text are
   * looked up from rootView directly, not through this field.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Each of the three user images is a separately required view, and bind fails if any one lacks
   * its id.
   */
  @NonNull
  public final ImageView firstUser;

  @NonNull
  public final ImageView secondUser;

  @NonNull
  public final ImageView thirdUser;

  @NonNull
  public final MVTextViewB2C usersAmount;

  private ViewAttendingUsersEventDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView firstUser,
      @NonNull ImageView secondUser, @NonNull ImageView thirdUser,
      @NonNull MVTextViewB2C usersAmount) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.firstUser = firstUser;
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
  public static ViewAttendingUsersEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAttendingUsersEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. If attachToParent is true, addView below attaches the
    // root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_attending_users_event_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAttendingUsersEventDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // constraintLayout is checked first, so if it and firstUser are both absent, the message
      // names only constraintLayout.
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

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ViewAttendingUsersEventDetailsBinding((LinearLayout) rootView, constraintLayout,
          firstUser, secondUser, thirdUser, usersAmount);
    }
    // Turns the numeric id that caused the break into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
