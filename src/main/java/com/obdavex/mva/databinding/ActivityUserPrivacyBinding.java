/*
 * Holds typed references to the ten child views of the activity_user_privacy layout and to its
 * RelativeLayout root. Callers get an instance from either inflate overload, which inflates the
 * layout and hands its root to bind, or by calling bind on an already inflated view. bind is the
 * only caller of the private constructor. It looks up every child by ID in a fixed order and
 * throws a NullPointerException naming the first ID it cannot find, so a returned binding never
 * holds a null field.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ActivityUserPrivacyBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a RelativeLayout rather than the
   * plain View the interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MVButton btnAgree;

  @NonNull
  public final MVTextViewB2C btnDisagree;

  @NonNull
  public final FrameLayout crossButton;

  @NonNull
  public final LinearLayout termsLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final MVTextViewB2C tncTitle;

  @NonNull
  public final MVTextViewB2C tvCopy;

  @NonNull
  public final MVTextViewB2C tvPrivacy;

  @NonNull
  public final MVTextViewB2C tvTerms;

  @NonNull
  public final LottieAnimationView userConsentProgressBar;

  private ActivityUserPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull MVButton btnAgree,
      @NonNull MVTextViewB2C btnDisagree, @NonNull FrameLayout crossButton,
      @NonNull LinearLayout termsLayout, @NonNull RelativeLayout titleLayout,
      @NonNull MVTextViewB2C tncTitle, @NonNull MVTextViewB2C tvCopy,
      @NonNull MVTextViewB2C tvPrivacy, @NonNull MVTextViewB2C tvTerms,
      @NonNull LottieAnimationView userConsentProgressBar) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.crossButton = crossButton;
    this.termsLayout = termsLayout;
    this.titleLayout = titleLayout;
    this.tncTitle = tncTitle;
    this.tvCopy = tvCopy;
    this.tvPrivacy = tvPrivacy;
    this.tvTerms = tvTerms;
    this.userConsentProgressBar = userConsentProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a container; use the
    // three-argument overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root, and
    // attachment is done by hand below, so attachToParent true needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_user_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPrivacyBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the ID that was not
      // found; if btn_agree is found but btn_disagree is not, the exception names btn_disagree and
      // the remaining eight lookups never run.
      id = R.id.btn_agree;
      MVButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      MVTextViewB2C btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.cross_button;
      FrameLayout crossButton = ViewBindings.findChildViewById(rootView, id);
      if (crossButton == null) {
        break missingId;
      }

      id = R.id.terms_layout;
      LinearLayout termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tnc_title;
      MVTextViewB2C tncTitle = ViewBindings.findChildViewById(rootView, id);
      if (tncTitle == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      MVTextViewB2C tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      MVTextViewB2C tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      MVTextViewB2C tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.user_consent_progressBar;
      LottieAnimationView userConsentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (userConsentProgressBar == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a missing child is reported before
      // a root of the wrong type could raise ClassCastException.
      return new ActivityUserPrivacyBinding((RelativeLayout) rootView, btnAgree, btnDisagree,
          crossButton, termsLayout, titleLayout, tncTitle, tvCopy, tvPrivacy, tvTerms,
          userConsentProgressBar);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
