/*
 * Binds the event invite user listing layout to typed fields: an empty-state view, a loading
 * overlay, a recycler, and a nested binding for an included no-internet error layout. inflate
 * builds the tree from R.layout.fragment_event_invite_user_listing and passes its root to bind.
 * bind looks up the four children in a fixed order and throws with the first missing id.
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

public final class FragmentEventInviteUserListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVNoContentViewB2C emptyLayout;

  @NonNull
  public final FrameLayout loadingLayout;

  /**
   * A binding for the included error layout rather than its View; bind creates it from the found
   * view.
   */
  @NonNull
  public final NoInternetErrorViewBinding noInternetErrorLayout;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentEventInviteUserListingBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentEventInviteUserListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventInviteUserListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated root itself, which bind expects. A non-null parent still
    // provides layout params. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_event_invite_user_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventInviteUserListingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each failed lookup breaks out with id set. If both empty_layout and recycler_view are
    // missing, only empty_layout is reported.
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
      // Kept as a plain View only long enough to check for null and hand it to the nested binding.
      View noInternetErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetErrorLayout == null) {
        break missingId;
      }
      // The nested binding is built before recyclerView is checked, so a missing recycler is
      // reported after the error layout has already been bound.
      NoInternetErrorViewBinding binding_noInternetErrorLayout = NoInternetErrorViewBinding.bind(noInternetErrorLayout);

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentEventInviteUserListingBinding((ConstraintLayout) rootView, emptyLayout,
          loadingLayout, binding_noInternetErrorLayout, recyclerView);
    }
    // Reached only after a break; id names the missing view, for example R.id.loading_layout when
    // that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
