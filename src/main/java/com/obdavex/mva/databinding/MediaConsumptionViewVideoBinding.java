/*
 * Binds the video row layout, a ConstraintLayout that holds a thumbnail, title texts, duration, a
 * play toggle, a lock icon, a now-playing animation and label, two barriers, a group, a divider
 * and a click area. Both inflate overloads produce a root and hand it to bind. bind looks up
 * fifteen children by ID in a fixed order and throws an exception naming the first one that is
 * absent. The resulting object exposes those views, plus the root itself as container, through
 * public final fields, so callers set content and listeners directly on them.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class MediaConsumptionViewVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickView;

  /**
   * Always the same object as the root, because bind assigns the cast root here instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MVTextViewB2C description;

  @NonNull
  public final MVTextViewB2C duration;

  /**
   * Group and Barrier are ConstraintLayout helpers that are also views, so they carry IDs and are
   * found by the same lookup as ordinary children.
   */
  @NonNull
  public final Group groupNowPlaying;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ShapeableImageView imgThumbnail;

  @NonNull
  public final LottieAnimationView lottiePlayingNow;

  @NonNull
  public final MVTextViewB2C nowPlaying;

  @NonNull
  public final ToggleButton playButton;

  @NonNull
  public final Barrier playingText;

  @NonNull
  public final MVTextViewB2C showMore;

  @NonNull
  public final Barrier statusIcons;

  @NonNull
  public final MVTextViewB2C subtitle;

  @NonNull
  public final MVTextViewB2C title;

  @NonNull
  public final View viewLine;

  /**
   * Private, so only bind can build an instance, and only after every one of the fifteen lookups
   * has succeeded.
   */
  private MediaConsumptionViewVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clickView, @NonNull ConstraintLayout container,
      @NonNull MVTextViewB2C description, @NonNull MVTextViewB2C duration,
      @NonNull Group groupNowPlaying, @NonNull ImageView imgLock,
      @NonNull ShapeableImageView imgThumbnail, @NonNull LottieAnimationView lottiePlayingNow,
      @NonNull MVTextViewB2C nowPlaying, @NonNull ToggleButton playButton,
      @NonNull Barrier playingText, @NonNull MVTextViewB2C showMore, @NonNull Barrier statusIcons,
      @NonNull MVTextViewB2C subtitle, @NonNull MVTextViewB2C title, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.container = container;
    this.description = description;
    this.duration = duration;
    this.groupNowPlaying = groupNowPlaying;
    this.imgLock = imgLock;
    this.imgThumbnail = imgThumbnail;
    this.lottiePlayingNow = lottiePlayingNow;
    this.nowPlaying = nowPlaying;
    this.playButton = playButton;
    this.playingText = playingText;
    this.showMore = showMore;
    this.statusIcons = statusIcons;
    this.subtitle = subtitle;
    this.title = title;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaConsumptionViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaConsumptionViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout params are derived from it. Attaching stays false
    // here so the view is added at most once, by the branch below.
    View root = inflater.inflate(R.layout.media_consumption_view_video, parent, false);
    if (attachToParent) {
      // The parent is dereferenced here, so a call with attachToParent true needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaConsumptionViewVideoBinding bind(@NonNull View rootView) {
    // Look up each required child view in turn; the first missing one is reported.
    int id;
    // Every failed lookup breaks to the code after this block, where id still names the view that
    // was not found. If both duration and title are absent, duration is checked first, so only its
    // name is reported.
    missingId: {
      id = R.id.click_view;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      // No lookup for container: the root is cast to ConstraintLayout. A root of another type
      // fails here with a ClassCastException, after click_view was found and before description is
      // searched for.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.description;
      MVTextViewB2C description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.duration;
      MVTextViewB2C duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.group_now_playing;
      Group groupNowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (groupNowPlaying == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      ShapeableImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.lottie_playing_now;
      LottieAnimationView lottiePlayingNow = ViewBindings.findChildViewById(rootView, id);
      if (lottiePlayingNow == null) {
        break missingId;
      }

      id = R.id.now_playing;
      MVTextViewB2C nowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (nowPlaying == null) {
        break missingId;
      }

      id = R.id.play_button;
      ToggleButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.playing_text;
      Barrier playingText = ViewBindings.findChildViewById(rootView, id);
      if (playingText == null) {
        break missingId;
      }

      id = R.id.show_more;
      MVTextViewB2C showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.status_icons;
      Barrier statusIcons = ViewBindings.findChildViewById(rootView, id);
      if (statusIcons == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MVTextViewB2C subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      MVTextViewB2C title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and container end up as the same object.
      return new MediaConsumptionViewVideoBinding((ConstraintLayout) rootView, clickView, container,
          description, duration, groupNowPlaying, imgLock, imgThumbnail, lottiePlayingNow,
          nowPlaying, playButton, playingText, showMore, statusIcons, subtitle, title, viewLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the missing view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
