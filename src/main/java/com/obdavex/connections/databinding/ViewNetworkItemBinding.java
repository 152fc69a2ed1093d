/*
 * Binds the view_network_item layout, exposing two MVTextViewB2C text views and a
 * ShapeableImageView under a ConstraintLayout root. inflate builds the tree and passes it to bind.
 * bind resolves the three children in the order audience, image, name, and at the first one absent
 * throws NullPointerException carrying that id's resource name. Every reference is final and set
 * only by the private constructor, so a built instance never changes which views it points to.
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
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ViewNetworkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVTextViewB2C networkAudience;

  @NonNull
  public final ShapeableImageView networkImage;

  @NonNull
  public final MVTextViewB2C networkName;

  private ViewNetworkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVTextViewB2C networkAudience, @NonNull ShapeableImageView networkImage,
      @NonNull MVTextViewB2C networkName) {
    this.rootView = rootView;
    this.networkAudience = networkAudience;
    this.networkImage = networkImage;
    this.networkName = networkName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNetworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNetworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the flag below decides instead. A true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_network_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNetworkItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.networkAudience;
      MVTextViewB2C networkAudience = ViewBindings.findChildViewById(rootView, id);
      if (networkAudience == null) {
        break missingId;
      }

      id = R.id.networkImage;
      // Lookup order decides which id the error names. With both networkImage and networkName
      // absent, bind exits here and only networkImage is reported.
      ShapeableImageView networkImage = ViewBindings.findChildViewById(rootView, id);
      if (networkImage == null) {
        break missingId;
      }

      id = R.id.networkName;
      MVTextViewB2C networkName = ViewBindings.findChildViewById(rootView, id);
      if (networkName == null) {
        break missingId;
      }

      return new ViewNetworkItemBinding((ConstraintLayout) rootView, networkAudience, networkImage,
          networkName);
    }
    // Example: a layout lacking networkAudience leaves id equal to R.id.networkAudience, giving a
    // message that ends in id/networkAudience.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
