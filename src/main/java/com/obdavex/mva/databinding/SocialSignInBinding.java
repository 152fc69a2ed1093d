/*
 * Binds the three sign-in buttons of the social_sign_in layout, whose views are inflated straight
 * into a caller's ViewGroup instead of under a root of their own. The binding's root is therefore
 * that parent, and bind finds the buttons among its children or throws naming the first missing
 * id.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;

public final class SocialSignInBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MVButton appleLoginButton;

  @NonNull
  public final MVButton facebookLoginButton;

  @NonNull
  public final MVButton googleLoginButton;

  private SocialSignInBinding(@NonNull View rootView, @NonNull MVButton appleLoginButton,
      @NonNull MVButton facebookLoginButton, @NonNull MVButton googleLoginButton) {
    this.rootView = rootView;
    this.appleLoginButton = appleLoginButton;
    this.facebookLoginButton = facebookLoginButton;
    this.googleLoginButton = googleLoginButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is mandatory because it becomes the binding's root.
   */
  @NonNull
  public static SocialSignInBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind searches parent and
    // the root is parent itself; calling this twice on one parent adds a second copy of the views.
    inflater.inflate(R.layout.social_sign_in, parent);
    return bind(parent);
  }

  @NonNull
  public static SocialSignInBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Ids are set before each lookup, so a break leaves id naming the missing button, checked
    // apple, then facebook, then google.
    missingId: {
      id = R.id.apple_login_button;
      MVButton appleLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (appleLoginButton == null) {
        break missingId;
      }

      id = R.id.facebook_login_button;
      MVButton facebookLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginButton == null) {
        break missingId;
      }

      id = R.id.google_login_button;
      MVButton googleLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginButton == null) {
        break missingId;
      }

      return new SocialSignInBinding(rootView, appleLoginButton, facebookLoginButton,
          googleLoginButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
