/*
 * Wraps the activity_create_group_channel layout, whose root is a ConstraintLayout, in an object
 * exposing an AddChannelView and a floating action button. Both inflate overloads create the tree
 * and delegate to bind. bind finds the two children by id in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obdavex.mva.R;
import com.obdavex.mva.message.createchannel.presentation.view.widget.AddChannelView;

public final class ActivityCreateGroupChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddChannelView addChannelView;

  @NonNull
  public final FloatingActionButton fab;

  private ActivityCreateGroupChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddChannelView addChannelView, @NonNull FloatingActionButton fab) {
    this.rootView = rootView;
    this.addChannelView = addChannelView;
    this.fab = fab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGroupChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the root is added below only when requested. That
    // path requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_group_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupChannelBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    // Checks addChannelView first, then fab. If both are missing, only addChannelView is named,
    // because the block is left at the first failure.
    missingId: {
      id = R.id.addChannelView;
      AddChannelView addChannelView = ViewBindings.findChildViewById(rootView, id);
      if (addChannelView == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here.
      return new ActivityCreateGroupChannelBinding((ConstraintLayout) rootView, addChannelView,
          fab);
    }
    // The message ends with the resource name of the failed id, for example id/fab when only the
    // button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
