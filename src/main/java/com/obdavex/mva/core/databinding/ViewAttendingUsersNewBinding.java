/*
 * Binds the view_attending_users_new layout, a LinearLayout holding a ConstraintLayout, three
 * ImageViews and a usersAmount text view. Inflation goes through bind, which finds the five
 * children by ID and only then builds the binding, so every public field is non-null once an
 * instance exists. Besides being inflated on its own, this binding is built by
 * ViewEventBigCardItemBinding from a child view it has already found, which is why bind accepts
 * any View and casts it to LinearLayout.
 */
package com.obdavex.mva.core.databinding;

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

import com.obdavex.mva.core.R;
import com.obdavex.uicomponents.views.MVTextViewB2C;

public final class ViewAttendingUsersNewBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView firstUser;

  @NonNull
  public final ImageView secondUser;

  @NonNull
  public final ImageView thirdUser;

  @NonNull
  public final MVTextViewB2C usersAmount;

  private ViewAttendingUsersNewBinding(@NonNull LinearLayout rootView,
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
  public static ViewAttendingUsersNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAttendingUsersNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters even though the view is attached only
    // afterwards by addView.
    View root = inflater.inflate(R.layout.view_attending_users_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAttendingUsersNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order constraintLayout, firstUser, secondUser, thirdUser, usersAmount,
    // and id holds the ID of the lookup that just failed, so the exception names the first missing
    // view in that order.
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

      return new ViewAttendingUsersNewBinding((LinearLayout) rootView, constraintLayout, firstUser,
          secondUser, thirdUser, usersAmount);
    }
    // getResourceName turns the numeric ID into its full resource name ending in id/usersAmount or
    // similar, giving a readable message; the exception type is NullPointerException even though
    // nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
