/*
 * Binds the create-event layout: one image child found by id, plus the root constraint layout,
 * which is exposed both through getRoot and as container. Inflating builds the view tree from the
 * layout resource and hands the root to bind. Bind throws a NullPointerException naming the id if
 * the icon is missing.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.connections.R;

public final class ViewEventCreateEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ConstraintLayout container;

  private ViewEventCreateEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionIcon, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventCreateEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventCreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout
    // parameters. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_event_create_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventCreateEventBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actionIcon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      // container is the root itself, not a child, so it needs no lookup. The cast comes after the
      // icon check, so a missing icon is reported before a wrong root type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ViewEventCreateEventBinding((ConstraintLayout) rootView, actionIcon, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
