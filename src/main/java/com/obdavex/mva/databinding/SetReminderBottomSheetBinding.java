/*
 * Binds the set_reminder_bottom_sheet layout, a FrameLayout root, to two buttons, an image and two
 * text views. Both inflate overloads end in bind, which finds the five children by ID in a fixed
 * order. bind either returns a full binding or throws a NullPointerException naming the first
 * missing view. The root has no public field of its own and is reached only through getRoot.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class SetReminderBottomSheetBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MVButton btNotNow;

  @NonNull
  public final MVButton btSetReminder;

  @NonNull
  public final ImageView ivCongrats;

  @NonNull
  public final MVTextViewB2C subtitle;

  @NonNull
  public final MVTextViewB2C title;

  private SetReminderBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull MVButton btNotNow, @NonNull MVButton btSetReminder, @NonNull ImageView ivCongrats,
      @NonNull MVTextViewB2C subtitle, @NonNull MVTextViewB2C title) {
    this.rootView = rootView;
    this.btNotNow = btNotNow;
    this.btSetReminder = btSetReminder;
    this.ivCongrats = ivCongrats;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetReminderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetReminderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so inflate returns the sheet's own root. A requested attach is done next
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.set_reminder_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetReminderBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each branch sets id only when its view is missing, right before breaking, which keeps id
      // definitely assigned for the error path.
      MVButton btNotNow = ViewBindings.findChildViewById(rootView, R.id.bt_not_now);
      if (btNotNow == null) {
        id = R.id.bt_not_now;
        break missingId;
      }

      MVButton btSetReminder = ViewBindings.findChildViewById(rootView, R.id.bt_set_reminder);
      if (btSetReminder == null) {
        id = R.id.bt_set_reminder;
        break missingId;
      }

      ImageView ivCongrats = ViewBindings.findChildViewById(rootView, R.id.iv_congrats);
      if (ivCongrats == null) {
        id = R.id.iv_congrats;
        break missingId;
      }

      MVTextViewB2C subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        id = R.id.subtitle;
        break missingId;
      }

      MVTextViewB2C title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // The FrameLayout cast runs only after all five lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new SetReminderBottomSheetBinding((FrameLayout) rootView, btNotNow, btSetReminder,
          ivCongrats, subtitle, title);
    }
    // Maps the integer ID to its resource name, so a missing title reports the title entry rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
