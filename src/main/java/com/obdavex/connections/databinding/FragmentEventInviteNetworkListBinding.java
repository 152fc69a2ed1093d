/*
 * Binds the event invite network list layout to typed fields: an empty-state view, a loading
 * overlay, a recycler, and a nested binding for an included no-internet error layout. inflate
 * builds the tree from R.layout.fragment_event_invite_network_list and hands its root to bind.
 * bind finds the four children in order and throws with the first missing id.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVNoContentViewB2C;

public final class FragmentEventInviteNetworkListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVNoContentViewB2C emptyLayout;

  @NonNull
  public final FrameLayout loadingLayout;

  /**
   * Holds a binding for the included error layout, not a View; reach its inner views through that
   * binding.
   */
  @NonNull
  public final NoInternetErrorViewBinding noInternetErrorLayout;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentEventInviteNetworkListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVNoContentViewB2C emptyLayout, @NonNull FrameLayout loadingLayout,
      @NonNull NoInternetErrorViewBinding noInternetErrorLayout,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.loadingLayout = loadingLayout;
    this.noInternetErrorLayout = noInternetErrorLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventInviteNetworkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventInviteNetworkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the inflated root for bind, while a non-null parent still
    // supplies layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_event_invite_network_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventInviteNetworkListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // A break jumps past the return to the error code below, with id left at the lookup that
    // failed.
    missingId: {
      id = R.id.empty_layout;
      MVNoContentViewB2C emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.no_internet_error_layout;
      // Looked up as a plain View because only its binding is kept. The null check runs first, so
      // bind below never receives null.
      View noInternetErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetErrorLayout == null) {
        break missingId;
      }
      // Turns the found view into that layout's binding before recyclerView is looked up.
      NoInternetErrorViewBinding binding_noInternetErrorLayout = NoInternetErrorViewBinding.bind(noInternetErrorLayout);

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentEventInviteNetworkListBinding((ConstraintLayout) rootView, emptyLayout,
          loadingLayout, binding_noInternetErrorLayout, recyclerView);
    }
    // For example, with no recycler_view child, id is R.id.recycler_view here and the message ends
    // with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
