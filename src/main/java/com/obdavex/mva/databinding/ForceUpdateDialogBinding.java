/*
 * Holds typed references to the views of the force_update_dialog layout, whose root is a CardView.
 * inflate inflates the layout and passes the root to bind. bind looks up six children by ID in a
 * fixed order, casts the root and builds the holder, or throws naming the first ID it could not
 * find. Unlike the other holders here, the inner ConstraintLayout is a looked-up child, not the
 * root.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ForceUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView appImage;

  @NonNull
  public final ImageView closeButtonImageView;

  @NonNull
  public final MVTextViewB2C descriptionTextView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final MVTextViewB2C titleTextView;

  @NonNull
  public final MVButton updateBtn;

  private ForceUpdateDialogBinding(@NonNull CardView rootView, @NonNull ImageView appImage,
      @NonNull ImageView closeButtonImageView, @NonNull MVTextViewB2C descriptionTextView,
      @NonNull ConstraintLayout mainLayout, @NonNull MVTextViewB2C titleTextView,
      @NonNull MVButton updateBtn) {
    this.rootView = rootView;
    this.appImage = appImage;
    this.closeButtonImageView = closeButtonImageView;
    this.descriptionTextView = descriptionTextView;
    this.mainLayout = mainLayout;
    this.titleTextView = titleTextView;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the card detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but added only when attachToParent
    // is true; that case needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.force_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceUpdateDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was missing. If
    // titleTextView is absent, the message carries the resource name of R.id.titleTextView, and
    // updateBtn is never checked.
    int id;
    missingId: {
      id = R.id.app_image;
      ImageView appImage = ViewBindings.findChildViewById(rootView, id);
      if (appImage == null) {
        break missingId;
      }

      id = R.id.close_button_image_view;
      ImageView closeButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonImageView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      MVTextViewB2C descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // Looked up like the other children because it is not the root; the root here is the card.
      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MVTextViewB2C titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.updateBtn;
      MVButton updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // All six lookups succeeded, so the cast to CardView is the last check; a root of another
      // type throws a ClassCastException.
      return new ForceUpdateDialogBinding((CardView) rootView, appImage, closeButtonImageView,
          descriptionTextView, mainLayout, titleTextView, updateBtn);
    }
    // Converts the ID into its full resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
