/*
 * Holds typed references to the views of the sounds screen layout, whose root is a
 * SwipeRefreshLayout, so callers need no id lookups or casts of their own. An instance comes
 * either from inflate, which inflates R.layout.fragment_sounds and may add it to a parent, or from
 * bind on a root that is already inflated; both paths end in bind. bind resolves every required
 * child in a fixed order and returns a fully populated binding, or throws a NullPointerException
 * naming the first missing id, so no partly filled instance is produced. The two included state
 * layouts are exposed through their own binding objects rather than as raw views.
 */
package com.obdavex.mva.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.core.databinding.LayoutErrorViewBinding;
import com.obdavex.mva.core.databinding.LayoutLoadingViewBinding;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.meditation.R;

public final class FragmentSoundsBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the object getRoot returns; it is the same instance as
   * srlSounds, because bind casts the root instead of searching for it.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Barrier barrierFavoriteSounds;

  @NonNull
  public final MVButton btnPlayRandomSound;

  @NonNull
  public final ConstraintLayout clSounds;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so one call shows or hides a whole section.
   */
  @NonNull
  public final Group favoriteContainer;

  @NonNull
  public final AppCompatImageView ivPlayRandomSoundBanner;

  /**
   * Binding of the included error-state layout rather than a plain View; reach the views inside it
   * through this object.
   */
  @NonNull
  public final LayoutErrorViewBinding layoutErrorState;

  /**
   * Binding of the included loading-state layout, built the same way as layoutErrorState.
   */
  @NonNull
  public final LayoutLoadingViewBinding layoutLoadingState;

  @NonNull
  public final Group noRecentsContainer;

  @NonNull
  public final Group recentsContainer;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvFavoriteSounds;

  @NonNull
  public final RecyclerView rvRecents;

  @NonNull
  public final ScrollView scSounds;

  @NonNull
  public final Group soundsCategoriesContainer;

  /**
   * Same object as rootView, so calls on either affect one widget.
   */
  @NonNull
  public final SwipeRefreshLayout srlSounds;

  @NonNull
  public final MVTextViewB2C tvFavoriteSoundsSeeAll;

  @NonNull
  public final MVTextViewB2C tvFavoriteSoundsTitle;

  @NonNull
  public final MVTextViewB2C tvNoFavoriteSounds;

  @NonNull
  public final MVTextViewB2C tvPlayRandomSound;

  @NonNull
  public final MVTextViewB2C tvRecentPlayedSeeAll;

  @NonNull
  public final MVTextViewB2C tvRecentSoundsTitle;

  @NonNull
  public final MVTextViewB2C tvSoundsCategoriesSeeAll;

  @NonNull
  public final MVTextViewB2C tvSoundsCategoriesTitle;

  @NonNull
  public final View vCategoriesSeparator;

  @NonNull
  public final View vRecentsSeparator;

  /**
   * Private, so instances come only from bind, which passes this constructor only non-null
   * references; each field just stores the reference it is given.
   */
  private FragmentSoundsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Barrier barrierFavoriteSounds, @NonNull MVButton btnPlayRandomSound,
      @NonNull ConstraintLayout clSounds, @NonNull Group favoriteContainer,
      @NonNull AppCompatImageView ivPlayRandomSoundBanner,
      @NonNull LayoutErrorViewBinding layoutErrorState,
      @NonNull LayoutLoadingViewBinding layoutLoadingState, @NonNull Group noRecentsContainer,
      @NonNull Group recentsContainer, @NonNull RecyclerView rvCategories,
      @NonNull RecyclerView rvFavoriteSounds, @NonNull RecyclerView rvRecents,
      @NonNull ScrollView scSounds, @NonNull Group soundsCategoriesContainer,
      @NonNull SwipeRefreshLayout srlSounds, @NonNull MVTextViewB2C tvFavoriteSoundsSeeAll,
      @NonNull MVTextViewB2C tvFavoriteSoundsTitle, @NonNull MVTextViewB2C tvNoFavoriteSounds,
      @NonNull MVTextViewB2C tvPlayRandomSound, @NonNull MVTextViewB2C tvRecentPlayedSeeAll,
      @NonNull MVTextViewB2C tvRecentSoundsTitle, @NonNull MVTextViewB2C tvSoundsCategoriesSeeAll,
      @NonNull MVTextViewB2C tvSoundsCategoriesTitle, @NonNull View vCategoriesSeparator,
      @NonNull View vRecentsSeparator) {
    this.rootView = rootView;
    this.barrierFavoriteSounds = barrierFavoriteSounds;
    this.btnPlayRandomSound = btnPlayRandomSound;
    this.clSounds = clSounds;
    this.favoriteContainer = favoriteContainer;
    this.ivPlayRandomSoundBanner = ivPlayRandomSoundBanner;
    this.layoutErrorState = layoutErrorState;
    this.layoutLoadingState = layoutLoadingState;
    this.noRecentsContainer = noRecentsContainer;
    this.recentsContainer = recentsContainer;
    this.rvCategories = rvCategories;
    this.rvFavoriteSounds = rvFavoriteSounds;
    this.rvRecents = rvRecents;
    this.scSounds = scSounds;
    this.soundsCategoriesContainer = soundsCategoriesContainer;
    this.srlSounds = srlSounds;
    this.tvFavoriteSoundsSeeAll = tvFavoriteSoundsSeeAll;
    this.tvFavoriteSoundsTitle = tvFavoriteSoundsTitle;
    this.tvNoFavoriteSounds = tvNoFavoriteSounds;
    this.tvPlayRandomSound = tvPlayRandomSound;
    this.tvRecentPlayedSeeAll = tvRecentPlayedSeeAll;
    this.tvRecentSoundsTitle = tvRecentSoundsTitle;
    this.tvSoundsCategoriesSeeAll = tvSoundsCategoriesSeeAll;
    this.tvSoundsCategoriesTitle = tvSoundsCategoriesTitle;
    this.vCategoriesSeparator = vCategoriesSeparator;
    this.vRecentsSeparator = vRecentsSeparator;
  }

  /**
   * Narrows ViewBinding's View return type to SwipeRefreshLayout, so callers can use refresh
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes from the XML are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentSoundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and the
    // view is added by hand below; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_sounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a SwipeRefreshLayout, or the casts below throw ClassCastException. Each
   * lookup searches rootView's descendants, and the first null ends the search, so if rvRecents
   * and scSounds are both missing only rvRecents is reported.
   */
  @NonNull
  public static FragmentSoundsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.barrierFavoriteSounds;
      Barrier barrierFavoriteSounds = ViewBindings.findChildViewById(rootView, id);
      if (barrierFavoriteSounds == null) {
        break missingId;
      }

      id = R.id.btnPlayRandomSound;
      MVButton btnPlayRandomSound = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayRandomSound == null) {
        break missingId;
      }

      id = R.id.clSounds;
      ConstraintLayout clSounds = ViewBindings.findChildViewById(rootView, id);
      if (clSounds == null) {
        break missingId;
      }

      id = R.id.favoriteContainer;
      Group favoriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoriteContainer == null) {
        break missingId;
      }

      id = R.id.ivPlayRandomSoundBanner;
      AppCompatImageView ivPlayRandomSoundBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayRandomSoundBanner == null) {
        break missingId;
      }

      id = R.id.layoutErrorState;
      // The included layout's root is found here; the views inside it are resolved by
      // LayoutErrorViewBinding.bind on the next step, not by this method.
      View layoutErrorState = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorState == null) {
        break missingId;
      }
      LayoutErrorViewBinding binding_layoutErrorState = LayoutErrorViewBinding.bind(layoutErrorState);

      id = R.id.layoutLoadingState;
      // Handled the same way as the error layout: the included root is found here and passed to
      // LayoutLoadingViewBinding.bind.
      View layoutLoadingState = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingState == null) {
        break missingId;
      }
      LayoutLoadingViewBinding binding_layoutLoadingState = LayoutLoadingViewBinding.bind(layoutLoadingState);

      id = R.id.noRecentsContainer;
      Group noRecentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noRecentsContainer == null) {
        break missingId;
      }

      id = R.id.recentsContainer;
      Group recentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentsContainer == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rvFavoriteSounds;
      RecyclerView rvFavoriteSounds = ViewBindings.findChildViewById(rootView, id);
      if (rvFavoriteSounds == null) {
        break missingId;
      }

      id = R.id.rvRecents;
      RecyclerView rvRecents = ViewBindings.findChildViewById(rootView, id);
      if (rvRecents == null) {
        break missingId;
      }

      id = R.id.scSounds;
      ScrollView scSounds = ViewBindings.findChildViewById(rootView, id);
      if (scSounds == null) {
        break missingId;
      }

      id = R.id.soundsCategoriesContainer;
      Group soundsCategoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (soundsCategoriesContainer == null) {
        break missingId;
      }

      // The SwipeRefreshLayout is the root itself, so it needs no lookup or null check; this cast
      // and the one in the return refer to a single object.
      SwipeRefreshLayout srlSounds = (SwipeRefreshLayout) rootView;

      id = R.id.tvFavoriteSoundsSeeAll;
      MVTextViewB2C tvFavoriteSoundsSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteSoundsSeeAll == null) {
        break missingId;
      }

      id = R.id.tvFavoriteSoundsTitle;
      MVTextViewB2C tvFavoriteSoundsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteSoundsTitle == null) {
        break missingId;
      }

      id = R.id.tvNoFavoriteSounds;
      MVTextViewB2C tvNoFavoriteSounds = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFavoriteSounds == null) {
        break missingId;
      }

      id = R.id.tvPlayRandomSound;
      MVTextViewB2C tvPlayRandomSound = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayRandomSound == null) {
        break missingId;
      }

      id = R.id.tvRecentPlayedSeeAll;
      MVTextViewB2C tvRecentPlayedSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentPlayedSeeAll == null) {
        break missingId;
      }

      id = R.id.tvRecentSoundsTitle;
      MVTextViewB2C tvRecentSoundsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSoundsTitle == null) {
        break missingId;
      }

      id = R.id.tvSoundsCategoriesSeeAll;
      MVTextViewB2C tvSoundsCategoriesSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundsCategoriesSeeAll == null) {
        break missingId;
      }

      id = R.id.tvSoundsCategoriesTitle;
      MVTextViewB2C tvSoundsCategoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundsCategoriesTitle == null) {
        break missingId;
      }

      id = R.id.vCategoriesSeparator;
      View vCategoriesSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vCategoriesSeparator == null) {
        break missingId;
      }

      id = R.id.vRecentsSeparator;
      View vRecentsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vRecentsSeparator == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument passed here is non-null.
      return new FragmentSoundsBinding((SwipeRefreshLayout) rootView, barrierFavoriteSounds,
          btnPlayRandomSound, clSounds, favoriteContainer, ivPlayRandomSoundBanner,
          binding_layoutErrorState, binding_layoutLoadingState, noRecentsContainer,
          recentsContainer, rvCategories, rvFavoriteSounds, rvRecents, scSounds,
          soundsCategoriesContainer, srlSounds, tvFavoriteSoundsSeeAll, tvFavoriteSoundsTitle,
          tvNoFavoriteSounds, tvPlayRandomSound, tvRecentPlayedSeeAll, tvRecentSoundsTitle,
          tvSoundsCategoriesSeeAll, tvSoundsCategoriesTitle, vCategoriesSeparator,
          vRecentsSeparator);
    }
    // Reached only through a break; getResourceName turns the int id into a readable name of the
    // form package:id/entry, such as one ending in id/rvRecents.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a screen binding with some
    // views unresolved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
