/*
 * Binds R.layout.list_item_no_ambient, a FrameLayout root holding an MVTextViewB2C and a plain
 * View, to typed references. bind casts the root to FrameLayout, then looks up ivNoAmbient and
 * vSelectedItem in that order, throwing on the first one absent. Both inflate overloads end in
 * bind.
 */
package com.obdavex.mva.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.meditation.R;

public final class ListItemNoAmbientBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flParent;

  /**
   * Found by R.id.ivNoAmbient and assigned as MVTextViewB2C, so a different view type under that
   * id fails with ClassCastException in bind.
   */
  @NonNull
  public final MVTextViewB2C ivNoAmbient;

  @NonNull
  public final View vSelectedItem;

  private ListItemNoAmbientBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flParent,
      @NonNull MVTextViewB2C ivNoAmbient, @NonNull View vSelectedItem) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.ivNoAmbient = ivNoAmbient;
    this.vSelectedItem = vSelectedItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNoAmbientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNoAmbientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the FrameLayout itself. Attaching is done here only when asked,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_no_ambient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNoAmbientBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The root is bound by cast because the child lookup skips the view it starts from; a root
      // that is not a FrameLayout throws ClassCastException here.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.ivNoAmbient;
      MVTextViewB2C ivNoAmbient = ViewBindings.findChildViewById(rootView, id);
      if (ivNoAmbient == null) {
        break missingId;
      }

      id = R.id.vSelectedItem;
      View vSelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (vSelectedItem == null) {
        break missingId;
      }

      return new ListItemNoAmbientBinding((FrameLayout) rootView, flParent, ivNoAmbient,
          vSelectedItem);
    }
    // id names the failed lookup. For example, it holds R.id.ivNoAmbient when that text view is
    // absent, in which case vSelectedItem is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
