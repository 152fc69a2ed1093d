/*
 * Binds the stand_alone_consumption_header layout: a ConstraintLayout root with author and title
 * texts, a cover image, an MVButton cta, two plain views named border and scrim, a Guideline and a
 * Group. Inflate creates the tree, and bind fetches all eight children by id. bind returns a
 * binding only when each child is found and otherwise throws with the first missing id. Guideline
 * and Group are ConstraintLayout helpers found by the same lookup as visible views, so dropping
 * either from the layout also breaks bind.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class StandAloneConsumptionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVTextViewB2C author;

  /**
   * Typed only as View, so callers get no widget-specific methods from border or scrim.
   */
  @NonNull
  public final View border;

  @NonNull
  public final AspectRatioImageView cover;

  @NonNull
  public final MVButton cta;

  /**
   * A ConstraintLayout Guideline positions other views and does not draw; bind still requires it.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so one call on
   * this field can show or hide several header views together.
   */
  @NonNull
  public final Group nonPlayerGroup;

  @NonNull
  public final View scrim;

  @NonNull
  public final MVTextViewB2C title;

  private StandAloneConsumptionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVTextViewB2C author, @NonNull View border, @NonNull AspectRatioImageView cover,
      @NonNull MVButton cta, @NonNull Guideline guideline, @NonNull Group nonPlayerGroup,
      @NonNull View scrim, @NonNull MVTextViewB2C title) {
    this.rootView = rootView;
    this.author = author;
    this.border = border;
    this.cover = cover;
    this.cta = cta;
    this.guideline = guideline;
    this.nonPlayerGroup = nonPlayerGroup;
    this.scrim = scrim;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandAloneConsumptionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandAloneConsumptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the header root is returned and attached by hand below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.stand_alone_consumption_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandAloneConsumptionHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Lookups run in the order author, border, cover, cta, guideline, non_player_group, scrim,
    // title; if cover and scrim are both absent, id stays at cover when the break exits, so only
    // cover is reported.
    missingId: {
      id = R.id.author;
      MVTextViewB2C author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.cover;
      AspectRatioImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.cta;
      MVButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.non_player_group;
      Group nonPlayerGroup = ViewBindings.findChildViewById(rootView, id);
      if (nonPlayerGroup == null) {
        break missingId;
      }

      id = R.id.scrim;
      View scrim = ViewBindings.findChildViewById(rootView, id);
      if (scrim == null) {
        break missingId;
      }

      id = R.id.title;
      MVTextViewB2C title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new StandAloneConsumptionHeaderBinding((ConstraintLayout) rootView, author, border,
          cover, cta, guideline, nonPlayerGroup, scrim, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
