/*
 * Binds the fragment_preview layout to typed fields so callers reach its views without repeated id
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind looks up all
 * fourteen child views by id in a fixed order, and only after every lookup succeeds does it call
 * the private constructor. Otherwise it throws on the first id it cannot find, so a caller never
 * holds a partly filled instance. The ScrollView root is kept private and exposed through getRoot.
 */
package com.obdavex.mva.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.meditation.R;
import com.obdavex.mva.meditation.mixer.presentation.adapters.ArcRecyclerView;

public final class FragmentPreviewBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ScrollView, so getRoot returns exactly the view
   * that inflate created or the caller supplied.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is final and is set once by the constructor from a lookup that bind has
   * already checked for null, so it stays non-null for the life of the binding.
   */
  @NonNull
  public final AppCompatImageView btnPlayPause;

  @NonNull
  public final MVButton btnStartSession;

  @NonNull
  public final CardView cvMeditationCover;

  @NonNull
  public final ImageView ivAlbumArt;

  @NonNull
  public final AppCompatImageButton ivBackButton;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final ProgressBar pbPreviewProgress;

  @NonNull
  public final ArcRecyclerView rvSecondaryTracks;

  @NonNull
  public final AppCompatSeekBar sbVolume;

  @NonNull
  public final MVTextViewB2C tvAdjustTheBalance;

  @NonNull
  public final MVTextViewB2C tvAmbientTitle;

  @NonNull
  public final MVTextViewB2C tvBeats;

  @NonNull
  public final MVTextViewB2C tvPreviewTitle;

  @NonNull
  public final MVTextViewB2C tvVocal;

  /**
   * Private, so bind is the only way to create an instance; it stores the views without checking
   * them again because bind has already rejected any missing one.
   */
  private FragmentPreviewBinding(@NonNull ScrollView rootView, @NonNull AppCompatImageView btnPlayPause,
      @NonNull MVButton btnStartSession, @NonNull CardView cvMeditationCover,
      @NonNull ImageView ivAlbumArt, @NonNull AppCompatImageButton ivBackButton,
      @NonNull ProgressBar loadingProgressbar, @NonNull ProgressBar pbPreviewProgress,
      @NonNull ArcRecyclerView rvSecondaryTracks, @NonNull AppCompatSeekBar sbVolume,
      @NonNull MVTextViewB2C tvAdjustTheBalance, @NonNull MVTextViewB2C tvAmbientTitle,
      @NonNull MVTextViewB2C tvBeats, @NonNull MVTextViewB2C tvPreviewTitle,
      @NonNull MVTextViewB2C tvVocal) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
    this.btnStartSession = btnStartSession;
    this.cvMeditationCover = cvMeditationCover;
    this.ivAlbumArt = ivAlbumArt;
    this.ivBackButton = ivBackButton;
    this.loadingProgressbar = loadingProgressbar;
    this.pbPreviewProgress = pbPreviewProgress;
    this.rvSecondaryTracks = rvSecondaryTracks;
    this.sbVolume = sbVolume;
    this.tvAdjustTheBalance = tvAdjustTheBalance;
    this.tvAmbientTitle = tvAmbientTitle;
    this.tvBeats = tvBeats;
    this.tvPreviewTitle = tvPreviewTitle;
    this.tvVocal = tvVocal;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no container to build layout params for the
    // root; use the three-argument overload when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachToRoot is always false: with true, LayoutInflater returns the parent instead of the
    // layout root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_preview, parent, false);
    // With attachToParent true the parent must be non-null; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when one fails it still holds the id of the missing view
    // for the error message.
    int id;
    // Any break leaves this block and skips the return, landing on the error path below; reaching
    // the return means all fourteen lookups found a view.
    missingId: {
      id = R.id.btnPlayPause;
      // findChildViewById returns null instead of throwing when no view carries the id. Lookups
      // run in field order, so if several views are missing only the first, starting here with
      // btnPlayPause, is reported.
      AppCompatImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btnStartSession;
      MVButton btnStartSession = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSession == null) {
        break missingId;
      }

      id = R.id.cvMeditationCover;
      CardView cvMeditationCover = ViewBindings.findChildViewById(rootView, id);
      if (cvMeditationCover == null) {
        break missingId;
      }

      id = R.id.ivAlbumArt;
      ImageView ivAlbumArt = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumArt == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      AppCompatImageButton ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.loading_progressbar;
      ProgressBar loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.pbPreviewProgress;
      ProgressBar pbPreviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbPreviewProgress == null) {
        break missingId;
      }

      id = R.id.rvSecondaryTracks;
      ArcRecyclerView rvSecondaryTracks = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondaryTracks == null) {
        break missingId;
      }

      id = R.id.sbVolume;
      AppCompatSeekBar sbVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbVolume == null) {
        break missingId;
      }

      id = R.id.tvAdjustTheBalance;
      MVTextViewB2C tvAdjustTheBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustTheBalance == null) {
        break missingId;
      }

      id = R.id.tvAmbientTitle;
      MVTextViewB2C tvAmbientTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmbientTitle == null) {
        break missingId;
      }

      id = R.id.tvBeats;
      MVTextViewB2C tvBeats = ViewBindings.findChildViewById(rootView, id);
      if (tvBeats == null) {
        break missingId;
      }

      id = R.id.tvPreviewTitle;
      MVTextViewB2C tvPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewTitle == null) {
        break missingId;
      }

      id = R.id.tvVocal;
      MVTextViewB2C tvVocal = ViewBindings.findChildViewById(rootView, id);
      if (tvVocal == null) {
        break missingId;
      }

      // The cast runs only after every child was found and throws ClassCastException if the root
      // passed in is not a ScrollView.
      return new FragmentPreviewBinding((ScrollView) rootView, btnPlayPause, btnStartSession,
          cvMeditationCover, ivAlbumArt, ivBackButton, loadingProgressbar, pbPreviewProgress,
          rvSecondaryTracks, sbVolume, tvAdjustTheBalance, tvAmbientTitle, tvBeats, tvPreviewTitle,
          tvVocal);
    }
    // getResourceName turns the int id into its full package:type/entry name, for example one
    // ending in id/tvVocal, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so bind never returns null and the
    // failure surfaces at inflate or bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
