/*
 * Gives typed, non-null access to the views of the search_discover_network_item layout. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up the description,
 * image, joinNetwork and title children by id, and either builds the binding or throws naming the
 * first id it could not find. The binding only holds references set once in the private
 * constructor, so callers read the public fields and getRoot after inflate or bind returns.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class SearchDiscoverNetworkItemBinding implements ViewBinding {
  /**
   * Root of the layout, cast to ConstraintLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVTextViewB2C description;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final MVButton joinNetwork;

  @NonNull
  public final MVTextViewB2C title;

  /**
   * Private so every instance comes from bind, which has already checked each argument for null.
   */
  private SearchDiscoverNetworkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVTextViewB2C description, @NonNull ShapeableImageView image,
      @NonNull MVButton joinNetwork, @NonNull MVTextViewB2C title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.joinNetwork = joinNetwork;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDiscoverNetworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDiscoverNetworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always with false
    // for attaching. Attaching, when asked, is done by addView below, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.search_discover_network_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDiscoverNetworkItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If description is present and
      // image is absent, the block breaks while id holds R.id.image, and the message names that
      // resource.
      id = R.id.description;
      MVTextViewB2C description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.joinNetwork;
      MVButton joinNetwork = ViewBindings.findChildViewById(rootView, id);
      if (joinNetwork == null) {
        break missingId;
      }

      id = R.id.title;
      MVTextViewB2C title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new SearchDiscoverNetworkItemBinding((ConstraintLayout) rootView, description, image,
          joinNetwork, title);
    }
    // getResourceName turns the numeric id left in id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
