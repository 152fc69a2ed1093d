/*
 * Wraps the view_guest_item layout: a ConstraintLayout root holding a guest image, name text, host
 * label and a Barrier. The inflate overloads build the tree and pass it to bind, which looks up
 * all four children by id and builds the binding only when every one exists.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ViewGuestItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView guestImage;

  @NonNull
  public final MVTextViewB2C guestName;

  @NonNull
  public final MVTextViewB2C hostLabel;

  /**
   * A ConstraintLayout Barrier is a helper view, yet bind requires it like the visible children,
   * so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier textEndBarrier;

  private ViewGuestItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView guestImage,
      @NonNull MVTextViewB2C guestName, @NonNull MVTextViewB2C hostLabel,
      @NonNull Barrier textEndBarrier) {
    this.rootView = rootView;
    this.guestImage = guestImage;
    this.guestName = guestName;
    this.hostLabel = hostLabel;
    this.textEndBarrier = textEndBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_guest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuestItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.guestImage;
      ImageView guestImage = ViewBindings.findChildViewById(rootView, id);
      if (guestImage == null) {
        break missingId;
      }

      id = R.id.guestName;
      MVTextViewB2C guestName = ViewBindings.findChildViewById(rootView, id);
      if (guestName == null) {
        break missingId;
      }

      id = R.id.hostLabel;
      MVTextViewB2C hostLabel = ViewBindings.findChildViewById(rootView, id);
      if (hostLabel == null) {
        break missingId;
      }

      // Looked up last: the barrier is checked only after guestImage, guestName and hostLabel are
      // all found, so its absence is reported only when they are present.
      id = R.id.textEndBarrier;
      Barrier textEndBarrier = ViewBindings.findChildViewById(rootView, id);
      if (textEndBarrier == null) {
        break missingId;
      }

      // The root is cast only after the lookups succeed; a root of another class gives
      // ClassCastException instead of the missing-view message.
      return new ViewGuestItemBinding((ConstraintLayout) rootView, guestImage, guestName, hostLabel,
          textEndBarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
