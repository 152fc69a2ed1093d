/*
 * Inflates the audio player screen layout and resolves each of its views by id into typed final
 * fields, so callers reach the play, seek, time, speed, download, casting and loading views
 * without further lookups. Both inflate overloads end in bind, and bind can also be called
 * directly on a view tree that is already inflated. bind either returns an instance with every
 * field set or throws, and because the constructor is private, bind is the only way to get an
 * instance. The root layout is held twice: in the private rootView_ that getRoot returns, and in
 * the public rootView field.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.ui.views.custom_views.AnimatedDownloadButton;

public final class FragmentAudioPlayerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView audioPlayerBlurBg;

  @NonNull
  public final ImageView audioPlayerBtnBack;

  @NonNull
  public final AnimatedDownloadButton audioPlayerBtnDownload;

  @NonNull
  public final ImageButton audioPlayerBtnForward;

  @NonNull
  public final ToggleButton audioPlayerBtnPlay;

  @NonNull
  public final ImageButton audioPlayerBtnRewind;

  @NonNull
  public final MVTextViewB2C audioPlayerBtnSpeed;

  @NonNull
  public final MVTextViewB2C audioPlayerElapsedTimeTv;

  @NonNull
  public final MVTextViewB2C audioPlayerFullTimeTv;

  @NonNull
  public final LottieAnimationView audioPlayerProgressLoading;

  @NonNull
  public final SeekBar audioPlayerSeekbarProgress;

  @NonNull
  public final MVTextViewB2C audioPlayerTitleTv;

  @NonNull
  public final ShapeableImageView audioPlayerTrackImg;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references at once; which
   * views those are is set in the layout, not here.
   */
  @NonNull
  public final Group groupCasting;

  @NonNull
  public final ImageButton ivCasting;

  @NonNull
  public final MediaRouteButton mediaRouteButton;

  /**
   * Typed as a plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View rlLoading;

  /**
   * Same object as rootView_, because bind passes the cast root view for both constructor
   * arguments instead of looking this one up by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space space;

  @NonNull
  public final MVTextViewB2C tvCasting;

  /**
   * Only stores references; its one caller, bind, has already checked every argument for null.
   */
  private FragmentAudioPlayerBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView audioPlayerBlurBg, @NonNull ImageView audioPlayerBtnBack,
      @NonNull AnimatedDownloadButton audioPlayerBtnDownload,
      @NonNull ImageButton audioPlayerBtnForward, @NonNull ToggleButton audioPlayerBtnPlay,
      @NonNull ImageButton audioPlayerBtnRewind, @NonNull MVTextViewB2C audioPlayerBtnSpeed,
      @NonNull MVTextViewB2C audioPlayerElapsedTimeTv, @NonNull MVTextViewB2C audioPlayerFullTimeTv,
      @NonNull LottieAnimationView audioPlayerProgressLoading,
      @NonNull SeekBar audioPlayerSeekbarProgress, @NonNull MVTextViewB2C audioPlayerTitleTv,
      @NonNull ShapeableImageView audioPlayerTrackImg, @NonNull Group groupCasting,
      @NonNull ImageButton ivCasting, @NonNull MediaRouteButton mediaRouteButton,
      @NonNull View rlLoading, @NonNull ConstraintLayout rootView, @NonNull Space space,
      @NonNull MVTextViewB2C tvCasting) {
    this.rootView_ = rootView_;
    this.audioPlayerBlurBg = audioPlayerBlurBg;
    this.audioPlayerBtnBack = audioPlayerBtnBack;
    this.audioPlayerBtnDownload = audioPlayerBtnDownload;
    this.audioPlayerBtnForward = audioPlayerBtnForward;
    this.audioPlayerBtnPlay = audioPlayerBtnPlay;
    this.audioPlayerBtnRewind = audioPlayerBtnRewind;
    this.audioPlayerBtnSpeed = audioPlayerBtnSpeed;
    this.audioPlayerElapsedTimeTv = audioPlayerElapsedTimeTv;
    this.audioPlayerFullTimeTv = audioPlayerFullTimeTv;
    this.audioPlayerProgressLoading = audioPlayerProgressLoading;
    this.audioPlayerSeekbarProgress = audioPlayerSeekbarProgress;
    this.audioPlayerTitleTv = audioPlayerTitleTv;
    this.audioPlayerTrackImg = audioPlayerTrackImg;
    this.groupCasting = groupCasting;
    this.ivCasting = ivCasting;
    this.mediaRouteButton = mediaRouteButton;
    this.rlLoading = rlLoading;
    this.rootView = rootView;
    this.space = space;
    this.tvCasting = tvCasting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root, so any layout_
   * attributes on the root are dropped; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create the root's layout params; the inflater
    // never attaches the view, the addView call below does.
    View root = inflater.inflate(R.layout.fragment_audio_player, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id in field order, and the first one that is absent stops the
   * method with a NullPointerException that names it; rootView must be a ConstraintLayout, or the
   * cast below throws ClassCastException.
   */
  @NonNull
  public static FragmentAudioPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id looked up, so after a break it names the missing view; for
    // example, if audio_player_btn_back is absent, the blur background lookup has already
    // succeeded, id is R.id.audio_player_btn_back, and that name goes into the message.
    missingId: {
      id = R.id.audio_player_blur_bg;
      // The result is assigned to the declared type without a check, so a view of another class
      // under this id surfaces as ClassCastException, not as a missing view.
      ImageView audioPlayerBlurBg = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerBlurBg == null) {
        break missingId;
      }

      id = R.id.audio_player_btn_back;
      ImageView audioPlayerBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerBtnBack == null) {
        break missingId;
      }

      id = R.id.audio_player_btn_download;
      AnimatedDownloadButton audioPlayerBtnDownload = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerBtnDownload == null) {
        break missingId;
      }

      id = R.id.audio_player_btn_forward;
      ImageButton audioPlayerBtnForward = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerBtnForward == null) {
        break missingId;
      }

      id = R.id.audio_player_btn_play;
      ToggleButton audioPlayerBtnPlay = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerBtnPlay == null) {
        break missingId;
      }

      id = R.id.audio_player_btn_rewind;
      ImageButton audioPlayerBtnRewind = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerBtnRewind == null) {
        break missingId;
      }

      id = R.id.audio_player_btn_speed;
      MVTextViewB2C audioPlayerBtnSpeed = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerBtnSpeed == null) {
        break missingId;
      }

      id = R.id.audio_player_elapsed_time_tv;
      MVTextViewB2C audioPlayerElapsedTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerElapsedTimeTv == null) {
        break missingId;
      }

      id = R.id.audio_player_full_time_tv;
      MVTextViewB2C audioPlayerFullTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerFullTimeTv == null) {
        break missingId;
      }

      id = R.id.audio_player_progress_loading;
      LottieAnimationView audioPlayerProgressLoading = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerProgressLoading == null) {
        break missingId;
      }

      id = R.id.audio_player_seekbar_progress;
      SeekBar audioPlayerSeekbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerSeekbarProgress == null) {
        break missingId;
      }

      id = R.id.audio_player_title_tv;
      MVTextViewB2C audioPlayerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerTitleTv == null) {
        break missingId;
      }

      id = R.id.audio_player_track_img;
      ShapeableImageView audioPlayerTrackImg = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerTrackImg == null) {
        break missingId;
      }

      id = R.id.groupCasting;
      Group groupCasting = ViewBindings.findChildViewById(rootView, id);
      if (groupCasting == null) {
        break missingId;
      }

      id = R.id.iv_casting;
      ImageButton ivCasting = ViewBindings.findChildViewById(rootView, id);
      if (ivCasting == null) {
        break missingId;
      }

      id = R.id.media_route_button;
      MediaRouteButton mediaRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteButton == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      View rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      // The cast happens before space and tv_casting are checked, so a root that is not a
      // ConstraintLayout throws ClassCastException here even if those views are also missing.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_casting;
      MVTextViewB2C tvCasting = ViewBindings.findChildViewById(rootView, id);
      if (tvCasting == null) {
        break missingId;
      }

      // The same cast root is passed as both rootView_ and rootView.
      return new FragmentAudioPlayerBinding((ConstraintLayout) rootView, audioPlayerBlurBg,
          audioPlayerBtnBack, audioPlayerBtnDownload, audioPlayerBtnForward, audioPlayerBtnPlay,
          audioPlayerBtnRewind, audioPlayerBtnSpeed, audioPlayerElapsedTimeTv,
          audioPlayerFullTimeTv, audioPlayerProgressLoading, audioPlayerSeekbarProgress,
          audioPlayerTitleTv, audioPlayerTrackImg, groupCasting, ivCasting, mediaRouteButton,
          rlLoading, rootView1, space, tvCasting);
    }
    // getResourceName returns the full package:type/entry form, so the message shows which layout
    // id was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this failure as a NullPointerException, so code that handles a missing view has
    // to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
