/*
 * Binds the activity_expanded_casting layout to typed fields. The inflate overloads build the view
 * tree from that layout and pass its root to bind. bind looks up fourteen required children by ID
 * in a fixed order and stops at the first lookup that returns null, then throws an exception that
 * names that ID. When every lookup succeeds, bind casts the root to ConstraintLayout and hands it,
 * with the fourteen views, to the private constructor. The binding then holds only final
 * references into the single tree that getRoot returns.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ActivityExpandedCastingBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, which returns it with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView castConnectedImageView;

  @NonNull
  public final MVTextViewB2C castDeviceNameTextView;

  @NonNull
  public final ProgressBar castingProgressLoading;

  @NonNull
  public final CardView mediaCastCardView;

  @NonNull
  public final ImageView mediaCastCrossButton;

  @NonNull
  public final AspectRatioImageView mediaCastImageView;

  @NonNull
  public final SeekBar mediaCastSeekbar;

  @NonNull
  public final MVTextViewB2C mediaCastTextElapsed;

  @NonNull
  public final MVTextViewB2C mediaCastTextTotal;

  @NonNull
  public final MVTextViewB2C mediaCastTitleTextView;

  @NonNull
  public final ImageView mediaCastingForwardButton;

  @NonNull
  public final ToggleButton mediaCastingPlayPauseButton;

  @NonNull
  public final FrameLayout mediaCastingPlayPauseButtonLayout;

  @NonNull
  public final ImageView mediaCastingRewindButton;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so no
   * argument is null in any binding that exists.
   */
  private ActivityExpandedCastingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView castConnectedImageView, @NonNull MVTextViewB2C castDeviceNameTextView,
      @NonNull ProgressBar castingProgressLoading, @NonNull CardView mediaCastCardView,
      @NonNull ImageView mediaCastCrossButton, @NonNull AspectRatioImageView mediaCastImageView,
      @NonNull SeekBar mediaCastSeekbar, @NonNull MVTextViewB2C mediaCastTextElapsed,
      @NonNull MVTextViewB2C mediaCastTextTotal, @NonNull MVTextViewB2C mediaCastTitleTextView,
      @NonNull ImageView mediaCastingForwardButton,
      @NonNull ToggleButton mediaCastingPlayPauseButton,
      @NonNull FrameLayout mediaCastingPlayPauseButtonLayout,
      @NonNull ImageView mediaCastingRewindButton) {
    this.rootView = rootView;
    this.castConnectedImageView = castConnectedImageView;
    this.castDeviceNameTextView = castDeviceNameTextView;
    this.castingProgressLoading = castingProgressLoading;
    this.mediaCastCardView = mediaCastCardView;
    this.mediaCastCrossButton = mediaCastCrossButton;
    this.mediaCastImageView = mediaCastImageView;
    this.mediaCastSeekbar = mediaCastSeekbar;
    this.mediaCastTextElapsed = mediaCastTextElapsed;
    this.mediaCastTextTotal = mediaCastTextTotal;
    this.mediaCastTitleTextView = mediaCastTitleTextView;
    this.mediaCastingForwardButton = mediaCastingForwardButton;
    this.mediaCastingPlayPauseButton = mediaCastingPlayPauseButton;
    this.mediaCastingPlayPauseButtonLayout = mediaCastingPlayPauseButtonLayout;
    this.mediaCastingRewindButton = mediaCastingRewindButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, typed as ConstraintLayout so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityExpandedCastingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a parent until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpandedCastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params for the root
    // without adding it, and the addView below attaches it only when asked. If attachToParent is
    // true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_expanded_casting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown while the root
    // may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityExpandedCastingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Leaving this labelled block by break skips the constructor and falls through to the error
    // path with id still holding the failed lookup. The block never ends normally, because its
    // last statement is a return.
    missingId: {
      id = R.id.cast_connected_image_view;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the ID. The view's type comes from the variable, so a view of another
      // class fails with ClassCastException here rather than as a null.
      ImageView castConnectedImageView = ViewBindings.findChildViewById(rootView, id);
      if (castConnectedImageView == null) {
        break missingId;
      }

      id = R.id.cast_device_name_text_view;
      MVTextViewB2C castDeviceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (castDeviceNameTextView == null) {
        break missingId;
      }

      // Example: if the first two views exist and casting_progress_loading does not, id equals
      // R.id.casting_progress_loading when the break runs, and none of the later eleven lookups is
      // attempted.
      id = R.id.casting_progress_loading;
      ProgressBar castingProgressLoading = ViewBindings.findChildViewById(rootView, id);
      if (castingProgressLoading == null) {
        break missingId;
      }

      id = R.id.media_cast_card_view;
      CardView mediaCastCardView = ViewBindings.findChildViewById(rootView, id);
      if (mediaCastCardView == null) {
        break missingId;
      }

      id = R.id.media_cast_cross_button;
      ImageView mediaCastCrossButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaCastCrossButton == null) {
        break missingId;
      }

      id = R.id.media_cast_image_view;
      AspectRatioImageView mediaCastImageView = ViewBindings.findChildViewById(rootView, id);
      if (mediaCastImageView == null) {
        break missingId;
      }

      id = R.id.media_cast_seekbar;
      SeekBar mediaCastSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (mediaCastSeekbar == null) {
        break missingId;
      }

      id = R.id.media_cast_text_elapsed;
      MVTextViewB2C mediaCastTextElapsed = ViewBindings.findChildViewById(rootView, id);
      if (mediaCastTextElapsed == null) {
        break missingId;
      }

      id = R.id.media_cast_text_total;
      MVTextViewB2C mediaCastTextTotal = ViewBindings.findChildViewById(rootView, id);
      if (mediaCastTextTotal == null) {
        break missingId;
      }

      id = R.id.media_cast_title_text_view;
      MVTextViewB2C mediaCastTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mediaCastTitleTextView == null) {
        break missingId;
      }

      id = R.id.media_casting_forward_button;
      ImageView mediaCastingForwardButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaCastingForwardButton == null) {
        break missingId;
      }

      id = R.id.media_casting_play_pause_button;
      ToggleButton mediaCastingPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaCastingPlayPauseButton == null) {
        break missingId;
      }

      // The play/pause button and its FrameLayout are each searched from the root, so finding one
      // does not depend on how the other is nested.
      id = R.id.media_casting_play_pause_button_layout;
      FrameLayout mediaCastingPlayPauseButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaCastingPlayPauseButtonLayout == null) {
        break missingId;
      }

      id = R.id.media_casting_rewind_button;
      ImageView mediaCastingRewindButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaCastingRewindButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException even though every child was found.
      return new ActivityExpandedCastingBinding((ConstraintLayout) rootView, castConnectedImageView,
          castDeviceNameTextView, castingProgressLoading, mediaCastCardView, mediaCastCrossButton,
          mediaCastImageView, mediaCastSeekbar, mediaCastTextElapsed, mediaCastTextTotal,
          mediaCastTitleTextView, mediaCastingForwardButton, mediaCastingPlayPauseButton,
          mediaCastingPlayPauseButtonLayout, mediaCastingRewindButton);
    }
    // getResourceName returns the full name. If the seekbar is absent, the message ends in
    // "com.obdavex.mva:id/media_cast_seekbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding ever exists, which keeps the @NonNull promise
    // on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
