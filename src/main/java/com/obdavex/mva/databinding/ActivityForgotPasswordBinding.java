/*
 * Binds the activity_forgot_password layout, a FrameLayout root holding nine required views, to
 * final fields. inflate builds the tree from that layout, optionally adds it to a parent, then
 * calls bind. bind looks up each child by ID in declared order. The first null result ends the
 * lookups and raises a NullPointerException that names that ID. Otherwise bind casts the root to
 * FrameLayout and passes it with the nine views to the private constructor.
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, so callers can only get the root as a whole.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final MVTextViewB2C emailLinkTextView;

  @NonNull
  public final ImageView forgotPasswordCrossButton;

  @NonNull
  public final EditText forgotPasswordEdittextEmail;

  @NonNull
  public final TextInputLayout forgotPasswordLayoutEmail;

  @NonNull
  public final FrameLayout forgotPasswordProgressLoading;

  @NonNull
  public final MVTextViewB2C recoverPasswordTextDesc;

  @NonNull
  public final MVTextViewB2C recoverPasswordTextTitle;

  @NonNull
  public final MVButton sendEmailButton;

  /**
   * Reached only from bind once all nine lookups have succeeded, so every stored reference is
   * non-null.
   */
  private ActivityForgotPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollView contentLayout, @NonNull MVTextViewB2C emailLinkTextView,
      @NonNull ImageView forgotPasswordCrossButton, @NonNull EditText forgotPasswordEdittextEmail,
      @NonNull TextInputLayout forgotPasswordLayoutEmail,
      @NonNull FrameLayout forgotPasswordProgressLoading,
      @NonNull MVTextViewB2C recoverPasswordTextDesc,
      @NonNull MVTextViewB2C recoverPasswordTextTitle, @NonNull MVButton sendEmailButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emailLinkTextView = emailLinkTextView;
    this.forgotPasswordCrossButton = forgotPasswordCrossButton;
    this.forgotPasswordEdittextEmail = forgotPasswordEdittextEmail;
    this.forgotPasswordLayoutEmail = forgotPasswordLayoutEmail;
    this.forgotPasswordProgressLoading = forgotPasswordProgressLoading;
    this.recoverPasswordTextDesc = recoverPasswordTextDesc;
    this.recoverPasswordTextTitle = recoverPasswordTextTitle;
    this.sendEmailButton = sendEmailButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent and without attaching, so the root
    // carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies layout params for the root.
    // Attaching is done by the explicit addView, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any break out of this block skips the return and reaches the error path, where id still
    // holds the lookup that failed.
    missingId: {
      id = R.id.content_layout;
      ScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.email_link_textView;
      MVTextViewB2C emailLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailLinkTextView == null) {
        break missingId;
      }

      id = R.id.forgot_password_cross_button;
      ImageView forgotPasswordCrossButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordCrossButton == null) {
        break missingId;
      }

      // The EditText is looked up before the TextInputLayout that likely wraps it. Each search
      // starts from the root's descendants, so the order does not depend on nesting.
      id = R.id.forgot_password_edittext_email;
      EditText forgotPasswordEdittextEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordEdittextEmail == null) {
        break missingId;
      }

      id = R.id.forgot_password_layout_email;
      TextInputLayout forgotPasswordLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordLayoutEmail == null) {
        break missingId;
      }

      // Despite the name, this is held as a FrameLayout; a view with this ID of an incompatible
      // class would throw ClassCastException at this assignment.
      id = R.id.forgot_password_progress_loading;
      FrameLayout forgotPasswordProgressLoading = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordProgressLoading == null) {
        break missingId;
      }

      id = R.id.recover_password_text_desc;
      MVTextViewB2C recoverPasswordTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (recoverPasswordTextDesc == null) {
        break missingId;
      }

      id = R.id.recover_password_text_title;
      MVTextViewB2C recoverPasswordTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (recoverPasswordTextTitle == null) {
        break missingId;
      }

      // Example: if only send_email_button is absent, all eight earlier checks pass, id becomes
      // R.id.send_email_button, and the break leads to the exception instead of a binding.
      id = R.id.send_email_button;
      MVButton sendEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (sendEmailButton == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all nine lookups
      // have already run.
      return new ActivityForgotPasswordBinding((FrameLayout) rootView, contentLayout,
          emailLinkTextView, forgotPasswordCrossButton, forgotPasswordEdittextEmail,
          forgotPasswordLayoutEmail, forgotPasswordProgressLoading, recoverPasswordTextDesc,
          recoverPasswordTextTitle, sendEmailButton);
    }
    // The message names the full resource, for example "com.obdavex.mva:id/send_email_button".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces any partial result, so no code can see a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
