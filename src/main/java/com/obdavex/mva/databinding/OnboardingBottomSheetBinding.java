/*
 * Wraps the onboarding bottom sheet layout: a FrameLayout root with an MVButton cta, an ImageView
 * image and two MVTextViewB2C views, subtitle and title. inflate creates the layout and passes the
 * root to bind. bind looks up the four children in the order cta, image, subtitle, title. It
 * either builds the binding from all of them or throws a NullPointerException naming the first one
 * it could not find.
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

public final class OnboardingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MVButton cta;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MVTextViewB2C subtitle;

  @NonNull
  public final MVTextViewB2C title;

  private OnboardingBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull MVButton cta,
      @NonNull ImageView image, @NonNull MVTextViewB2C subtitle, @NonNull MVTextViewB2C title) {
    this.rootView = rootView;
    this.cta = cta;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than by the inflater, so getRoot
    // returns the sheet's FrameLayout whether or not it was attached.
    View root = inflater.inflate(R.layout.onboarding_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names it.
    int id;
    missingId: {
      id = R.id.cta;
      MVButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast only here, after every lookup has succeeded; a root that is not a
      // FrameLayout fails with ClassCastException.
      return new OnboardingBottomSheetBinding((FrameLayout) rootView, cta, image, subtitle, title);
    }
    // Example: if subtitle is missing, the break leaves id at R.id.subtitle, giving a message
    // ending in id/subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
