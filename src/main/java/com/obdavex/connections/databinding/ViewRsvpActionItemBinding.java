/*
 * Binds the view_rsvp_action_item layout, whose root is itself an MVTextViewB2C, so rootView and
 * rsvpAction refer to the same object. Inflation follows the same inflate-then-bind path as the
 * other bindings. Because bind looks up no child, it can only fail on a null root or one of the
 * wrong type.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ViewRsvpActionItemBinding implements ViewBinding {
  @NonNull
  private final MVTextViewB2C rootView;

  @NonNull
  public final MVTextViewB2C rsvpAction;

  private ViewRsvpActionItemBinding(@NonNull MVTextViewB2C rootView,
      @NonNull MVTextViewB2C rsvpAction) {
    this.rootView = rootView;
    this.rsvpAction = rsvpAction;
  }

  @Override
  @NonNull
  public MVTextViewB2C getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRsvpActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRsvpActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_rsvp_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRsvpActionItemBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so this check is what turns a null argument into
    // a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MVTextViewB2C rsvpAction = (MVTextViewB2C) rootView;

    return new ViewRsvpActionItemBinding((MVTextViewB2C) rootView, rsvpAction);
  }
}
