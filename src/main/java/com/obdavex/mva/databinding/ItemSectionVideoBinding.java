/*
 * Wraps the video-section row layout in typed fields. inflate builds item_section_video from its
 * resource, adds it to a parent if asked, and passes the root to bind. bind looks up the play
 * icon, thumbnail, time text, card, saved-progress bar and frame container by ID, in that order,
 * and stores each in a public final field. It stops at the first child it cannot find and throws a
 * NullPointerException naming that ID. The only return follows the last check, so callers never
 * get a partly filled binding.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemSectionVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icnPlay;

  @NonNull
  public final ImageView imgThumbnail;

  /**
   * This is the same object as rootView, because bind casts the root into this field instead of
   * searching for a child; changing either one changes the single root layout.
   */
  @NonNull
  public final RelativeLayout layoutSectionVideo;

  @NonNull
  public final MVTextViewB2C txtTime;

  @NonNull
  public final CardView videoImageView;

  @NonNull
  public final ProgressBar videoSavedProgress;

  @NonNull
  public final FrameLayout videoSectionFragmentContainer;

  private ItemSectionVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icnPlay,
      @NonNull ImageView imgThumbnail, @NonNull RelativeLayout layoutSectionVideo,
      @NonNull MVTextViewB2C txtTime, @NonNull CardView videoImageView,
      @NonNull ProgressBar videoSavedProgress,
      @NonNull FrameLayout videoSectionFragmentContainer) {
    this.rootView = rootView;
    this.icnPlay = icnPlay;
    this.imgThumbnail = imgThumbnail;
    this.layoutSectionVideo = layoutSectionVideo;
    this.txtTime = txtTime;
    this.videoImageView = videoImageView;
    this.videoSavedProgress = videoSavedProgress;
    this.videoSectionFragmentContainer = videoSectionFragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root's layout params for that
    // parent, while the adding is left to the next step; calling with attachToParent true and a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_section_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionVideoBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block to the throw below, with id holding the ID that
    // was not found. For example, if icn_play and img_thumbnail are found but txt_time is not, the
    // message names txt_time, and video_image_view and the later IDs are never checked.
    missingId: {
      id = R.id.icn_play;
      ImageView icnPlay = ViewBindings.findChildViewById(rootView, id);
      if (icnPlay == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      // No search is made for this field; the root itself is used, and the cast throws
      // ClassCastException if the inflated root is not a RelativeLayout.
      RelativeLayout layoutSectionVideo = (RelativeLayout) rootView;

      id = R.id.txt_time;
      MVTextViewB2C txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.video_image_view;
      CardView videoImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoImageView == null) {
        break missingId;
      }

      id = R.id.video_saved_progress;
      ProgressBar videoSavedProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoSavedProgress == null) {
        break missingId;
      }

      id = R.id.video_section_fragment_container;
      FrameLayout videoSectionFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoSectionFragmentContainer == null) {
        break missingId;
      }

      return new ItemSectionVideoBinding((RelativeLayout) rootView, icnPlay, imgThumbnail,
          layoutSectionVideo, txtTime, videoImageView, videoSavedProgress,
          videoSectionFragmentContainer);
    }
    // This line is reached only through a break, so id is always set here; getResourceName turns
    // it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
