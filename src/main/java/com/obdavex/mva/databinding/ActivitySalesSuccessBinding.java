/*
 * Wraps an inflated activity_sales_success view tree and exposes its root and six required
 * descendant views as final fields, so callers reach them without repeated id lookups. Instances
 * come only from bind. It can be called on an existing tree, or through either inflate method,
 * which inflates the layout and then passes the root to bind. bind resolves every view before it
 * constructs the object, so a finished binding never holds a missing view; if any lookup fails, it
 * throws instead.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ActivitySalesSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final AspectRatioImageView questCoverImageView;

  @NonNull
  public final MVButton seeAvailableProgramsButton;

  @NonNull
  public final MVTextViewB2C subtitleTextView;

  @NonNull
  public final MVTextViewB2C titleTextView;

  private ActivitySalesSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull CardView cardView,
      @NonNull ConstraintLayout containerConstraintLayout,
      @NonNull AspectRatioImageView questCoverImageView,
      @NonNull MVButton seeAvailableProgramsButton, @NonNull MVTextViewB2C subtitleTextView,
      @NonNull MVTextViewB2C titleTextView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cardView = cardView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.questCoverImageView = questCoverImageView;
    this.seeAvailableProgramsButton = seeAvailableProgramsButton;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the result is the layout's own root and
    // not parent. parent is still passed so the inflater can give the root layout params from it.
    // If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_sales_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id first, so when a check breaks out of the block, id still names the
      // missing view. Checks run in this order and stop at the first failure.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than searched for and has no
      // missing-id check. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout containerConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.quest_cover_image_view;
      AspectRatioImageView questCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (questCoverImageView == null) {
        break missingId;
      }

      id = R.id.see_available_programs_button;
      MVButton seeAvailableProgramsButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAvailableProgramsButton == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      MVTextViewB2C subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      MVTextViewB2C titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ActivitySalesSuccessBinding((ConstraintLayout) rootView, animationView, cardView,
          containerConstraintLayout, questCoverImageView, seeAvailableProgramsButton,
          subtitleTextView, titleTextView);
    }
    // Reached only through a break. getResourceName turns the int id into a name of the form
    // package:id/entry, for example ending in id/card_view, so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
