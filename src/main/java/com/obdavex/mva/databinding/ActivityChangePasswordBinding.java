/*
 * Binds the activity_change_password layout to seven typed child views under a FrameLayout root.
 * Callers get an instance from inflate, which builds the tree from the layout, or from bind when
 * they already hold the inflated root. bind finds every child by ID and constructs the binding
 * only once all seven are present. The fields are final and set once, so the binding reflects the
 * tree as it was when bound.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.core.views.MVToolbar;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MVButton changePasswordButton;

  @NonNull
  public final EditText changePasswordEdittextEmail;

  @NonNull
  public final LinearLayout changePasswordLayout;

  @NonNull
  public final TextInputLayout changePasswordLayoutEmail;

  @NonNull
  public final FrameLayout changePasswordProgressBarLayout;

  @NonNull
  public final MVToolbar changePasswordToolbar;

  @NonNull
  public final MVTextViewB2C passwordDoNotMatchText;

  /**
   * Private so that instances come only from bind, after every child has been found non-null.
   */
  private ActivityChangePasswordBinding(@NonNull FrameLayout rootView,
      @NonNull MVButton changePasswordButton, @NonNull EditText changePasswordEdittextEmail,
      @NonNull LinearLayout changePasswordLayout,
      @NonNull TextInputLayout changePasswordLayoutEmail,
      @NonNull FrameLayout changePasswordProgressBarLayout,
      @NonNull MVToolbar changePasswordToolbar,
      @NonNull MVTextViewB2C passwordDoNotMatchText) {
    this.rootView = rootView;
    this.changePasswordButton = changePasswordButton;
    this.changePasswordEdittextEmail = changePasswordEdittextEmail;
    this.changePasswordLayout = changePasswordLayout;
    this.changePasswordLayoutEmail = changePasswordLayoutEmail;
    this.changePasswordProgressBarLayout = changePasswordProgressBarLayout;
    this.changePasswordToolbar = changePasswordToolbar;
    this.passwordDoNotMatchText = passwordDoNotMatchText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given. parent only informs the layout
    // params; attaching happens separately, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // Lookups run in declaration order, from change_password_button to password_do_not_match_text,
    // and the first null one ends the block.
    missingId: {
      id = R.id.change_password_button;
      MVButton changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      // Example: if change_password_button is found but this view is absent, id now holds
      // change_password_edittext_email, and the exception below names that resource, not the
      // button.
      id = R.id.change_password_edittext_email;
      EditText changePasswordEdittextEmail = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordEdittextEmail == null) {
        break missingId;
      }

      id = R.id.change_password_layout;
      LinearLayout changePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLayout == null) {
        break missingId;
      }

      id = R.id.change_password_layout_email;
      TextInputLayout changePasswordLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLayoutEmail == null) {
        break missingId;
      }

      id = R.id.change_password_progressBarLayout;
      FrameLayout changePasswordProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordProgressBarLayout == null) {
        break missingId;
      }

      id = R.id.change_password_toolbar;
      MVToolbar changePasswordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordToolbar == null) {
        break missingId;
      }

      id = R.id.password_do_not_match_text;
      MVTextViewB2C passwordDoNotMatchText = ViewBindings.findChildViewById(rootView, id);
      if (passwordDoNotMatchText == null) {
        break missingId;
      }

      // Casting the root to FrameLayout assumes the layout's top element is one. Any other type
      // throws ClassCastException here instead of a missing-view error.
      return new ActivityChangePasswordBinding((FrameLayout) rootView, changePasswordButton,
          changePasswordEdittextEmail, changePasswordLayout, changePasswordLayoutEmail,
          changePasswordProgressBarLayout, changePasswordToolbar, passwordDoNotMatchText);
    }
    // getResourceName turns the stored int ID into its resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
