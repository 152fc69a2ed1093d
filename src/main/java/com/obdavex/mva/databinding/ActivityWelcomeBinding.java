/*
 * Holds typed references to the six child views of the activity_welcome layout (two ImageViews,
 * two MVButtons, one MVTextViewB2C and one plain View) under a ConstraintLayout root. The inflate
 * overloads inflate the layout and delegate to bind. bind is the only caller of the private
 * constructor; it resolves each child by ID in declaration order and throws a NullPointerException
 * naming the first missing ID, so no field of a returned binding is null.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageview;

  /**
   * Typed as plain View, so bind accepts any view class carrying this ID.
   */
  @NonNull
  public final View gradientLayout;

  @NonNull
  public final MVButton loginButton;

  @NonNull
  public final ImageView logoImageview;

  @NonNull
  public final MVButton tvGetStarted;

  @NonNull
  public final MVTextViewB2C tvMotto;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageview, @NonNull View gradientLayout,
      @NonNull MVButton loginButton, @NonNull ImageView logoImageview,
      @NonNull MVButton tvGetStarted, @NonNull MVTextViewB2C tvMotto) {
    this.rootView = rootView;
    this.backgroundImageview = backgroundImageview;
    this.gradientLayout = gradientLayout;
    this.loginButton = loginButton;
    this.logoImageview = logoImageview;
    this.tvGetStarted = tvGetStarted;
    this.tvMotto = tvMotto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent-derived LayoutParams and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView is done separately rather than through the inflater so that bind always receives the
    // layout's own root, whichever attach mode is chosen.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.background_imageview;
      ImageView backgroundImageview = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageview == null) {
        break missingId;
      }

      id = R.id.gradientLayout;
      View gradientLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradientLayout == null) {
        break missingId;
      }

      id = R.id.login_button;
      MVButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.logo_imageview;
      ImageView logoImageview = ViewBindings.findChildViewById(rootView, id);
      if (logoImageview == null) {
        break missingId;
      }

      id = R.id.tv_get_started;
      MVButton tvGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (tvGetStarted == null) {
        break missingId;
      }

      id = R.id.tv_motto;
      MVTextViewB2C tvMotto = ViewBindings.findChildViewById(rootView, id);
      if (tvMotto == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all six lookups succeed, so a missing child is
      // reported ahead of a root-type mismatch.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, backgroundImageview,
          gradientLayout, loginButton, logoImageview, tvGetStarted, tvMotto);
    }
    // Converts the last ID assigned, the one whose lookup returned null, into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
