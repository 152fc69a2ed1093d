/*
 * Binds the network_details_toolbar layout, whose root is a Toolbar containing a menu button, a
 * small cover image, two text views and a ConstraintLayout info block. bind resolves the five
 * children in a fixed order and takes the Toolbar itself from the root by a cast. It builds the
 * object only when every lookup succeeded; otherwise it throws a NullPointerException naming the
 * first absent id. Each view is fetched once here, so callers work with the fields instead of
 * searching the hierarchy again.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class NetworkDetailsToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView actionMenuButton;

  /**
   * The root Toolbar again, the same instance getRoot returns.
   */
  @NonNull
  public final Toolbar networkDetailsToolbar;

  @NonNull
  public final MVTextViewB2C networkTitle;

  @NonNull
  public final MVTextViewB2C networkType;

  /**
   * Found like the other children; the lookups in bind search the root's whole subtree, so they
   * also reach views nested inside containers such as this one.
   */
  @NonNull
  public final ConstraintLayout toolbarCondensedInfoView;

  @NonNull
  public final ShapeableImageView toolbarSmallCoverImage;

  private NetworkDetailsToolbarBinding(@NonNull Toolbar rootView,
      @NonNull ImageView actionMenuButton, @NonNull Toolbar networkDetailsToolbar,
      @NonNull MVTextViewB2C networkTitle, @NonNull MVTextViewB2C networkType,
      @NonNull ConstraintLayout toolbarCondensedInfoView,
      @NonNull ShapeableImageView toolbarSmallCoverImage) {
    this.rootView = rootView;
    this.actionMenuButton = actionMenuButton;
    this.networkDetailsToolbar = networkDetailsToolbar;
    this.networkTitle = networkTitle;
    this.networkType = networkType;
    this.toolbarCondensedInfoView = toolbarCondensedInfoView;
    this.toolbarSmallCoverImage = toolbarSmallCoverImage;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkDetailsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkDetailsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the Toolbar root itself; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.network_details_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkDetailsToolbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // action_menu_button is checked first, so if both it and network_type are absent, the error
      // names action_menu_button.
      id = R.id.action_menu_button;
      ImageView actionMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (actionMenuButton == null) {
        break missingId;
      }

      // The root is the toolbar, so this needs no lookup and cannot break out of the block; it
      // throws ClassCastException instead if the root is not a Toolbar.
      Toolbar networkDetailsToolbar = (Toolbar) rootView;

      id = R.id.network_title;
      MVTextViewB2C networkTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkTitle == null) {
        break missingId;
      }

      id = R.id.network_type;
      MVTextViewB2C networkType = ViewBindings.findChildViewById(rootView, id);
      if (networkType == null) {
        break missingId;
      }

      id = R.id.toolbar_condensed_info_view;
      ConstraintLayout toolbarCondensedInfoView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCondensedInfoView == null) {
        break missingId;
      }

      id = R.id.toolbar_small_cover_image;
      ShapeableImageView toolbarSmallCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSmallCoverImage == null) {
        break missingId;
      }

      // rootView and networkDetailsToolbar receive the same Toolbar instance.
      return new NetworkDetailsToolbarBinding((Toolbar) rootView, actionMenuButton,
          networkDetailsToolbar, networkTitle, networkType, toolbarCondensedInfoView,
          toolbarSmallCoverImage);
    }
    // getResourceName gives the full package:type/entry name of the id that broke out of the
    // block, for example the one for network_title when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
