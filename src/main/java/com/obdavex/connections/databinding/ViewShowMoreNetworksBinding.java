/*
 * Binds the view_show_more_networks layout: a ConstraintLayout root holding an MVTextViewB2C child
 * exposed as showMoreNetworks. Both inflate overloads inflate without attaching, add the root to
 * the parent when asked, and then call bind. bind requires a view with id showMoreNetworks beneath
 * the root.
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

import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ViewShowMoreNetworksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVTextViewB2C showMoreNetworks;

  private ViewShowMoreNetworksBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVTextViewB2C showMoreNetworks) {
    this.rootView = rootView;
    this.showMoreNetworks = showMoreNetworks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShowMoreNetworksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShowMoreNetworksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is done afterwards with addView, the view passed on to bind is the
    // inflated root, never the parent.
    View root = inflater.inflate(R.layout.view_show_more_networks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShowMoreNetworksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.showMoreNetworks;
      // findChildViewById returns null rather than throwing when no child carries the id, so the
      // null test below is what leads to the error path.
      MVTextViewB2C showMoreNetworks = ViewBindings.findChildViewById(rootView, id);
      if (showMoreNetworks == null) {
        break missingId;
      }

      return new ViewShowMoreNetworksBinding((ConstraintLayout) rootView, showMoreNetworks);
    }
    // Reaching this point means the lookup failed; getResourceName turns the numeric id into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
