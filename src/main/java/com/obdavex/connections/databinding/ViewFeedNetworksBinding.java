/*
 * Wraps the view_feed_networks layout: a LinearLayout root holding an action icon, a CardView, a
 * network image and a title. Inflating ends in bind, which finds the four children by id in order
 * and, once all exist, builds the binding with the root stored in two fields.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ViewFeedNetworksBinding implements ViewBinding {
  /**
   * Backs getRoot; holds the same LinearLayout as the public rootView field, since bind passes the
   * one root view for both.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final CardView networkCard;

  @NonNull
  public final ImageView networkImage;

  @NonNull
  public final MVTextViewB2C networkTitle;

  /**
   * Public alias of the root for callers; it is the same instance getRoot returns, not a child
   * view with its own id.
   */
  @NonNull
  public final LinearLayout rootView;

  private ViewFeedNetworksBinding(@NonNull LinearLayout root, @NonNull ImageView actionIcon,
      @NonNull CardView networkCard, @NonNull ImageView networkImage,
      @NonNull MVTextViewB2C networkTitle, @NonNull LinearLayout rootView) {
    this.root = root;
    this.actionIcon = actionIcon;
    this.networkCard = networkCard;
    this.networkImage = networkImage;
    this.networkTitle = networkTitle;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewFeedNetworksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedNetworksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_feed_networks, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedNetworksBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.actionIcon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.networkCard;
      CardView networkCard = ViewBindings.findChildViewById(rootView, id);
      if (networkCard == null) {
        break missingId;
      }

      id = R.id.networkImage;
      ImageView networkImage = ViewBindings.findChildViewById(rootView, id);
      if (networkImage == null) {
        break missingId;
      }

      id = R.id.networkTitle;
      MVTextViewB2C networkTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkTitle == null) {
        break missingId;
      }

      // Both this local and the first constructor argument cast the same root; neither cast runs
      // until all four children are found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ViewFeedNetworksBinding((LinearLayout) rootView, actionIcon, networkCard,
          networkImage, networkTitle, rootView_);
    }
    // Example: with actionIcon and networkCard present but networkImage missing, id is
    // R.id.networkImage here, networkTitle is never searched, and the message names networkImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
