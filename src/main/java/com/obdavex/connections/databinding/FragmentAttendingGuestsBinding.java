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

/**
 * Holds the single Epoxy list of fragment_attending_guests.
 */
public final class FragmentAttendingGuestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView guestsListRecycler;

  private FragmentAttendingGuestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView guestsListRecycler) {
    this.rootView = rootView;
    this.guestsListRecycler = guestsListRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendingGuestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendingGuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_attending_guests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendingGuestsBinding bind(@NonNull View rootView) {
    // With one required view there is no labelled block, so the check throws directly. The message
    // carries a name of the form package:id/guestsListRecycler.
    int id = R.id.guestsListRecycler;
    EpoxyRecyclerView guestsListRecycler = ViewBindings.findChildViewById(rootView, id);
    if (guestsListRecycler == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Fails with ClassCastException if the root is not a ConstraintLayout.
    return new FragmentAttendingGuestsBinding((ConstraintLayout) rootView, guestsListRecycler);
  }
}
