/*
 * Binds the recent_chat_empty_view layout, whose root is a ConstraintLayout, to typed fields for a
 * guideline and two text views. inflate creates the layout and passes its root to bind. bind looks
 * up all three children by ID and throws a NullPointerException naming the first one that is
 * absent.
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

public final class RecentChatEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final TextView tvStartChat;

  private RecentChatEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView tvEmptyView, @NonNull TextView tvStartChat) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvEmptyView = tvEmptyView;
    this.tvStartChat = tvStartChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentChatEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentChatEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root. When attachToParent is
    // true, the given parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.recent_chat_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentChatEmptyViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Here id is assigned only on the failing branch, just before break. That is enough for Java
    // to treat it as set on every path into the error code below.
    missingId: {
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        id = R.id.guideline;
        break missingId;
      }

      // Checked after the guideline, so if both are missing the guideline ID is the one reported.
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, R.id.tvEmptyView);
      if (tvEmptyView == null) {
        id = R.id.tvEmptyView;
        break missingId;
      }

      TextView tvStartChat = ViewBindings.findChildViewById(rootView, R.id.tvStartChat);
      if (tvStartChat == null) {
        id = R.id.tvStartChat;
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new RecentChatEmptyViewBinding((ConstraintLayout) rootView, guideline, tvEmptyView,
          tvStartChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
