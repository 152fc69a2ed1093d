/*
 * Binds the master-class offer layout, a ConstraintLayout root holding a CardView, two ImageViews,
 * three MVTextViewB2C texts and an MVButton. The inflate overloads build the tree from
 * layout_master_class_offer and hand it to bind. bind checks the seven required children one by
 * one, in the order the fields are listed. It throws a NullPointerException with the resource name
 * of the first child that is absent. offerLayout and getRoot return the same root object, because
 * offerLayout is taken from the root rather than looked up.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class LayoutMasterClassOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView miniQuestCoverImageView;

  /**
   * Same object as rootView; it is not searched for among the children.
   */
  @NonNull
  public final ConstraintLayout offerLayout;

  @NonNull
  public final MVTextViewB2C questAuthorTextView;

  @NonNull
  public final MVTextViewB2C questNameTextView;

  @NonNull
  public final MVButton seeDetailsButton;

  @NonNull
  public final MVTextViewB2C specialOfferTextView;

  private LayoutMasterClassOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView imageCardView, @NonNull ImageView imageView,
      @NonNull ImageView miniQuestCoverImageView, @NonNull ConstraintLayout offerLayout,
      @NonNull MVTextViewB2C questAuthorTextView, @NonNull MVTextViewB2C questNameTextView,
      @NonNull MVButton seeDetailsButton, @NonNull MVTextViewB2C specialOfferTextView) {
    this.rootView = rootView;
    this.imageCardView = imageCardView;
    this.imageView = imageView;
    this.miniQuestCoverImageView = miniQuestCoverImageView;
    this.offerLayout = offerLayout;
    this.questAuthorTextView = questAuthorTextView;
    this.questNameTextView = questNameTextView;
    this.seeDetailsButton = seeDetailsButton;
    this.specialOfferTextView = specialOfferTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMasterClassOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMasterClassOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute the root's layout params. Attaching happens below through
    // addView, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_master_class_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMasterClassOfferBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. If both quest_name_text_view and
    // see_details_button are absent, only quest_name_text_view is reported.
    missingId: {
      id = R.id.image_card_view;
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      // The lookup searches below the root, not the root itself, so these views may sit at any
      // depth under it.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mini_quest_cover_image_view;
      ImageView miniQuestCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (miniQuestCoverImageView == null) {
        break missingId;
      }

      // No lookup is needed here; a root that is not a ConstraintLayout fails with
      // ClassCastException.
      ConstraintLayout offerLayout = (ConstraintLayout) rootView;

      id = R.id.quest_author_text_view;
      MVTextViewB2C questAuthorTextView = ViewBindings.findChildViewById(rootView, id);
      if (questAuthorTextView == null) {
        break missingId;
      }

      id = R.id.quest_name_text_view;
      MVTextViewB2C questNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (questNameTextView == null) {
        break missingId;
      }

      id = R.id.see_details_button;
      MVButton seeDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (seeDetailsButton == null) {
        break missingId;
      }

      id = R.id.special_offer_text_view;
      MVTextViewB2C specialOfferTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferTextView == null) {
        break missingId;
      }

      return new LayoutMasterClassOfferBinding((ConstraintLayout) rootView, imageCardView, imageView,
          miniQuestCoverImageView, offerLayout, questAuthorTextView, questNameTextView,
          seeDetailsButton, specialOfferTextView);
    }
    // Reached only through a break, when id holds the ID of the child that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
