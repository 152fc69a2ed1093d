/*
 * Inflates the video player controller layout and gathers its eight required child views into one
 * immutable holder. Both inflate overloads inflate without attaching, add the root to the parent
 * themselves only when asked, and then pass the root to bind. bind looks up each child by id in a
 * fixed order inside a labelled block. The first lookup that returns null leaves the block and the
 * method throws, so a binding it returns has every field set. The root has to be a RelativeLayout,
 * because bind casts it.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class IncludeVideoMvPlayerControllerBinding implements ViewBinding {
  /**
   * Holds the view that bind received; it is private and reached only through getRoot, while the
   * child views below are public final fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnMaximise;

  @NonNull
  public final View exoControlsBackground;

  @NonNull
  public final MVTextViewB2C exoDuration;

  @NonNull
  public final MVTextViewB2C exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoSubtitle;

  @NonNull
  public final LinearLayout playerControlView;

  @NonNull
  public final MVTextViewB2C speedButton;

  private IncludeVideoMvPlayerControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnMaximise, @NonNull View exoControlsBackground,
      @NonNull MVTextViewB2C exoDuration, @NonNull MVTextViewB2C exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageButton exoSubtitle,
      @NonNull LinearLayout playerControlView, @NonNull MVTextViewB2C speedButton) {
    this.rootView = rootView;
    this.btnMaximise = btnMaximise;
    this.exoControlsBackground = exoControlsBackground;
    this.exoDuration = exoDuration;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoSubtitle = exoSubtitle;
    this.playerControlView = playerControlView;
    this.speedButton = speedButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVideoMvPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to resolve the XML root's layout attributes
    // against, so the caller sets layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVideoMvPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the inflated root rather than the
    // parent, which is the view bind needs to search and cast.
    View root = inflater.inflate(R.layout.include_video_mv_player_controller, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so passing true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVideoMvPlayerControllerBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the constructor call and lands on the throw below,
    // with id left at the lookup that failed.
    missingId: {
      id = R.id.btn_maximise;
      // The search covers the views below rootView; a child carrying this id but of another type
      // would fail on the assignment cast rather than return null.
      ImageButton btnMaximise = ViewBindings.findChildViewById(rootView, id);
      if (btnMaximise == null) {
        break missingId;
      }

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

      id = R.id.exo_subtitle;
      ImageButton exoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (exoSubtitle == null) {
        break missingId;
      }

      id = R.id.playerControlView;
      LinearLayout playerControlView = ViewBindings.findChildViewById(rootView, id);
      if (playerControlView == null) {
        break missingId;
      }

      id = R.id.speed_button;
      MVTextViewB2C speedButton = ViewBindings.findChildViewById(rootView, id);
      if (speedButton == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException instead of the missing-view error.
      return new IncludeVideoMvPlayerControllerBinding((RelativeLayout) rootView, btnMaximise,
          exoControlsBackground, exoDuration, exoPosition, exoProgress, exoSubtitle,
          playerControlView, speedButton);
    }
    // id still holds the lookup that failed, so the message names that view. If btn_maximise is
    // absent, it reads "...with ID: com.obdavex.mva:id/btn_maximise".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException and is not caught here, so a layout
    // without one of these ids fails the inflate or bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
