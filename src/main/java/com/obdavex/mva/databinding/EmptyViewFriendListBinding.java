/*
 * Holds typed references to the views of the empty_view_friend_list layout, so callers reach them
 * without repeated lookups. Both inflate paths inflate the layout and pass its root to bind. bind
 * finds each required child by ID and builds the holder through the private constructor, or throws
 * naming the first ID it could not find. The root ConstraintLayout also serves as parentEmptyView.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;

public final class EmptyViewFriendListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout defaultEmptyView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout parentEmptyView;

  @NonNull
  public final TextView searchEmptyView;

  @NonNull
  public final TextView tvEmptyView;

  private EmptyViewFriendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout defaultEmptyView, @NonNull Guideline guideline,
      @NonNull ConstraintLayout parentEmptyView, @NonNull TextView searchEmptyView,
      @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.defaultEmptyView = defaultEmptyView;
    this.guideline = guideline;
    this.parentEmptyView = parentEmptyView;
    this.searchEmptyView = searchEmptyView;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is not added to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while the add
    // stays under this method's control. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.empty_view_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewFriendListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it holding the ID that failed. For example, if the
    // guideline is absent, id equals R.id.guideline when control reaches the throw.
    int id;
    missingId: {
      id = R.id.defaultEmptyView;
      ConstraintLayout defaultEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (defaultEmptyView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The parent empty view is the root itself, so it is taken by a cast rather than looked up;
      // a root of another type fails here with a ClassCastException.
      ConstraintLayout parentEmptyView = (ConstraintLayout) rootView;

      id = R.id.searchEmptyView;
      TextView searchEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyView == null) {
        break missingId;
      }

      id = R.id.tvEmptyView;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      return new EmptyViewFriendListBinding((ConstraintLayout) rootView, defaultEmptyView, guideline,
          parentEmptyView, searchEmptyView, tvEmptyView);
    }
    // Turns the failing ID into its full resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
