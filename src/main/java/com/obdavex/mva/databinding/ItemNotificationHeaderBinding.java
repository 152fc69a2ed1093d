/*
 * Binds the notification header layout to a typed header text view and to its root
 * ConstraintLayout, which is exposed both by getRoot and as notificationLayout. The inflate
 * overloads pass the inflated root to bind. bind performs only one id lookup, so the single
 * failure it can report is a missing header view. A non-ConstraintLayout root causes a
 * ClassCastException instead.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemNotificationHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVTextViewB2C header;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout notificationLayout;

  private ItemNotificationHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVTextViewB2C header, @NonNull ConstraintLayout notificationLayout) {
    this.rootView = rootView;
    this.header = header;
    this.notificationLayout = notificationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification_header, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationHeaderBinding bind(@NonNull View rootView) {
    // After a break, id still holds R.id.header, the only id this method checks.
    int id;
    missingId: {
      id = R.id.header;
      MVTextViewB2C header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, since the lookup helper searches only below
      // the root.
      ConstraintLayout notificationLayout = (ConstraintLayout) rootView;

      return new ItemNotificationHeaderBinding((ConstraintLayout) rootView, header,
          notificationLayout);
    }
    // Reached only when the header lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
