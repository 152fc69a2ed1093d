/*
 * Wraps the view_events_title layout: a ConstraintLayout root with two MVTextViewB2C children, a
 * title and one named icon. Both inflate overloads end in bind, which finds the two children by id
 * and fails with the missing view's resource name if either is absent.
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
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ViewEventsTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVTextViewB2C eventsTitle;

  /**
   * Typed as MVTextViewB2C, so the layout must declare icon as that class or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final MVTextViewB2C icon;

  private ViewEventsTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVTextViewB2C eventsTitle, @NonNull MVTextViewB2C icon) {
    this.rootView = rootView;
    this.eventsTitle = eventsTitle;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_events_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventsTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.eventsTitle;
      MVTextViewB2C eventsTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventsTitle == null) {
        break missingId;
      }

      // Reached only when eventsTitle exists; if icon is missing, id stays R.id.icon and the
      // exception names it.
      id = R.id.icon;
      MVTextViewB2C icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast last, so a non-ConstraintLayout root with both children present throws
      // ClassCastException rather than the missing-view error.
      return new ViewEventsTitleBinding((ConstraintLayout) rootView, eventsTitle, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
