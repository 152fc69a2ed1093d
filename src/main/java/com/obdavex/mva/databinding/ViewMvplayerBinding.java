/*
 * Binds the player screen layout, whose root is a CustomDrawerLayout, to typed references for its
 * player, controls, marker list, error and offer views. inflate creates the layout and passes the
 * root to bind. bind looks up each required id under the root, wraps three included sub-layouts in
 * their own binding types, and hands everything to the private constructor. The drawer root is
 * reachable through both getRoot and videoDrawer, which hold the same object. Any absent id makes
 * bind throw, so a returned holder always carries every reference.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.ui.views.CustomDrawerLayout;

/**
 * A holder of final references that is set once in the private constructor, so instances come only
 * from inflate or bind.
 */
public final class ViewMvplayerBinding implements ViewBinding {
  @NonNull
  private final CustomDrawerLayout rootView;

  @NonNull
  public final LinearLayout audioVideoSwitch;

  /**
   * An included sub-layout exposed as its own binding rather than as a raw view, so callers reach
   * its children through it. llVideo uses the same binding type for a second copy of that layout.
   */
  @NonNull
  public final LayoutAudioVideoSwitchBinding llAudio;

  @NonNull
  public final LayoutAudioVideoSwitchBinding llVideo;

  @NonNull
  public final MVTextViewB2C markerTitleText;

  /**
   * Also a nested binding, built from the view found under the masterClassOfferLayout id.
   */
  @NonNull
  public final LayoutMasterClassOfferBinding masterClassOfferLayout;

  @NonNull
  public final ImageView offerIcon;

  @NonNull
  public final LinearLayout playbackErrorContainer;

  @NonNull
  public final MVTextViewB2C playbackRetryButton;

  @NonNull
  public final RelativeLayout playerParentCardView;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final ImageButton subtitleView;

  @NonNull
  public final ImageView videoCrossButton;

  /**
   * The same object as rootView, assigned by cast in bind rather than found by id.
   */
  @NonNull
  public final CustomDrawerLayout videoDrawer;

  @NonNull
  public final LinearLayout videoDrawerHolder;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View videoFragmentHeaderBg;

  @NonNull
  public final RecyclerView videoMarkerList;

  @NonNull
  public final ImageView videoPlayerBackButton;

  @NonNull
  public final MVTextViewB2C videoTitleTextView;

  /**
   * Private and called only at the end of bind, after all eighteen lookups and the root cast have
   * passed.
   */
  private ViewMvplayerBinding(@NonNull CustomDrawerLayout rootView,
      @NonNull LinearLayout audioVideoSwitch, @NonNull LayoutAudioVideoSwitchBinding llAudio,
      @NonNull LayoutAudioVideoSwitchBinding llVideo, @NonNull MVTextViewB2C markerTitleText,
      @NonNull LayoutMasterClassOfferBinding masterClassOfferLayout,
      @NonNull ImageView offerIcon, @NonNull LinearLayout playbackErrorContainer,
      @NonNull MVTextViewB2C playbackRetryButton, @NonNull RelativeLayout playerParentCardView,
      @NonNull StyledPlayerView playerView, @NonNull LottieAnimationView progressBar,
      @NonNull ImageButton subtitleView, @NonNull ImageView videoCrossButton,
      @NonNull CustomDrawerLayout videoDrawer, @NonNull LinearLayout videoDrawerHolder,
      @NonNull View videoFragmentHeaderBg, @NonNull RecyclerView videoMarkerList,
      @NonNull ImageView videoPlayerBackButton, @NonNull MVTextViewB2C videoTitleTextView) {
    this.rootView = rootView;
    this.audioVideoSwitch = audioVideoSwitch;
    this.llAudio = llAudio;
    this.llVideo = llVideo;
    this.markerTitleText = markerTitleText;
    this.masterClassOfferLayout = masterClassOfferLayout;
    this.offerIcon = offerIcon;
    this.playbackErrorContainer = playbackErrorContainer;
    this.playbackRetryButton = playbackRetryButton;
    this.playerParentCardView = playerParentCardView;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.subtitleView = subtitleView;
    this.videoCrossButton = videoCrossButton;
    this.videoDrawer = videoDrawer;
    this.videoDrawerHolder = videoDrawerHolder;
    this.videoFragmentHeaderBg = videoFragmentHeaderBg;
    this.videoMarkerList = videoMarkerList;
    this.videoPlayerBackButton = videoPlayerBackButton;
    this.videoTitleTextView = videoTitleTextView;
  }

