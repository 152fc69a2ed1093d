/*
 * Binds the fragment_calendar layout, whose root is a SwipeRefreshLayout wrapping an Epoxy
 * recycler and a no-internet error subtree. inflate creates the tree and hands the root to bind.
 * bind finds the recycler, then the error subtree, which it wraps in its own
 * NoInternetErrorViewBinding. The root is held both as rootView and as swipeLayout, the same
 * object.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.obdavex.connections.R;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final EpoxyRecyclerView calendarRecycler;

  /**
   * A nested binding rather than a plain view: the error subtree's children are reached through
   * this object.
   */
  @NonNull
  public final NoInternetErrorViewBinding noInternetErrorLayout;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentCalendarBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EpoxyRecyclerView calendarRecycler,
      @NonNull NoInternetErrorViewBinding noInternetErrorLayout,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.calendarRecycler = calendarRecycler;
    this.noInternetErrorLayout = noInternetErrorLayout;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. When attachToParent is true the root is added
    // below, so the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The recycler is looked up before the error subtree. A missing recycler ends binding with its
    // id in the message, before the subtree is searched.
    missingId: {
      id = R.id.calendarRecycler;
      EpoxyRecyclerView calendarRecycler = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecycler == null) {
        break missingId;
      }

      // The subtree is first found as a plain View. If it is missing, the break happens before
      // NoInternetErrorViewBinding.bind is called, and the message names no_internet_error_layout.
      id = R.id.no_internet_error_layout;
      View noInternetErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetErrorLayout == null) {
        break missingId;
      }
      NoInternetErrorViewBinding binding_noInternetErrorLayout = NoInternetErrorViewBinding.bind(noInternetErrorLayout);

      // No lookup is made here because the refresh layout is the root itself. A root of another
      // type throws ClassCastException here.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      return new FragmentCalendarBinding((SwipeRefreshLayout) rootView, calendarRecycler,
          binding_noInternetErrorLayout, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
