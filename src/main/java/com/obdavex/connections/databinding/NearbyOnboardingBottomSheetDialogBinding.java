/*
 * Holds the views of the nearby_onboarding_bottom_sheet_dialog layout: a FrameLayout root with a
 * button, a Lottie animation view and three text views. Callers either inflate the layout through
 * an inflate overload or pass an already inflated root to bind; both paths end in bind. bind
 * resolves the five children in a fixed order and throws a NullPointerException naming the first
 * id it cannot find, so a returned binding never has a null field.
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

public final class NearbyOnboardingBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MVButton cta;

  @NonNull
  public final LottieAnimationView image;

  @NonNull
  public final MVTextViewB2C subtitle;

  @NonNull
  public final MVTextViewB2C title;

  @NonNull
  public final MVTextViewB2C tvGotit;

  /**
   * Called only from bind, after each child has been found, so the fields stay non-null for the
   * binding's lifetime.
   */
  private NearbyOnboardingBottomSheetDialogBinding(@NonNull FrameLayout rootView,
      @NonNull MVButton cta, @NonNull LottieAnimationView image, @NonNull MVTextViewB2C subtitle,
      @NonNull MVTextViewB2C title, @NonNull MVTextViewB2C tvGotit) {
    this.rootView = rootView;
    this.cta = cta;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
    this.tvGotit = tvGotit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so placing getRoot() into a view hierarchy is left to the
   * caller.
   */
  @NonNull
  public static NearbyOnboardingBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyOnboardingBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because with true, inflate returns the parent, and bind would
    // then search for the children under the wrong root. Attaching happens afterwards instead,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.nearby_onboarding_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyOnboardingBottomSheetDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // This order decides which id appears in the error: cta is checked first, so a layout
      // missing both cta and title reports cta.
      id = R.id.cta;
      MVButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.image;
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

      id = R.id.tvGotit;
      MVTextViewB2C tvGotit = ViewBindings.findChildViewById(rootView, id);
      if (tvGotit == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the layout's top element to be a FrameLayout; a different
      // root throws ClassCastException.
      return new NearbyOnboardingBottomSheetDialogBinding((FrameLayout) rootView, cta, image,
          subtitle, title, tvGotit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
