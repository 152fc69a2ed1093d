/*
 * Binds the fragment_search_results layout, rooted at a ScrollView, to typed fields for its ten
 * child views: three Group widgets, a search icon, two RecyclerViews and four text views. Both
 * inflate overloads create the tree and pass its root to bind. bind resolves every id in a fixed
 * order and calls the private constructor only once all of them are found; otherwise it throws,
 * naming the first missing id.
 */
package com.obdavex.mva.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.meditation.R;

public final class FragmentSearchResultsBinding implements ViewBinding {
  /**
   * The root view cast to ScrollView by bind; kept private and reachable only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Group is a ConstraintLayout helper: a visibility set on it is applied to every view it
   * references, so these three fields let whole blocks of the layout be shown or hidden at once.
   */
  @NonNull
  public final Group grpMeditations;

  @NonNull
  public final Group grpNoResults;

  @NonNull
  public final Group grpSounds;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  @NonNull
  public final RecyclerView rvMeditations;

  @NonNull
  public final RecyclerView rvSounds;

  @NonNull
  public final MVTextViewB2C tvMeditation;

  @NonNull
  public final MVTextViewB2C tvNoResults;

  @NonNull
  public final MVTextViewB2C tvSounds;

  @NonNull
  public final MVTextViewB2C tvTypeSomethingElse;

  /**
   * Private, so bind is the only way to build an instance; it takes views that bind has already
   * null-checked and does not check them again.
   */
  private FragmentSearchResultsBinding(@NonNull ScrollView rootView,
      @NonNull Group grpMeditations, @NonNull Group grpNoResults, @NonNull Group grpSounds,
      @NonNull AppCompatImageView ivSearchIcon, @NonNull RecyclerView rvMeditations,
      @NonNull RecyclerView rvSounds, @NonNull MVTextViewB2C tvMeditation,
      @NonNull MVTextViewB2C tvNoResults, @NonNull MVTextViewB2C tvSounds,
      @NonNull MVTextViewB2C tvTypeSomethingElse) {
    this.rootView = rootView;
    this.grpMeditations = grpMeditations;
    this.grpNoResults = grpNoResults;
    this.grpSounds = grpSounds;
    this.ivSearchIcon = ivSearchIcon;
    this.rvMeditations = rvMeditations;
    this.rvSounds = rvSounds;
    this.tvMeditation = tvMeditation;
    this.tvNoResults = tvNoResults;
    this.tvSounds = tvSounds;
    this.tvTypeSomethingElse = tvTypeSomethingElse;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true the inflater would return the
    // parent and bind would look for the ids on the wrong view; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_search_results, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Breaking out of this block skips the return and goes to the throw below.
    missingId: {
      id = R.id.grpMeditations;
      // findChildViewById returns null when no view has the id; checks run in field order, so with
      // several views absent the first in this order is reported.
      Group grpMeditations = ViewBindings.findChildViewById(rootView, id);
      if (grpMeditations == null) {
        break missingId;
      }

      id = R.id.grpNoResults;
      Group grpNoResults = ViewBindings.findChildViewById(rootView, id);
      if (grpNoResults == null) {
        break missingId;
      }

      id = R.id.grpSounds;
      Group grpSounds = ViewBindings.findChildViewById(rootView, id);
      if (grpSounds == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      AppCompatImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.rvMeditations;
      RecyclerView rvMeditations = ViewBindings.findChildViewById(rootView, id);
      if (rvMeditations == null) {
        break missingId;
      }

      id = R.id.rvSounds;
      RecyclerView rvSounds = ViewBindings.findChildViewById(rootView, id);
      if (rvSounds == null) {
        break missingId;
      }

      id = R.id.tvMeditation;
      MVTextViewB2C tvMeditation = ViewBindings.findChildViewById(rootView, id);
      if (tvMeditation == null) {
        break missingId;
      }

      id = R.id.tvNoResults;
      MVTextViewB2C tvNoResults = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResults == null) {
        break missingId;
      }

      id = R.id.tvSounds;
      MVTextViewB2C tvSounds = ViewBindings.findChildViewById(rootView, id);
      if (tvSounds == null) {
        break missingId;
      }

      id = R.id.tvTypeSomethingElse;
      MVTextViewB2C tvTypeSomethingElse = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeSomethingElse == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast throws ClassCastException if the root
      // is not a ScrollView.
      return new FragmentSearchResultsBinding((ScrollView) rootView, grpMeditations, grpNoResults,
          grpSounds, ivSearchIcon, rvMeditations, rvSounds, tvMeditation, tvNoResults, tvSounds,
          tvTypeSomethingElse);
    }
    // getResourceName maps the failing int id to its readable package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so bind never returns null and never returns a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
