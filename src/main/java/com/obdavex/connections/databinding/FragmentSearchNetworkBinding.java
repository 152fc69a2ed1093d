/*
 * Holds typed references to the views of the fragment_search_network layout. inflate builds that
 * view tree, may attach it to a parent, and then passes it to bind. bind looks up each required
 * child by ID and creates the instance through the private constructor. If a child is absent, bind
 * throws NullPointerException naming it, so the looked-up views are never null in a returned
 * binding. The root must be a LinearLayout. The included no-internet error view is exposed through
 * its own binding rather than as a plain view.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVNoContentViewB2C;
import com.obdavex.mva.core.views.MVToolbar;

public final class FragmentSearchNetworkBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MVNoContentViewB2C hintView;

  /**
   * Wraps the view found under no_internet_error_layout rather than holding that view directly.
   */
  @NonNull
  public final NoInternetErrorViewBinding noInternetErrorLayout;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final FrameLayout searchProgressLayout;

  @NonNull
  public final MVToolbar toolbar;

  private FragmentSearchNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull MVNoContentViewB2C hintView, @NonNull NoInternetErrorViewBinding noInternetErrorLayout,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull EditText searchEditText,
      @NonNull FrameLayout searchProgressLayout, @NonNull MVToolbar toolbar) {
    this.rootView = rootView;
    this.hintView = hintView;
    this.noInternetErrorLayout = noInternetErrorLayout;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.searchProgressLayout = searchProgressLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached, so
    // the caller has to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build layout parameters
    // and returns the inflated layout itself; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_search_network, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchNetworkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // was not found. The checks run in this order, so if two views are missing, only the earlier
    // one is reported.
    missingId: {
      id = R.id.hint_view;
      MVNoContentViewB2C hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.no_internet_error_layout;
      View noInternetErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetErrorLayout == null) {
        break missingId;
      }
      // The wrapper is built only after the raw view passes its null check.
      NoInternetErrorViewBinding binding_noInternetErrorLayout = NoInternetErrorViewBinding.bind(noInternetErrorLayout);

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_progress_layout;
      FrameLayout searchProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MVToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout. Any other root type fails
      // here with ClassCastException, even when every child was found.
      return new FragmentSearchNetworkBinding((LinearLayout) rootView, hintView,
          binding_noInternetErrorLayout, recyclerView, searchEditText, searchProgressLayout,
          toolbar);
    }
    // This is reached only through a break, so id holds the resource ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
