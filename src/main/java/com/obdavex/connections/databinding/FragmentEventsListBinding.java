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
 * Holds typed references to the views of fragment_events_list.
 */
public final class FragmentEventsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView eventsListRecycler;

  private FragmentEventsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView eventsListRecycler) {
    this.rootView = rootView;
    this.eventsListRecycler = eventsListRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_events_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.eventsListRecycler;
      EpoxyRecyclerView eventsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (eventsListRecycler == null) {
        break missingId;
      }

      return new FragmentEventsListBinding((ConstraintLayout) rootView, eventsListRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
