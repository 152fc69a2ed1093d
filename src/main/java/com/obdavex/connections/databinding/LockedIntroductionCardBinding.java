/*
 * Binds locked_introduction_card, whose MaterialCardView root holds an action button, a cover
 * image and a title text. Both inflate overloads end in bind. bind finds the three children in
 * order, treats the root itself as cvLockedCardLayout and returns the holder. A missing child
 * stops binding with a NullPointerException that names the id, so callers never get a holder with
 * null fields.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class LockedIntroductionCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnLockedCardAction;

  @NonNull
  public final MaterialCardView cvLockedCardLayout;

  @NonNull
  public final AppCompatImageView ivLockedCardCover;

  @NonNull
  public final MVTextViewB2C tvLockedCardTitle;

  private LockedIntroductionCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnLockedCardAction, @NonNull MaterialCardView cvLockedCardLayout,
      @NonNull AppCompatImageView ivLockedCardCover, @NonNull MVTextViewB2C tvLockedCardTitle) {
    this.rootView = rootView;
    this.btnLockedCardAction = btnLockedCardAction;
    this.cvLockedCardLayout = cvLockedCardLayout;
    this.ivLockedCardCover = ivLockedCardCover;
    this.tvLockedCardTitle = tvLockedCardTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LockedIntroductionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockedIntroductionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params only. A true attachToParent then adds the root below
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.locked_introduction_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockedIntroductionCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The button is searched first, before the root cast and the other two lookups, so it is the
    // one reported if it is missing.
    missingId: {
      id = R.id.btnLockedCardAction;
      MaterialButton btnLockedCardAction = ViewBindings.findChildViewById(rootView, id);
      if (btnLockedCardAction == null) {
        break missingId;
      }

      // The card field is the root itself, not a child. A root that is not a MaterialCardView
      // throws ClassCastException here, after the button was found.
      MaterialCardView cvLockedCardLayout = (MaterialCardView) rootView;

      id = R.id.ivLockedCardCover;
      AppCompatImageView ivLockedCardCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLockedCardCover == null) {
        break missingId;
      }

      id = R.id.tvLockedCardTitle;
      MVTextViewB2C tvLockedCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedCardTitle == null) {
        break missingId;
      }

      return new LockedIntroductionCardBinding((MaterialCardView) rootView, btnLockedCardAction,
          cvLockedCardLayout, ivLockedCardCover, tvLockedCardTitle);
    }
    // Reached only through a break, with id set to the button, cover or title id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
