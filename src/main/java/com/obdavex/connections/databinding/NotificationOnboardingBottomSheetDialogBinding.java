/*
 * Binds the notification_onboarding_bottom_sheet_dialog layout: a FrameLayout root holding a
 * Lottie animation, three text views and a button. inflate builds the tree and hands its root to
 * bind, which resolves the five children in a fixed order and builds the binding only when every
 * one is found; otherwise it throws naming the first absent id.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class NotificationOnboardingBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MVButton btnManage;

  @NonNull
  public final LottieAnimationView image;

  @NonNull
  public final MVTextViewB2C subtitle;

  @NonNull
  public final MVTextViewB2C title;

  @NonNull
  public final MVTextViewB2C tvLater;

  private NotificationOnboardingBottomSheetDialogBinding(@NonNull FrameLayout rootView,
      @NonNull MVButton btnManage, @NonNull LottieAnimationView image,
      @NonNull MVTextViewB2C subtitle, @NonNull MVTextViewB2C title,
      @NonNull MVTextViewB2C tvLater) {
    this.rootView = rootView;
    this.btnManage = btnManage;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
    this.tvLater = tvLater;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationOnboardingBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationOnboardingBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the result is the inflated root itself, which bind
    // casts to FrameLayout; attaching is done by addView afterwards.
    View root = inflater.inflate(R.layout.notification_onboarding_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationOnboardingBottomSheetDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // Lookup order is btnManage, image, subtitle, title, tvLater; id holds the one just tried, so
    // the error names the earliest missing view.
    missingId: {
      id = R.id.btnManage;
      MVButton btnManage = ViewBindings.findChildViewById(rootView, id);
      if (btnManage == null) {
        break missingId;
      }

      id = R.id.image;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment rather than returning null.
      LottieAnimationView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MVTextViewB2C subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      MVTextViewB2C title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvLater;
      MVTextViewB2C tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a non-FrameLayout root with a
      // missing child reports the missing id first.
      return new NotificationOnboardingBottomSheetDialogBinding((FrameLayout) rootView, btnManage,
          image, subtitle, title, tvLater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
