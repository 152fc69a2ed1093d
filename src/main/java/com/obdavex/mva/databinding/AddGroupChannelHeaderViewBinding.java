/*
 * Wraps the add_group_channel_header_view layout, exposing its member chip group and member
 * recycler view under a ConstraintLayout root. Both inflate overloads delegate to bind, which
 * looks up the two children by ID and throws, naming the first one that is missing.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.obdavex.mva.R;

public final class AddGroupChannelHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup membersChipGroup;

  @NonNull
  public final RecyclerView membersRecyclerView;

  private AddGroupChannelHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup membersChipGroup, @NonNull RecyclerView membersRecyclerView) {
    this.rootView = rootView;
    this.membersChipGroup = membersChipGroup;
    this.membersRecyclerView = membersRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddGroupChannelHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGroupChannelHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attachToParent is true the root is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.add_group_channel_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGroupChannelHeaderViewBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // membersChipGroup is checked first, so when both views are missing the message names
      // membersChipGroup.
      id = R.id.membersChipGroup;
      ChipGroup membersChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (membersChipGroup == null) {
        break missingId;
      }

      id = R.id.membersRecyclerView;
      RecyclerView membersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (membersRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new AddGroupChannelHeaderViewBinding((ConstraintLayout) rootView, membersChipGroup,
          membersRecyclerView);
    }
    // id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
