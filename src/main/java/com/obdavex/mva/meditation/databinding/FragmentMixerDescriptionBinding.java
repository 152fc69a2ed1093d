/*
 * Binds the R.layout.fragment_mixer_description layout: it inflates the layout or accepts an
 * existing tree, finds seventeen child views by id and stores them, with the root, in final public
 * fields. Both inflate overloads end in bind, which is the one place lookups happen and the only
 * caller of the private constructor. A missing child aborts bind with an exception naming that id,
 * so a returned instance has every field set. One field, clDescLayout, is not a looked-up child
 * but the root itself, so it and getRoot refer to the same object.
 */
package com.obdavex.mva.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.meditation.R;

/**
 * Callers that only hold the ViewBinding interface reach the root through getRoot; the public
 * fields need this concrete type.
 */
public final class FragmentMixerDescriptionBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to ConstraintLayout, and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnFavourite;

  @NonNull
  public final AppCompatImageView btnForward;

  @NonNull
  public final AppCompatImageView btnPlayPause;

  @NonNull
  public final AppCompatImageView btnRewind;

  /**
   * Same object as rootView, because bind takes it from the root by cast rather than by id lookup;
   * any change made through either reference affects the same view.
   */
  @NonNull
  public final ConstraintLayout clDescLayout;

  @NonNull
  public final CardView cvAlbumArt;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references in the
   * layout, letting the player controls be shown or hidden together.
   */
  @NonNull
  public final Group groupPlayerControls;

  @NonNull
  public final AppCompatImageView ivAlbumArt;

  @NonNull
  public final AppCompatImageView ivDismiss;

  @NonNull
  public final LinearLayout llPlayerControls;

  @NonNull
  public final SeekBar sbPlaybackProgress;

  @NonNull
  public final View strokeView;

  @NonNull
  public final ScrollView svDescription;

  @NonNull
  public final MVTextViewB2C tvAuthorTitle;

  @NonNull
  public final MVTextViewB2C tvCurrentTime;

  @NonNull
  public final MVTextViewB2C tvMainDescription;

  @NonNull
  public final MVTextViewB2C tvTotalTime;

  @NonNull
  public final MVTextViewB2C tvTrackTitle;

  /**
   * Private, so the only way to get an instance is through bind, which passes clDescLayout and
   * rootView as the same object.
   */
  private FragmentMixerDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnFavourite, @NonNull AppCompatImageView btnForward,
      @NonNull AppCompatImageView btnPlayPause, @NonNull AppCompatImageView btnRewind,
      @NonNull ConstraintLayout clDescLayout, @NonNull CardView cvAlbumArt,
      @NonNull Group groupPlayerControls, @NonNull AppCompatImageView ivAlbumArt,
      @NonNull AppCompatImageView ivDismiss, @NonNull LinearLayout llPlayerControls,
      @NonNull SeekBar sbPlaybackProgress, @NonNull View strokeView,
      @NonNull ScrollView svDescription, @NonNull MVTextViewB2C tvAuthorTitle,
      @NonNull MVTextViewB2C tvCurrentTime, @NonNull MVTextViewB2C tvMainDescription,
      @NonNull MVTextViewB2C tvTotalTime, @NonNull MVTextViewB2C tvTrackTitle) {
    this.rootView = rootView;
    this.btnFavourite = btnFavourite;
    this.btnForward = btnForward;
    this.btnPlayPause = btnPlayPause;
    this.btnRewind = btnRewind;
    this.clDescLayout = clDescLayout;
    this.cvAlbumArt = cvAlbumArt;
    this.groupPlayerControls = groupPlayerControls;
    this.ivAlbumArt = ivAlbumArt;
    this.ivDismiss = ivDismiss;
    this.llPlayerControls = llPlayerControls;
    this.sbPlaybackProgress = sbPlaybackProgress;
    this.strokeView = strokeView;
    this.svDescription = svDescription;
    this.tvAuthorTitle = tvAuthorTitle;
    this.tvCurrentTime = tvCurrentTime;
    this.tvMainDescription = tvMainDescription;
    this.tvTotalTime = tvTotalTime;
    this.tvTrackTitle = tvTrackTitle;
  }

  /**
   * Returns the root held since construction; this is the view to attach or return to a host, and
   * it is the same object as clDescLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root carries no parent layout params and must be
   * added to a hierarchy by the caller.
   */
  @NonNull
  public static FragmentMixerDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMixerDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater returns the parent rather
    // than the layout root; the parent still supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_mixer_description, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that carries these ids, such as one inflated elsewhere; the given view must
   * itself be a ConstraintLayout.
   */
  @NonNull
  public static FragmentMixerDescriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Every lookup first stores its id, so when a null result breaks out of this block, id still
    // names the view that was missing and the throw after the block reports it.
    missingId: {
      id = R.id.btnFavourite;
      AppCompatImageView btnFavourite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavourite == null) {
        break missingId;
      }

      id = R.id.btnForward;
      AppCompatImageView btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btnPlayPause;
      AppCompatImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btnRewind;
      AppCompatImageView btnRewind = ViewBindings.findChildViewById(rootView, id);
      if (btnRewind == null) {
        break missingId;
      }

      // No lookup and no id update here: the root becomes clDescLayout by cast, so a root that is
      // not a ConstraintLayout throws ClassCastException at this step, after the four button
      // lookups have passed, rather than the missing-view exception.
      ConstraintLayout clDescLayout = (ConstraintLayout) rootView;

      id = R.id.cvAlbumArt;
      CardView cvAlbumArt = ViewBindings.findChildViewById(rootView, id);
      if (cvAlbumArt == null) {
        break missingId;
      }

      id = R.id.groupPlayerControls;
      Group groupPlayerControls = ViewBindings.findChildViewById(rootView, id);
      if (groupPlayerControls == null) {
        break missingId;
      }

      id = R.id.ivAlbumArt;
      AppCompatImageView ivAlbumArt = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumArt == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
      AppCompatImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.llPlayerControls;
      LinearLayout llPlayerControls = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerControls == null) {
        break missingId;
      }

      id = R.id.sbPlaybackProgress;
      SeekBar sbPlaybackProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbPlaybackProgress == null) {
        break missingId;
      }

      // For example, if strokeView is absent, id holds R.id.strokeView at the break, svDescription
      // and the later views are never looked up, and the message names strokeView.
      id = R.id.strokeView;
      View strokeView = ViewBindings.findChildViewById(rootView, id);
      if (strokeView == null) {
        break missingId;
      }

      id = R.id.svDescription;
      ScrollView svDescription = ViewBindings.findChildViewById(rootView, id);
      if (svDescription == null) {
        break missingId;
      }

      id = R.id.tvAuthorTitle;
      MVTextViewB2C tvAuthorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      MVTextViewB2C tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvMainDescription;
      MVTextViewB2C tvMainDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMainDescription == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      MVTextViewB2C tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tvTrackTitle;
      MVTextViewB2C tvTrackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups pass; rootView is cast again here and yields the
      // same object already held in clDescLayout.
      return new FragmentMixerDescriptionBinding((ConstraintLayout) rootView, btnFavourite,
          btnForward, btnPlayPause, btnRewind, clDescLayout, cvAlbumArt, groupPlayerControls,
          ivAlbumArt, ivDismiss, llPlayerControls, sbPlaybackProgress, strokeView, svDescription,
          tvAuthorTitle, tvCurrentTime, tvMainDescription, tvTotalTime, tvTrackTitle);
    }
    // getResourceName converts the integer left in id into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces any partial result, so no caller can see this binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
