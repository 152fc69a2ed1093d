/*
 * Binds the no_internet_error_view layout, whose FrameLayout root must contain a view with id
 * noInternetView of type MVNoContentViewB2C. inflate creates the tree and calls bind, which looks
 * that child up and either wraps root and child in a new binding or throws.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVNoContentViewB2C;

public final class NoInternetErrorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MVNoContentViewB2C noInternetView;

  private NoInternetErrorViewBinding(@NonNull FrameLayout rootView,
      @NonNull MVNoContentViewB2C noInternetView) {
    this.rootView = rootView;
    this.noInternetView = noInternetView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root, not parent; parent only lends layout params
    // before addView attaches it.
    View root = inflater.inflate(R.layout.no_internet_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetErrorViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.noInternetView;
      // The search runs below rootView, so a root that itself carries this id does not count.
      MVNoContentViewB2C noInternetView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetView == null) {
        break missingId;
      }

      return new NoInternetErrorViewBinding((FrameLayout) rootView, noInternetView);
    }
    // Resolves the id to its resource name so the NullPointerException message says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
