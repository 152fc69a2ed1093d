/*
 * Binds the activity_signup layout: a FrameLayout root with a scroll container, several text
 * views, a button, three edit texts with three text input layouts, a loading frame and a logo
 * image. bind looks up each of these seventeen descendants by id, in field-name order. Only when
 * every one is found does it call the private constructor to store them in final public fields.
 * The inflate overloads create the view tree and route its root through bind, so every path to an
 * instance goes through the same checks.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ActivitySignupBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; unlike the descendant views, it has no public
   * field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final MVTextViewB2C loginButton;

  @NonNull
  public final MVTextViewB2C loginTextView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final MVTextViewB2C orText;

  @NonNull
  public final MVButton signupButton;

  @NonNull
  public final MVTextViewB2C signupDisclaimer;

  @NonNull
  public final EditText signupEdittextEmail;

  @NonNull
  public final EditText signupEdittextName;

  @NonNull
  public final EditText signupEdittextPassword;

  @NonNull
  public final TextInputLayout signupLayoutEmail;

  @NonNull
  public final TextInputLayout signupLayoutName;

  @NonNull
  public final TextInputLayout signupLayoutPassword;

  @NonNull
  public final FrameLayout signupProgressLoading;

  @NonNull
  public final MVTextViewB2C signupTextDesc;

  @NonNull
  public final MVTextViewB2C signupTextTitle;

  @NonNull
  public final MVTextViewB2C skipSignup;

  /**
   * Parameters follow the same order as the fields and bind's lookups. Each is stored unchanged,
   * so the binding holds references to views in the tree, not copies of them.
   */
  private ActivitySignupBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView contentLayout, @NonNull MVTextViewB2C loginButton,
      @NonNull MVTextViewB2C loginTextView, @NonNull ImageView logoImageView,
      @NonNull MVTextViewB2C orText, @NonNull MVButton signupButton,
      @NonNull MVTextViewB2C signupDisclaimer, @NonNull EditText signupEdittextEmail,
      @NonNull EditText signupEdittextName, @NonNull EditText signupEdittextPassword,
      @NonNull TextInputLayout signupLayoutEmail, @NonNull TextInputLayout signupLayoutName,
      @NonNull TextInputLayout signupLayoutPassword, @NonNull FrameLayout signupProgressLoading,
      @NonNull MVTextViewB2C signupTextDesc, @NonNull MVTextViewB2C signupTextTitle,
      @NonNull MVTextViewB2C skipSignup) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.loginButton = loginButton;
    this.loginTextView = loginTextView;
    this.logoImageView = logoImageView;
    this.orText = orText;
    this.signupButton = signupButton;
    this.signupDisclaimer = signupDisclaimer;
    this.signupEdittextEmail = signupEdittextEmail;
    this.signupEdittextName = signupEdittextName;
    this.signupEdittextPassword = signupEdittextPassword;
    this.signupLayoutEmail = signupLayoutEmail;
    this.signupLayoutName = signupLayoutName;
    this.signupLayoutPassword = signupLayoutPassword;
    this.signupProgressLoading = signupProgressLoading;
    this.signupTextDesc = signupTextDesc;
    this.signupTextTitle = signupTextTitle;
    this.skipSignup = skipSignup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the layout's own root view because attachToRoot is false. Attaching happens next,
    // and with attachToParent true, a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // No field aliases the root, so all seventeen fields come from searches below rootView, each
      // with its own null check.
      id = R.id.content_layout;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.login_button;
      MVTextViewB2C loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_text_view;
      MVTextViewB2C loginTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginTextView == null) {
        break missingId;
      }

      id = R.id.logo_imageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.or_text;
      MVTextViewB2C orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.signup_button;
      MVButton signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.signup_disclaimer;
      MVTextViewB2C signupDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (signupDisclaimer == null) {
        break missingId;
      }

      // The edit texts are looked up separately from the text input layouts that follow. Both are
      // required, and nothing here checks that an edit text sits inside its layout.
      id = R.id.signup_edittext_email;
      EditText signupEdittextEmail = ViewBindings.findChildViewById(rootView, id);
      if (signupEdittextEmail == null) {
        break missingId;
      }

      id = R.id.signup_edittext_name;
      EditText signupEdittextName = ViewBindings.findChildViewById(rootView, id);
      if (signupEdittextName == null) {
        break missingId;
      }

      id = R.id.signup_edittext_password;
      EditText signupEdittextPassword = ViewBindings.findChildViewById(rootView, id);
      if (signupEdittextPassword == null) {
        break missingId;
      }

      id = R.id.signup_layout_email;
      TextInputLayout signupLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (signupLayoutEmail == null) {
        break missingId;
      }

      id = R.id.signup_layout_name;
      TextInputLayout signupLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (signupLayoutName == null) {
        break missingId;
      }

      id = R.id.signup_layout_password;
      TextInputLayout signupLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (signupLayoutPassword == null) {
        break missingId;
      }

      // Required like every other view. None is optional, so a layout lacking any one of the
      // seventeen ids cannot be bound.
      id = R.id.signup_progress_loading;
      FrameLayout signupProgressLoading = ViewBindings.findChildViewById(rootView, id);
      if (signupProgressLoading == null) {
        break missingId;
      }

      id = R.id.signup_text_desc;
      MVTextViewB2C signupTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (signupTextDesc == null) {
        break missingId;
      }

      id = R.id.signup_text_title;
      MVTextViewB2C signupTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (signupTextTitle == null) {
        break missingId;
      }

      id = R.id.skip_signup;
      MVTextViewB2C skipSignup = ViewBindings.findChildViewById(rootView, id);
      if (skipSignup == null) {
        break missingId;
      }

      // Reached only if all seventeen lookups returned non-null. The root is cast here, so a root
      // that is not a FrameLayout throws ClassCastException only after every child was found.
      return new ActivitySignupBinding((FrameLayout) rootView, contentLayout, loginButton,
          loginTextView, logoImageView, orText, signupButton, signupDisclaimer, signupEdittextEmail,
          signupEdittextName, signupEdittextPassword, signupLayoutEmail, signupLayoutName,
          signupLayoutPassword, signupProgressLoading, signupTextDesc, signupTextTitle, skipSignup);
    }
    // For example, if signup_edittext_name and skip_signup are both missing, the lookups pass
    // through signup_edittext_email, id is set to R.id.signup_edittext_name, the block breaks, and
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
