/*
 * Binds the profile screen's views inside a ScrollView root: a photo, name and mail texts, logout
 * and view-profile buttons, an app version text, a loading animation and two LinearLayout
 * sections. inflate creates the layout and passes the root to bind. bind looks up nine children in
 * a fixed order, takes the scroll view from the root itself, and returns one holder or throws
 * naming the first missing id. The same ScrollView object is exposed both through getRoot and as
 * profileScrollView.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

/**
 * All eleven view references are final and assigned once in the private constructor, so a binding
 * is never partly filled.
 */
@SuppressWarnings("all")
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final LinearLayout profileLogInLayout;

  /**
   * Holds the same object as rootView, since bind assigns both from the root passed in.
   */
  @NonNull
  public final ScrollView profileScrollView;

  @NonNull
  public final MVTextViewB2C profileViewAppVersion;

  @NonNull
  public final MVButton profileViewLogoutButton;

  @NonNull
  public final LottieAnimationView progressLoading;

  @NonNull
  public final MVTextViewB2C textMail;

  @NonNull
  public final MVTextViewB2C textName;

  @NonNull
  public final MVButton viewProfile;

  private FragmentProfileBinding(@NonNull ScrollView rootView,
      @NonNull ShapeableImageView imgProfile, @NonNull LinearLayout profileLayout,
      @NonNull LinearLayout profileLogInLayout, @NonNull ScrollView profileScrollView,
      @NonNull MVTextViewB2C profileViewAppVersion, @NonNull MVButton profileViewLogoutButton,
      @NonNull LottieAnimationView progressLoading, @NonNull MVTextViewB2C textMail,
      @NonNull MVTextViewB2C textName, @NonNull MVButton viewProfile) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.profileLayout = profileLayout;
    this.profileLogInLayout = profileLogInLayout;
    this.profileScrollView = profileScrollView;
    this.profileViewAppVersion = profileViewAppVersion;
    this.profileViewLogoutButton = profileViewLogoutButton;
    this.progressLoading = progressLoading;
    this.textMail = textMail;
    this.textName = textName;
    this.viewProfile = viewProfile;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the ScrollView root; if inflate attached it,
    // it would return the parent instead, and the casts in bind would fail.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_profile;
      ShapeableImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.profile_log_in_layout;
      LinearLayout profileLogInLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLogInLayout == null) {
        break missingId;
      }

      // The root itself is the scroll view, and findChildViewById searches only beneath rootView,
      // so this field is taken by cast instead of lookup. A root of another type throws
      // ClassCastException here, before the later lookups run.
      ScrollView profileScrollView = (ScrollView) rootView;

      // Lookups resume after the cast, and id is set before each one, so a missing app version
      // text is reported as profile_view_app_version rather than as the previous id.
      id = R.id.profile_view_app_version;
      MVTextViewB2C profileViewAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (profileViewAppVersion == null) {
        break missingId;
      }

      id = R.id.profile_view_logout_button;
      MVButton profileViewLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (profileViewLogoutButton == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      LottieAnimationView progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.text_mail;
      MVTextViewB2C textMail = ViewBindings.findChildViewById(rootView, id);
      if (textMail == null) {
        break missingId;
      }

      id = R.id.text_name;
      MVTextViewB2C textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.view_profile;
      MVButton viewProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewProfile == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; rootView is cast to ScrollView again for
      // the root field, matching the profileScrollView value.
      return new FragmentProfileBinding((ScrollView) rootView, imgProfile, profileLayout,
          profileLogInLayout, profileScrollView, profileViewAppVersion, profileViewLogoutButton,
          progressLoading, textMail, textName, viewProfile);
    }
    // Names the first missing view among the nine lookups, e.g. "Missing required view with ID:
    // com.obdavex.mva:id/text_mail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
