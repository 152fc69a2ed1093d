/*
 * Binds the stand_alone_consumption_video layout: a ConstraintLayout root with title, top and
 * bottom subtitle texts, a thumbnail, a toggle play button, a progress bar, a divider, and a
 * now-playing row with a Lottie animation and text. Inflate creates the tree and passes the root
 * to bind, which looks up all ten children by id in a fixed order. bind returns a binding only
 * when every lookup succeeds; otherwise it throws, naming the first id that was not found.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class StandAloneConsumptionVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVTextViewB2C bottomSubtitle;

  @NonNull
  public final View divider;

  /**
   * lottiePlayingNow and textViewNowPlaying are resolved from the root, not from this row, so they
   * are stored as independent fields even if the layout nests them inside it.
   */
  @NonNull
  public final LinearLayout layoutNowPlaying;

  @NonNull
  public final LottieAnimationView lottiePlayingNow;

  /**
   * A ToggleButton keeps its own checked state, readable through isChecked.
   */
  @NonNull
  public final ToggleButton playButton;

  /**
   * Its range and determinate or indeterminate mode come from the layout, since bind only looks
   * the view up.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MVTextViewB2C textViewNowPlaying;

  @NonNull
  public final ShapeableImageView thumbnail;

  @NonNull
  public final MVTextViewB2C title;

  @NonNull
  public final MVTextViewB2C topSubtitle;

  private StandAloneConsumptionVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVTextViewB2C bottomSubtitle, @NonNull View divider,
      @NonNull LinearLayout layoutNowPlaying, @NonNull LottieAnimationView lottiePlayingNow,
      @NonNull ToggleButton playButton, @NonNull ProgressBar progress,
      @NonNull MVTextViewB2C textViewNowPlaying, @NonNull ShapeableImageView thumbnail,
      @NonNull MVTextViewB2C title, @NonNull MVTextViewB2C topSubtitle) {
    this.rootView = rootView;
    this.bottomSubtitle = bottomSubtitle;
    this.divider = divider;
    this.layoutNowPlaying = layoutNowPlaying;
    this.lottiePlayingNow = lottiePlayingNow;
    this.playButton = playButton;
    this.progress = progress;
    this.textViewNowPlaying = textViewNowPlaying;
    this.thumbnail = thumbnail;
    this.title = title;
    this.topSubtitle = topSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandAloneConsumptionVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandAloneConsumptionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; false returns the video root itself, and the manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.stand_alone_consumption_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandAloneConsumptionVideoBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Each step sets id first, so the break leaves the missing view's id; with divider and
    // progress both absent, only divider is reported because the search stops at the first
    // failure.
    missingId: {
      id = R.id.bottom_subtitle;
      MVTextViewB2C bottomSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSubtitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout_now_playing;
      LinearLayout layoutNowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (layoutNowPlaying == null) {
        break missingId;
      }

      id = R.id.lottie_playing_now;
      LottieAnimationView lottiePlayingNow = ViewBindings.findChildViewById(rootView, id);
      if (lottiePlayingNow == null) {
        break missingId;
      }

      id = R.id.play_button;
      ToggleButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The id keeps its mixed-case textView_now_playing name, while the field uses camel case.
      id = R.id.textView_now_playing;
      MVTextViewB2C textViewNowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (textViewNowPlaying == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ShapeableImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      MVTextViewB2C title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_subtitle;
      MVTextViewB2C topSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (topSubtitle == null) {
        break missingId;
      }

      return new StandAloneConsumptionVideoBinding((ConstraintLayout) rootView, bottomSubtitle,
          divider, layoutNowPlaying, lottiePlayingNow, playButton, progress, textViewNowPlaying,
          thumbnail, title, topSubtitle);
    }
    // getResourceName turns the id into package:type/entry form, so the message ends with
    // something like id/top_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
