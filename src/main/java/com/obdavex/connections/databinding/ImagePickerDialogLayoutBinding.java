/*
 * Binds the image picker dialog layout. The root is a LinearLayout holding two parallel rows: one
 * built from the gallery* views and one from the unsplash* views. Each row has a container, icon,
 * text, hint, arrow and separator. The inflate overloads build the view tree from
 * R.layout.image_picker_dialog_layout and hand it to bind. bind looks up all twelve children by id
 * and either returns a binding holding them or throws, naming the first id it could not find.
 * Callers then read the public fields and use getRoot to reach the whole tree.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ImagePickerDialogLayoutBinding implements ViewBinding {
  /**
   * The inflated LinearLayout itself, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowGallery;

  @NonNull
  public final ConstraintLayout galleryContainer;

  @NonNull
  public final MVTextViewB2C galleryHint;

  @NonNull
  public final ImageView galleryIcon;

  @NonNull
  public final View gallerySeparator;

  @NonNull
  public final MVTextViewB2C galleryText;

  @NonNull
  public final ImageView unsplashArrow;

  @NonNull
  public final ConstraintLayout unsplashContainer;

  @NonNull
  public final MVTextViewB2C unsplashHint;

  @NonNull
  public final ImageView unsplashIcon;

  @NonNull
  public final View unsplashSeparator;

  @NonNull
  public final MVTextViewB2C unsplashText;

  private ImagePickerDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowGallery, @NonNull ConstraintLayout galleryContainer,
      @NonNull MVTextViewB2C galleryHint, @NonNull ImageView galleryIcon,
      @NonNull View gallerySeparator, @NonNull MVTextViewB2C galleryText,
      @NonNull ImageView unsplashArrow, @NonNull ConstraintLayout unsplashContainer,
      @NonNull MVTextViewB2C unsplashHint, @NonNull ImageView unsplashIcon,
      @NonNull View unsplashSeparator, @NonNull MVTextViewB2C unsplashText) {
    this.rootView = rootView;
    this.arrowGallery = arrowGallery;
    this.galleryContainer = galleryContainer;
    this.galleryHint = galleryHint;
    this.galleryIcon = galleryIcon;
    this.gallerySeparator = gallerySeparator;
    this.galleryText = galleryText;
    this.unsplashArrow = unsplashArrow;
    this.unsplashContainer = unsplashContainer;
    this.unsplashHint = unsplashHint;
    this.unsplashIcon = unsplashIcon;
    this.unsplashSeparator = unsplashSeparator;
    this.unsplashText = unsplashText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePickerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePickerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from its
    // attributes. Attaching waits for the explicit addView below, and a true flag with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.image_picker_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePickerDialogLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id.
    int id;
    // Every lookup sets id first, so when a break leaves the block, id still names the view that
    // was not found; reaching the return means all twelve were present.
    missingId: {
      // The order matters only for the error: with both galleryHint and unsplashIcon absent, the
      // break happens at galleryHint, and that is the id reported.
      id = R.id.arrowGallery;
      ImageView arrowGallery = ViewBindings.findChildViewById(rootView, id);
      if (arrowGallery == null) {
        break missingId;
      }

      id = R.id.galleryContainer;
      ConstraintLayout galleryContainer = ViewBindings.findChildViewById(rootView, id);
      if (galleryContainer == null) {
        break missingId;
      }

      id = R.id.galleryHint;
      MVTextViewB2C galleryHint = ViewBindings.findChildViewById(rootView, id);
      if (galleryHint == null) {
        break missingId;
      }

      id = R.id.galleryIcon;
      ImageView galleryIcon = ViewBindings.findChildViewById(rootView, id);
      if (galleryIcon == null) {
        break missingId;
      }

      id = R.id.gallerySeparator;
      View gallerySeparator = ViewBindings.findChildViewById(rootView, id);
      if (gallerySeparator == null) {
        break missingId;
      }

      id = R.id.galleryText;
      MVTextViewB2C galleryText = ViewBindings.findChildViewById(rootView, id);
      if (galleryText == null) {
        break missingId;
      }

      id = R.id.unsplashArrow;
      ImageView unsplashArrow = ViewBindings.findChildViewById(rootView, id);
      if (unsplashArrow == null) {
        break missingId;
      }

      id = R.id.unsplashContainer;
      ConstraintLayout unsplashContainer = ViewBindings.findChildViewById(rootView, id);
      if (unsplashContainer == null) {
        break missingId;
      }

      id = R.id.unsplashHint;
      MVTextViewB2C unsplashHint = ViewBindings.findChildViewById(rootView, id);
      if (unsplashHint == null) {
        break missingId;
      }

      id = R.id.unsplashIcon;
      ImageView unsplashIcon = ViewBindings.findChildViewById(rootView, id);
      if (unsplashIcon == null) {
        break missingId;
      }

      id = R.id.unsplashSeparator;
      View unsplashSeparator = ViewBindings.findChildViewById(rootView, id);
      if (unsplashSeparator == null) {
        break missingId;
      }

      id = R.id.unsplashText;
      MVTextViewB2C unsplashText = ViewBindings.findChildViewById(rootView, id);
      if (unsplashText == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing child is reported before a root that is not
      // a LinearLayout would throw ClassCastException.
      return new ImagePickerDialogLayoutBinding((LinearLayout) rootView, arrowGallery,
          galleryContainer, galleryHint, galleryIcon, gallerySeparator, galleryText, unsplashArrow,
          unsplashContainer, unsplashHint, unsplashIcon, unsplashSeparator, unsplashText);
    }
    // Turns the numeric id into its full package:type/name resource name so the message identifies
    // the view; an id unknown to these resources would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially bound object is ever returned; a missing view always ends here with an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
