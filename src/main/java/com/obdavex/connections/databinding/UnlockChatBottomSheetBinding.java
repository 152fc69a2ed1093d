/*
 * Binds the unlock_chat_bottom_sheet layout: a LinearLayout root holding two description texts, a
 * profile button, a guideline, two icon images and a title. inflate builds the view tree and hands
 * its root to bind. bind looks up the seven children in a fixed order and stops at the first
 * missing one, throwing with its resource name. The binding is made only when all seven are found,
 * so every public field is non-null for the life of the object.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class UnlockChatBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MVTextViewB2C bannerDescText;

  @NonNull
  public final MVTextViewB2C bannerDescText2;

  @NonNull
  public final MVButton btnProfile;

  /**
   * A Guideline is looked up and held like any other child, so the layout must give it the
   * guideline id or bind fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgIconCamera;

  @NonNull
  public final ImageView imgIconEdit;

  /**
   * Typed as a plain TextView, unlike the two MVTextViewB2C description fields.
   */
  @NonNull
  public final TextView titleTextView;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private UnlockChatBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MVTextViewB2C bannerDescText, @NonNull MVTextViewB2C bannerDescText2,
      @NonNull MVButton btnProfile, @NonNull Guideline guideline, @NonNull ImageView imgIconCamera,
      @NonNull ImageView imgIconEdit, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bannerDescText = bannerDescText;
    this.bannerDescText2 = bannerDescText2;
    this.btnProfile = btnProfile;
    this.guideline = guideline;
    this.imgIconCamera = imgIconCamera;
    this.imgIconEdit = imgIconEdit;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockChatBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no layout params from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockChatBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. attachToParent true is handled by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.unlock_chat_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockChatBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups use snake_case resource ids while the fields use camelCase names. The order here
      // decides which id is reported. For example, if btn_profile and img_icon_edit are both
      // absent, the block breaks at btn_profile and img_icon_edit is never checked.
      id = R.id.banner_desc_text;
      MVTextViewB2C bannerDescText = ViewBindings.findChildViewById(rootView, id);
      if (bannerDescText == null) {
        break missingId;
      }

      id = R.id.banner_desc_text2;
      MVTextViewB2C bannerDescText2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerDescText2 == null) {
        break missingId;
      }

      id = R.id.btn_profile;
      MVButton btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_icon_camera;
      ImageView imgIconCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgIconCamera == null) {
        break missingId;
      }

      id = R.id.img_icon_edit;
      ImageView imgIconEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgIconEdit == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new UnlockChatBottomSheetBinding((LinearLayout) rootView, bannerDescText,
          bannerDescText2, btnProfile, guideline, imgIconCamera, imgIconEdit, titleTextView);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
