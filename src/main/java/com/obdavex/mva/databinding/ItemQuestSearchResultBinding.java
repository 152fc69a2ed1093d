/*
 * Wraps the item_quest_search_result layout and gives callers typed references to its five named
 * child views. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each child by id and builds the binding only when all five are present. Otherwise it throws and
 * names the first id it could not find. A binding that is returned is always complete, so callers
 * can read every public field without null checks.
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
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemQuestSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View borderView;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final MVTextViewB2C descriptionTextView;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final MVTextViewB2C titleTextView;

  private ItemQuestSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull View borderView, @NonNull ImageView coverImageView,
      @NonNull MVTextViewB2C descriptionTextView, @NonNull CardView imageCardView,
      @NonNull MVTextViewB2C titleTextView) {
    this.rootView = rootView;
    this.borderView = borderView;
    this.coverImageView = coverImageView;
    this.descriptionTextView = descriptionTextView;
    this.imageCardView = imageCardView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent only supplies layout params, and attaching
    // is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_quest_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block to the throw below, with id still holding the failed
    // lookup. For example, if border_view is found but cover_image_view is not, the message names
    // cover_image_view and the last three lookups never run.
    missingId: {
      id = R.id.border_view;
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.cover_image_view;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      MVTextViewB2C descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.image_card_view;
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      MVTextViewB2C titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemQuestSearchResultBinding((ConstraintLayout) rootView, borderView,
          coverImageView, descriptionTextView, imageCardView, titleTextView);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message is
    // readable rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
