/*
 * Holds typed references to every required view of the exo_styled_player_control_view layout,
 * including a nested binding for an included audio controller layout. inflate inflates the layout
 * and hands its root to bind. bind resolves each ID in a fixed order, wraps the included layout in
 * its own binding, and passes everything to the private constructor. If a lookup fails, bind stops
 * there and throws an exception naming only that ID, so a later missing view is not reported until
 * the earlier one exists. The root ConstraintLayout is exposed both through getRoot and as
 * exoControllerLayout.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ExoStyledPlayerControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAudioControllerBinding audioControllersLayout;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ImageButton btnMaximise;

  @NonNull
  public final Group exoAudioControls;

  @NonNull
  public final ConstraintLayout exoControllerLayout;

  @NonNull
  public final View exoControlsBackground;

  @NonNull
  public final MVTextViewB2C exoDuration;

  @NonNull
  public final ImageView exoFfwd;

  @NonNull
  public final ImageView exoPlayPause;

  @NonNull
  public final ToggleButton exoPlayPauseAudio;

  @NonNull
  public final Group exoPlaybackControls;

  @NonNull
  public final MVTextViewB2C exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoRew;

  @NonNull
  public final ImageButton ivMute;

  @NonNull
  public final Space space;

  @NonNull
  public final MVTextViewB2C speedButton;

  @NonNull
  public final MVTextViewB2C textMarkers;

  private ExoStyledPlayerControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAudioControllerBinding audioControllersLayout,
      @NonNull ImageView backgroundImage, @NonNull LinearLayout bottomView,
      @NonNull ImageButton btnMaximise, @NonNull Group exoAudioControls,
      @NonNull ConstraintLayout exoControllerLayout, @NonNull View exoControlsBackground,
      @NonNull MVTextViewB2C exoDuration, @NonNull ImageView exoFfwd, @NonNull ImageView exoPlayPause,
      @NonNull ToggleButton exoPlayPauseAudio, @NonNull Group exoPlaybackControls,
      @NonNull MVTextViewB2C exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageView exoRew, @NonNull ImageButton ivMute, @NonNull Space space,
      @NonNull MVTextViewB2C speedButton, @NonNull MVTextViewB2C textMarkers) {
    this.rootView = rootView;
    this.audioControllersLayout = audioControllersLayout;
    this.backgroundImage = backgroundImage;
    this.bottomView = bottomView;
    this.btnMaximise = btnMaximise;
    this.exoAudioControls = exoAudioControls;
    this.exoControllerLayout = exoControllerLayout;
    this.exoControlsBackground = exoControlsBackground;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPlayPause = exoPlayPause;
    this.exoPlayPauseAudio = exoPlayPauseAudio;
    this.exoPlaybackControls = exoPlaybackControls;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.ivMute = ivMute;
    this.space = space;
    this.speedButton = speedButton;
    this.textMarkers = textMarkers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoStyledPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoStyledPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so its layout params apply, but attaches separately. attachToParent
    // true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.exo_styled_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoStyledPlayerControlViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so the throw after the labeled block reports exactly
    // the view that was missing.
    int id;
    missingId: {
      id = R.id.audio_controllers_layout;
      // Fetched as a plain View because it is the root of an included layout, which is then handed
      // to that layout's own bind.
      View audioControllersLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioControllersLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding exists before the outer one is
      // built.
      LayoutAudioControllerBinding binding_audioControllersLayout = LayoutAudioControllerBinding.bind(audioControllersLayout);

      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_maximise;
      ImageButton btnMaximise = ViewBindings.findChildViewById(rootView, id);
      if (btnMaximise == null) {
        break missingId;
      }

      id = R.id.exo_audio_controls;
      Group exoAudioControls = ViewBindings.findChildViewById(rootView, id);
      if (exoAudioControls == null) {
        break missingId;
      }

      // Taken by a cast instead of a lookup because this view is the root itself; a root that is
      // not a ConstraintLayout throws a ClassCastException.
      ConstraintLayout exoControllerLayout = (ConstraintLayout) rootView;

      id = R.id.exo_controls_background;
      View exoControlsBackground = ViewBindings.findChildViewById(rootView, id);
      if (exoControlsBackground == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      MVTextViewB2C exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      // Checked before exo_rew, so if both are missing the message names exo_ffwd, and exo_rew is
      // reported only once exo_ffwd exists.
      id = R.id.exo_ffwd;
      ImageView exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageView exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_play_pause_audio;
      ToggleButton exoPlayPauseAudio = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPauseAudio == null) {
        break missingId;
      }

      id = R.id.exo_playback_controls;
      Group exoPlaybackControls = ViewBindings.findChildViewById(rootView, id);
      if (exoPlaybackControls == null) {
        break missingId;
      }

      id = R.id.exo_position;
      MVTextViewB2C exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageView exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageButton ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.speed_button;
      MVTextViewB2C speedButton = ViewBindings.findChildViewById(rootView, id);
      if (speedButton == null) {
        break missingId;
      }

      id = R.id.text_markers;
      MVTextViewB2C textMarkers = ViewBindings.findChildViewById(rootView, id);
      if (textMarkers == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each NonNull field really holds
      // a view.
      return new ExoStyledPlayerControlViewBinding((ConstraintLayout) rootView,
          binding_audioControllersLayout, backgroundImage, bottomView, btnMaximise, exoAudioControls,
          exoControllerLayout, exoControlsBackground, exoDuration, exoFfwd, exoPlayPause,
          exoPlayPauseAudio, exoPlaybackControls, exoPosition, exoProgress, exoRew, ivMute, space,
          speedButton, textMarkers);
    }
    // The failing ID is converted to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
