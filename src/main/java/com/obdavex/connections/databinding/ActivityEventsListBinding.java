/*
 * Wraps the activity_events_list layout in typed view references. inflate builds the view tree,
 * and bind looks up the recycler, the toolbar and the included no-internet layout by ID, then
 * passes them to the private constructor. A binding exists only when every required view was
 * found. Otherwise bind throws an exception that names the missing resource. getRoot returns the
 * ConstraintLayout at the top of the tree.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVToolbar;

public final class ActivityEventsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView eventsListRecycler;

  @NonNull
  public final MVToolbar listToolbar;

  /**
   * Exposed as a nested binding built from the included layout's view rather than as a plain View.
   */
  @NonNull
  public final NoInternetErrorViewBinding noInternetErrorLayout;

  private ActivityEventsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView eventsListRecycler, @NonNull MVToolbar listToolbar,
      @NonNull NoInternetErrorViewBinding noInternetErrorLayout) {
    this.rootView = rootView;
    this.eventsListRecycler = eventsListRecycler;
    this.listToolbar = listToolbar;
    this.noInternetErrorLayout = noInternetErrorLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; it is added afterwards only when asked, so a
    // null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_events_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventsListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being looked up, so a break leaves the first missing view's
    // ID for the message below, and the views after it are never checked.
    missingId: {
      id = R.id.eventsListRecycler;
      EpoxyRecyclerView eventsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (eventsListRecycler == null) {
        break missingId;
      }

      id = R.id.list_toolbar;
      MVToolbar listToolbar = ViewBindings.findChildViewById(rootView, id);
      if (listToolbar == null) {
        break missingId;
      }

      id = R.id.no_internet_error_layout;
      View noInternetErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetErrorLayout == null) {
        break missingId;
      }
      NoInternetErrorViewBinding binding_noInternetErrorLayout = NoInternetErrorViewBinding.bind(noInternetErrorLayout);

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityEventsListBinding((ConstraintLayout) rootView, eventsListRecycler,
          listToolbar, binding_noInternetErrorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