  @Override
  @NonNull
  public CustomDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMvplayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMvplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. The parent still supplies layout params, and
    // adding by hand keeps the return value the inflated root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.view_mvplayer, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMvplayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing id,
    // which the code after the block reports. Falling through to the return means all lookups
    // passed.
    missingId: {
      id = R.id.audio_video_switch;
      LinearLayout audioVideoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (audioVideoSwitch == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      // Found as a plain View first. The null check comes before wrapping, so a missing include is
      // reported by its own id here.
      View llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }
      // Wraps the included layout so its children are reached through the nested binding instead
      // of through further lookups on the root.
      LayoutAudioVideoSwitchBinding llAudioBinding = LayoutAudioVideoSwitchBinding.bind(llAudio);

      id = R.id.ll_video;
      View llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }
      // Uses the same binding type as llAudio but is bound to a different instance of the included
      // layout, so the two holders refer to separate views.
      LayoutAudioVideoSwitchBinding llVideoBinding = LayoutAudioVideoSwitchBinding.bind(llVideo);

      id = R.id.marker_title_text;
      MVTextViewB2C markerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (markerTitleText == null) {
        break missingId;
      }

      id = R.id.masterClassOfferLayout;
      View masterClassOfferLayout = ViewBindings.findChildViewById(rootView, id);
      if (masterClassOfferLayout == null) {
        break missingId;
      }
      // Wrapped like the audio and video switches. The constructor receives this binding, not the
      // raw view found above.
      LayoutMasterClassOfferBinding masterClassOfferLayoutBinding = LayoutMasterClassOfferBinding.bind(masterClassOfferLayout);

      id = R.id.offer_icon;
      ImageView offerIcon = ViewBindings.findChildViewById(rootView, id);
      if (offerIcon == null) {
        break missingId;
      }

      id = R.id.playback_error_container;
      LinearLayout playbackErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (playbackErrorContainer == null) {
        break missingId;
      }

      id = R.id.playback_retry_button;
      MVTextViewB2C playbackRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (playbackRetryButton == null) {
        break missingId;
      }

      id = R.id.playerParentCardView;
      RelativeLayout playerParentCardView = ViewBindings.findChildViewById(rootView, id);
      if (playerParentCardView == null) {
        break missingId;
      }

      id = R.id.player_view;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      ImageButton subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.video_cross_button;
      ImageView videoCrossButton = ViewBindings.findChildViewById(rootView, id);
      if (videoCrossButton == null) {
        break missingId;
      }

      // The drawer is the root itself, so the cast throws ClassCastException if the root is not a
      // CustomDrawerLayout, ahead of the five lookups that follow.
      CustomDrawerLayout videoDrawer = (CustomDrawerLayout) rootView;

      id = R.id.video_drawer_holder;
      LinearLayout videoDrawerHolder = ViewBindings.findChildViewById(rootView, id);
      if (videoDrawerHolder == null) {
        break missingId;
      }

      id = R.id.video_fragment_header_bg;
      View videoFragmentHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (videoFragmentHeaderBg == null) {
        break missingId;
      }

      id = R.id.videoMarkerList;
      RecyclerView videoMarkerList = ViewBindings.findChildViewById(rootView, id);
      if (videoMarkerList == null) {
        break missingId;
      }

      // Lookups follow field order, so when several ids are absent the error names only the first.
      // For example, if both playback_retry_button and player_view are missing, only
      // playback_retry_button is reported.
      id = R.id.video_player_back_button;
      ImageView videoPlayerBackButton = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerBackButton == null) {
        break missingId;
      }

      id = R.id.video_title_text_view;
      MVTextViewB2C videoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleTextView == null) {
        break missingId;
      }

      // Passes the nested bindings rather than the included views, and passes the root twice: once
      // as rootView and once as videoDrawer.
      return new ViewMvplayerBinding((CustomDrawerLayout) rootView, audioVideoSwitch,
          llAudioBinding, llVideoBinding, markerTitleText, masterClassOfferLayoutBinding, offerIcon,
          playbackErrorContainer, playbackRetryButton, playerParentCardView, playerView,
          progressBar, subtitleView, videoCrossButton, videoDrawer, videoDrawerHolder,
          videoFragmentHeaderBg, videoMarkerList, videoPlayerBackButton, videoTitleTextView);
    }
    // getResourceName expands the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
