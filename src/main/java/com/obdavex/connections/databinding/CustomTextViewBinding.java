/*
 * Binds the custom text view layout, a ConstraintLayout containing a popup item icon and a popup
 * menu item text. inflate builds the tree from R.layout.custom_text_view and passes it to bind.
 * bind finds popupItemIcon and then popupMenuItemTextView, returning the binding only when both
 * exist and otherwise throwing a NullPointerException that names the missing id.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class CustomTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView popupItemIcon;

  @NonNull
  public final MVTextViewB2C popupMenuItemTextView;

  private CustomTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView popupItemIcon, @NonNull MVTextViewB2C popupMenuItemTextView) {
    this.rootView = rootView;
    this.popupItemIcon = popupItemIcon;
    this.popupMenuItemTextView = popupMenuItemTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false; attaching, when requested, needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.custom_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The icon is checked first, so a layout lacking both children reports popupItemIcon.
      id = R.id.popupItemIcon;
      ImageView popupItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (popupItemIcon == null) {
        break missingId;
      }

      id = R.id.popupMenuItemTextView;
      MVTextViewB2C popupMenuItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (popupMenuItemTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new CustomTextViewBinding((ConstraintLayout) rootView, popupItemIcon,
          popupMenuItemTextView);
    }
    // Resolves the numeric id back to its resource name, and only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
