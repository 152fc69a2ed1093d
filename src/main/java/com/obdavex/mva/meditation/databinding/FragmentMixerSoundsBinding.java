/*
 * Binds R.layout.fragment_mixer_sounds: inflate creates the tree, and bind fills final fields with
 * the root, nine child views and one nested binding for the view under R.id.tbMixer. As in the
 * other bindings, a missing child stops bind with an exception naming its id, and clSoundsMixer is
 * the root itself rather than a looked-up child. The tbMixer field is a LayoutMixerToolbarBinding
 * built by passing the found view to that class's own bind, so the views below it are reached
 * through tbMixer's fields.
 */
package com.obdavex.mva.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.meditation.R;

public final class FragmentMixerSoundsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnFavourite;

  @NonNull
  public final AppCompatImageView btnPlayPause;

  /**
   * Same object as rootView, because bind takes it by casting the root rather than by looking up
   * an id.
   */
  @NonNull
  public final ConstraintLayout clSoundsMixer;

  @NonNull
  public final CardView cvMediaCover;

  @NonNull
  public final AppCompatImageView ivInfiniteLabel;

  @NonNull
  public final AppCompatImageView ivMediaCover;

  @NonNull
  public final LinearLayout llCoverLayout;

  /**
   * Holds a nested binding, not a view; it is built inside bind from the view found under
   * R.id.tbMixer.
   */
  @NonNull
  public final LayoutMixerToolbarBinding tbMixer;

  @NonNull
  public final MVTextViewB2C tvSoundAuthorTitle;

  @NonNull
  public final MVTextViewB2C tvSoundMediaTitle;

  @NonNull
  public final MVTextViewB2C tvTimerDuration;

  private FragmentMixerSoundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnFavourite, @NonNull AppCompatImageView btnPlayPause,
      @NonNull ConstraintLayout clSoundsMixer, @NonNull CardView cvMediaCover,
      @NonNull AppCompatImageView ivInfiniteLabel, @NonNull AppCompatImageView ivMediaCover,
      @NonNull LinearLayout llCoverLayout, @NonNull LayoutMixerToolbarBinding tbMixer,
      @NonNull MVTextViewB2C tvSoundAuthorTitle, @NonNull MVTextViewB2C tvSoundMediaTitle,
      @NonNull MVTextViewB2C tvTimerDuration) {
    this.rootView = rootView;
    this.btnFavourite = btnFavourite;
    this.btnPlayPause = btnPlayPause;
    this.clSoundsMixer = clSoundsMixer;
    this.cvMediaCover = cvMediaCover;
    this.ivInfiniteLabel = ivInfiniteLabel;
    this.ivMediaCover = ivMediaCover;
    this.llCoverLayout = llCoverLayout;
    this.tbMixer = tbMixer;
    this.tvSoundAuthorTitle = tvSoundAuthorTitle;
    this.tvSoundMediaTitle = tvSoundMediaTitle;
    this.tvTimerDuration = tvTimerDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMixerSoundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMixerSoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never asks the inflater to attach, so the returned view is the layout root rather than the
    // parent; attaching is done below only on request.
    View root = inflater.inflate(R.layout.fragment_mixer_sounds, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMixerSoundsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Each lookup records its id before searching, so a break out of this block leaves id naming
    // the first missing view for the throw below.
    missingId: {
      id = R.id.btnFavourite;
      AppCompatImageView btnFavourite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavourite == null) {
        break missingId;
      }

      id = R.id.btnPlayPause;
      AppCompatImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      // The cast runs after btnFavourite and btnPlayPause are found, so a root of another type
      // fails here with ClassCastException, not with the missing-view message.
      ConstraintLayout clSoundsMixer = (ConstraintLayout) rootView;

      id = R.id.cvMediaCover;
      CardView cvMediaCover = ViewBindings.findChildViewById(rootView, id);
      if (cvMediaCover == null) {
        break missingId;
      }

      id = R.id.ivInfiniteLabel;
      AppCompatImageView ivInfiniteLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivInfiniteLabel == null) {
        break missingId;
      }

      id = R.id.ivMediaCover;
      AppCompatImageView ivMediaCover = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaCover == null) {
        break missingId;
      }

      id = R.id.llCoverLayout;
      LinearLayout llCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCoverLayout == null) {
        break missingId;
      }

      id = R.id.tbMixer;
      // Found as a plain View because only its presence is checked here; its typed children come
      // from the nested binding.
      View tbMixer = ViewBindings.findChildViewById(rootView, id);
      if (tbMixer == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutMixerToolbarBinding.bind always receives a
      // non-null view; how the views inside it are resolved is decided by that class, not by this
      // method.
      LayoutMixerToolbarBinding binding_tbMixer = LayoutMixerToolbarBinding.bind(tbMixer);

      id = R.id.tvSoundAuthorTitle;
      MVTextViewB2C tvSoundAuthorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundAuthorTitle == null) {
        break missingId;
      }

      id = R.id.tvSoundMediaTitle;
      MVTextViewB2C tvSoundMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundMediaTitle == null) {
        break missingId;
      }

      // For example, if only tvTimerDuration is absent, id holds R.id.tvTimerDuration at the
      // break, the nested toolbar binding built above is discarded, and the exception names
      // tvTimerDuration.
      id = R.id.tvTimerDuration;
      MVTextViewB2C tvTimerDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerDuration == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; binding_tbMixer, not the raw tbMixer view, is
      // what gets stored.
      return new FragmentMixerSoundsBinding((ConstraintLayout) rootView, btnFavourite, btnPlayPause,
          clSoundsMixer, cvMediaCover, ivInfiniteLabel, ivMediaCover, llCoverLayout,
          binding_tbMixer, tvSoundAuthorTitle, tvSoundMediaTitle, tvTimerDuration);
    }
    // Turns the integer id into its resource name for the message, then throws instead of
    // returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
