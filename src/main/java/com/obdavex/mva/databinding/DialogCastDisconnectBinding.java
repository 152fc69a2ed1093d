/*
 * Binds the dialog_cast_disconnect layout, a ConstraintLayout root with one ImageView and four
 * MVTextViewB2C views, to public final fields. Callers can inflate through either overload or bind
 * an existing root. Both paths look up the five children by id in a fixed order and return a
 * binding only if all are present; otherwise they throw NullPointerException with the missing id's
 * resource name.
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
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class DialogCastDisconnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView castConnectedImageView;

  @NonNull
  public final MVTextViewB2C castDeviceNameTextView;

  /**
   * Typed as MVTextViewB2C, not a Button class, so code using this field works with a text view
   * API.
   */
  @NonNull
  public final MVTextViewB2C castDisconnectButton;

  @NonNull
  public final MVTextViewB2C castMediaTitle;

  @NonNull
  public final MVTextViewB2C nowPlayingTextView;

  private DialogCastDisconnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView castConnectedImageView, @NonNull MVTextViewB2C castDeviceNameTextView,
      @NonNull MVTextViewB2C castDisconnectButton, @NonNull MVTextViewB2C castMediaTitle,
      @NonNull MVTextViewB2C nowPlayingTextView) {
    this.rootView = rootView;
    this.castConnectedImageView = castConnectedImageView;
    this.castDeviceNameTextView = castDeviceNameTextView;
    this.castDisconnectButton = castDisconnectButton;
    this.castMediaTitle = castMediaTitle;
    this.nowPlayingTextView = nowPlayingTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCastDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCastDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root pick up layout params suited to
    // parent. The addView below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cast_disconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCastDisconnectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested ifs: any failed search breaks out to the throw below
    // with id still set to that search's id.
    missingId: {
      id = R.id.cast_connected_image_view;
      // Searches the root's descendants for the id and yields null when none matches, which is the
      // only way to leave the block early.
      ImageView castConnectedImageView = ViewBindings.findChildViewById(rootView, id);
      if (castConnectedImageView == null) {
        break missingId;
      }

      id = R.id.cast_device_name_text_view;
      MVTextViewB2C castDeviceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (castDeviceNameTextView == null) {
        break missingId;
      }

      id = R.id.cast_disconnect_button;
      MVTextViewB2C castDisconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (castDisconnectButton == null) {
        break missingId;
      }

      id = R.id.cast_media_title;
      MVTextViewB2C castMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (castMediaTitle == null) {
        break missingId;
      }

      id = R.id.now_playing_text_view;
      MVTextViewB2C nowPlayingTextView = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingTextView == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; casting a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new DialogCastDisconnectBinding((ConstraintLayout) rootView, castConnectedImageView,
          castDeviceNameTextView, castDisconnectButton, castMediaTitle, nowPlayingTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
