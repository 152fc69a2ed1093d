/*
 * Binds the mini audio player layout, whose root is a CoordinatorLayout holding a background
 * image, a playback toggle and a title text. inflate creates the root and passes it to bind. bind
 * finds the three children by ID and exposes the root both through getRoot and as playerContainer.
 * A missing child causes an exception naming the first absent ID.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class MiniAudioPlayerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgBottomPlayerBg;

  @NonNull
  public final ToggleButton imgBtnPlayback;

  /**
   * Always the same object as the root, because bind assigns the cast root instead of looking up a
   * child.
   */
  @NonNull
  public final CoordinatorLayout playerContainer;

  @NonNull
  public final MVTextViewB2C txtPlayerTitle;

  /**
   * Private; bind is the only caller, after its three lookups have succeeded.
   */
  private MiniAudioPlayerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imgBottomPlayerBg, @NonNull ToggleButton imgBtnPlayback,
      @NonNull CoordinatorLayout playerContainer, @NonNull MVTextViewB2C txtPlayerTitle) {
    this.rootView = rootView;
    this.imgBottomPlayerBg = imgBottomPlayerBg;
    this.imgBtnPlayback = imgBtnPlayback;
    this.playerContainer = playerContainer;
    this.txtPlayerTitle = txtPlayerTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attach is false so the explicit addView below stays
    // the only place the view is added.
    View root = inflater.inflate(R.layout.mini_audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniAudioPlayerBinding bind(@NonNull View rootView) {
    // Look up each required child view in turn; the first missing one is reported.
    int id;
    // Every break reaches the code after this block with id set to the failed lookup's ID.
    missingId: {
      id = R.id.img_bottom_player_bg;
      ImageView imgBottomPlayerBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomPlayerBg == null) {
        break missingId;
      }

      id = R.id.img_btn_playback;
      ToggleButton imgBtnPlayback = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnPlayback == null) {
        break missingId;
      }

      // The cast happens after the first two lookups, so a root that is not a CoordinatorLayout is
      // rejected only once the background image and playback toggle are found. If either of those
      // is missing, that is reported first.
      CoordinatorLayout playerContainer = (CoordinatorLayout) rootView;

      id = R.id.txt_player_title;
      MVTextViewB2C txtPlayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayerTitle == null) {
        break missingId;
      }

      // rootView and playerContainer receive the same object.
      return new MiniAudioPlayerBinding((CoordinatorLayout) rootView, imgBottomPlayerBg,
          imgBtnPlayback, playerContainer, txtPlayerTitle);
    }
    // The resource name of the failed ID goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
