/*
 * Binds the item_discover_programs card layout: a CardView root holding an AspectRatioImageView,
 * two MVTextViewB2C text views and an MVButton, exposed as public final fields. Callers either
 * inflate a new view through one of the inflate overloads or pass an existing view to bind. Both
 * routes end in bind, which looks up each child by id in a fixed order. It then either builds the
 * binding or throws, naming the first id it could not find.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemDiscoverProgramsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AspectRatioImageView buyQaapQuestCardsImageView;

  @NonNull
  public final MVTextViewB2C descriptionTextView;

  @NonNull
  public final MVButton discoverProgramsButton;

  @NonNull
  public final MVTextViewB2C titleTextView;

  private ItemDiscoverProgramsBinding(@NonNull CardView rootView,
      @NonNull AspectRatioImageView buyQaapQuestCardsImageView,
      @NonNull MVTextViewB2C descriptionTextView, @NonNull MVButton discoverProgramsButton,
      @NonNull MVTextViewB2C titleTextView) {
    this.rootView = rootView;
    this.buyQaapQuestCardsImageView = buyQaapQuestCardsImageView;
    this.descriptionTextView = descriptionTextView;
    this.discoverProgramsButton = discoverProgramsButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attachToRoot false so the inflater can still build layout params for
    // it, and the view is added by hand afterwards. The result is therefore always the inflated
    // card, not the parent.
    View root = inflater.inflate(R.layout.item_discover_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverProgramsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.buy_qaap_quest_cards_image_view;
      // The generic result is cast at this assignment, so a view that has this id but is of
      // another type throws ClassCastException here instead of breaking out.
      AspectRatioImageView buyQaapQuestCardsImageView = ViewBindings.findChildViewById(rootView, id);
      if (buyQaapQuestCardsImageView == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      MVTextViewB2C descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.discover_programs_button;
      MVButton discoverProgramsButton = ViewBindings.findChildViewById(rootView, id);
      if (discoverProgramsButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      MVTextViewB2C titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemDiscoverProgramsBinding((CardView) rootView, buyQaapQuestCardsImageView,
          descriptionTextView, discoverProgramsButton, titleTextView);
    }
    // This line is reached only through a break, and id still holds the last id tried. For
    // example, a missing description_text_view stops the lookups there, so title_text_view is
    // never checked and the message names description_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
