/*
 * Holds typed references to the views of the login screen layout, so callers reach them without
 * doing their own id lookups. Callers get an instance from one of the two inflate methods, which
 * build the view tree and hand it to bind, or they call bind on a tree they have already inflated.
 * bind resolves sixteen child ids in a fixed order, and the first one it cannot find ends the
 * lookups with an exception naming that id. When all are found, bind passes every view to the
 * private constructor, whose final fields then stay tied to that one tree.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

/**
 * The constructor is private, so every instance comes from bind and has passed all of bind's null
 * checks.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the FrameLayout type that
   * bind casts it to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final MVButton loginButton;

  @NonNull
  public final EditText loginEdittextEmail;

  @NonNull
  public final EditText loginEdittextPassword;

  @NonNull
  public final TextInputLayout loginLayoutEmail;

  @NonNull
  public final TextInputLayout loginLayoutPassword;

  @NonNull
  public final FrameLayout loginProgressLoading;

  @NonNull
  public final MVTextViewB2C loginTextDesc;

  @NonNull
  public final MVTextViewB2C loginTextReset;

  @NonNull
  public final MVTextViewB2C loginTextTitle;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final MVTextViewB2C orText;

  @NonNull
  public final MVTextViewB2C signupButton;

  @NonNull
  public final MVTextViewB2C signupTextView;

  @NonNull
  public final MVTextViewB2C skipLogin;

  @NonNull
  public final MVTextViewB2C textForgotPassword;

  /**
   * Stores references only and checks nothing; it relies on bind having rejected any null lookup
   * first.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull ScrollView contentLayout,
      @NonNull MVButton loginButton, @NonNull EditText loginEdittextEmail,
      @NonNull EditText loginEdittextPassword, @NonNull TextInputLayout loginLayoutEmail,
      @NonNull TextInputLayout loginLayoutPassword, @NonNull FrameLayout loginProgressLoading,
      @NonNull MVTextViewB2C loginTextDesc, @NonNull MVTextViewB2C loginTextReset,
      @NonNull MVTextViewB2C loginTextTitle, @NonNull ImageView logoImageView,
      @NonNull MVTextViewB2C orText, @NonNull MVTextViewB2C signupButton,
      @NonNull MVTextViewB2C signupTextView, @NonNull MVTextViewB2C skipLogin,
      @NonNull MVTextViewB2C textForgotPassword) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.loginButton = loginButton;
    this.loginEdittextEmail = loginEdittextEmail;
    this.loginEdittextPassword = loginEdittextPassword;
    this.loginLayoutEmail = loginLayoutEmail;
    this.loginLayoutPassword = loginLayoutPassword;
    this.loginProgressLoading = loginProgressLoading;
    this.loginTextDesc = loginTextDesc;
    this.loginTextReset = loginTextReset;
    this.loginTextTitle = loginTextTitle;
    this.logoImageView = logoImageView;
    this.orText = orText;
    this.signupButton = signupButton;
    this.signupTextView = signupTextView;
    this.skipLogin = skipLogin;
    this.textForgotPassword = textForgotPassword;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_ attributes on the layout's root, and
    // the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes inflate return the layout's own root instead of the
    // parent, while a non-null parent still supplies matching layout params; attaching then
    // happens as a separate step.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id and skips the constructor. Only a run where every check passes reaches the return.
    missingId: {
      // Lookups search below rootView by id. Because the first miss ends the block, the order here
      // decides which view gets reported when several are absent.
      id = R.id.content_layout;
      ScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.login_button;
      MVButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_edittext_email;
      EditText loginEdittextEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEdittextEmail == null) {
        break missingId;
      }

      id = R.id.login_edittext_password;
      EditText loginEdittextPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginEdittextPassword == null) {
        break missingId;
      }

      id = R.id.login_layout_email;
      TextInputLayout loginLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginLayoutEmail == null) {
        break missingId;
      }

      id = R.id.login_layout_password;
      TextInputLayout loginLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginLayoutPassword == null) {
        break missingId;
      }

      id = R.id.login_progress_loading;
      FrameLayout loginProgressLoading = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressLoading == null) {
        break missingId;
      }

      id = R.id.login_text_desc;
      MVTextViewB2C loginTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (loginTextDesc == null) {
        break missingId;
      }

      id = R.id.login_text_reset;
      MVTextViewB2C loginTextReset = ViewBindings.findChildViewById(rootView, id);
      if (loginTextReset == null) {
        break missingId;
      }

      id = R.id.login_text_title;
      MVTextViewB2C loginTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTextTitle == null) {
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
      MVTextViewB2C signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.signup_text_view;
      MVTextViewB2C signupTextView = ViewBindings.findChildViewById(rootView, id);
      if (signupTextView == null) {
        break missingId;
      }

      id = R.id.skip_login;
      MVTextViewB2C skipLogin = ViewBindings.findChildViewById(rootView, id);
      if (skipLogin == null) {
        break missingId;
      }

      id = R.id.text_forgot_password;
      MVTextViewB2C textForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textForgotPassword == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new ActivityLoginBinding((FrameLayout) rootView, contentLayout, loginButton,
          loginEdittextEmail, loginEdittextPassword, loginLayoutEmail, loginLayoutPassword,
          loginProgressLoading, loginTextDesc, loginTextReset, loginTextTitle, logoImageView,
          orText, signupButton, signupTextView, skipLogin, textForgotPassword);
    }
    // Reached only through a break. getResourceName turns the numeric id into package:type/entry
    // form. For example, if the password field is absent but the email views exist, id still holds
    // R.id.login_edittext_password, and the message ends in id/login_edittext_password after the
    // package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
