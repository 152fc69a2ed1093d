/*
 * Collects the controls of a video player layout: a close image, play and pause buttons, a mute
 * button, position and duration texts, a DefaultTimeBar and a transparent play/pause image.
 * Callers get it through inflate, which inflates layout_connections_video_controller and passes
 * the root to bind, or they call bind on a root inflated elsewhere. bind requires all eight
 * children and a ConstraintLayout root. The first child not found stops binding with a
 * NullPointerException that names its id.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class LayoutConnectionsVideoControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeVideo;

  @NonNull
  public final MVTextViewB2C exoDuration;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final MVTextViewB2C exoPosition;

  /**
   * The scrubber and progress display comes from ExoPlayer's UI library; this holder only
   * references it and sets no values on it.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton muteButton;

  @NonNull
  public final ImageView playPauseTransparentContainer;

  private LayoutConnectionsVideoControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeVideo, @NonNull MVTextViewB2C exoDuration,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull MVTextViewB2C exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageButton muteButton, @NonNull ImageView playPauseTransparentContainer) {
    this.rootView = rootView;
    this.closeVideo = closeVideo;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.muteButton = muteButton;
    this.playPauseTransparentContainer = playPauseTransparentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConnectionsVideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectionsVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. The root is added only when attachToParent is
    // true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.layout_connections_video_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConnectionsVideoControllerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are eight lookups, in order from closeVideo to play_pause_transparent_container. Each
    // sets id first, so the failure message names the first child that findChildViewById could not
    // find among the root's descendants.
    missingId: {
      id = R.id.closeVideo;
      ImageView closeVideo = ViewBindings.findChildViewById(rootView, id);
      if (closeVideo == null) {
        break missingId;
      }

      // Lookups use the layout's snake_case ids such as exo_duration, and the fields carry their
      // camel-case forms, so renaming a view in the layout changes the id checked here.
      id = R.id.exo_duration;
      MVTextViewB2C exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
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

      id = R.id.muteButton;
      ImageButton muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.play_pause_transparent_container;
      ImageView playPauseTransparentContainer = ViewBindings.findChildViewById(rootView, id);
      if (playPauseTransparentContainer == null) {
        break missingId;
      }

      // Unlike bindings that expose the root as a field, the root is cast only here, after every
      // lookup has passed. A root that is not a ConstraintLayout but has all eight children throws
      // ClassCastException at this point.
      return new LayoutConnectionsVideoControllerBinding((ConstraintLayout) rootView, closeVideo,
          exoDuration, exoPause, exoPlay, exoPosition, exoProgress, muteButton,
          playPauseTransparentContainer);
    }
    // The id still holds the lookup that failed; its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
