/*
 * Binds the placeholder version of the on-ramp quest card, whose root is a CardView, to fields
 * named after the real card's views plus outcomes1 and outcomes2. Every child field is a plain
 * View, so bind checks only that each id exists and not which widget carries it. bind looks up the
 * eight ids in field order and breaks out at the first one that is absent. It then throws a
 * NullPointerException naming that id. Both inflate overloads end in bind, and container is the
 * root itself.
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

import com.obdavex.mva.R;

public final class ItemOnRampQuestCardShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Plain View despite its name; no text-view type is required of the placeholder at this id.
   */
  @NonNull
  public final View authorNameTextView;

  /**
   * The same CardView as the root, taken by cast rather than by id lookup.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final View divider;

  /**
   * outcomes1 and outcomes2 are separate ids, both required, each with its own lookup.
   */
  @NonNull
  public final View outcomes1;

  @NonNull
  public final View outcomes2;

  @NonNull
  public final View outcomesTitle;

  @NonNull
  public final View questCoverImageView;

  @NonNull
  public final View questNameTextView;

  @NonNull
  public final View studentCountTextView;

  private ItemOnRampQuestCardShimmerBinding(@NonNull CardView rootView,
      @NonNull View authorNameTextView, @NonNull CardView container, @NonNull View divider,
      @NonNull View outcomes1, @NonNull View outcomes2, @NonNull View outcomesTitle,
      @NonNull View questCoverImageView, @NonNull View questNameTextView,
      @NonNull View studentCountTextView) {
    this.rootView = rootView;
    this.authorNameTextView = authorNameTextView;
    this.container = container;
    this.divider = divider;
    this.outcomes1 = outcomes1;
    this.outcomes2 = outcomes2;
    this.outcomesTitle = outcomesTitle;
    this.questCoverImageView = questCoverImageView;
    this.questNameTextView = questNameTextView;
    this.studentCountTextView = studentCountTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnRampQuestCardShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnRampQuestCardShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when requested, it is attached by the following branch so bind always
    // receives the root itself.
    View root = inflater.inflate(R.layout.item_on_ramp_quest_card_shimmer, parent, false);
    // This branch needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnRampQuestCardShimmerBinding bind(@NonNull View rootView) {
    // Overwritten before each of the eight lookups, so after a break it names the first missing
    // id.
    int id;
    missingId: {
      id = R.id.author_name_text_view;
      // With View as the target type, the generic lookup accepts any view under this id; only a
      // null result counts as a failure.
      View authorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (authorNameTextView == null) {
        break missingId;
      }

      // Requires the layout root to be a CardView; any other root type throws ClassCastException
      // here, before the remaining ids are checked.
      CardView container = (CardView) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.outcomes1;
      View outcomes1 = ViewBindings.findChildViewById(rootView, id);
      if (outcomes1 == null) {
        break missingId;
      }

      id = R.id.outcomes2;
      View outcomes2 = ViewBindings.findChildViewById(rootView, id);
      if (outcomes2 == null) {
        break missingId;
      }

      id = R.id.outcomes_title;
      View outcomesTitle = ViewBindings.findChildViewById(rootView, id);
      if (outcomesTitle == null) {
        break missingId;
      }

      id = R.id.quest_cover_image_view;
      View questCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (questCoverImageView == null) {
        break missingId;
      }

      id = R.id.quest_name_text_view;
      View questNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (questNameTextView == null) {
        break missingId;
      }

      id = R.id.student_count_text_view;
      View studentCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (studentCountTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root is cast again for the rootView
      // field.
      return new ItemOnRampQuestCardShimmerBinding((CardView) rootView, authorNameTextView,
          container, divider, outcomes1, outcomes2, outcomesTitle, questCoverImageView,
          questNameTextView, studentCountTextView);
    }
    // The id left in place by the break becomes a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
