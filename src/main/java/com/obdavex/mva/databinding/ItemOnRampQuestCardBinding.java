/*
 * Binds the on-ramp quest card layout to typed fields for author name, divider, outcomes list and
 * title, cover image, quest name and student count, plus container, which is the root layout
 * itself. Both inflate overloads route through bind. bind looks up the seven child ids in field
 * order and stops at the first one that is absent. It then throws a NullPointerException carrying
 * that id's resource name. Each lookup also requires the declared widget type, so a view of the
 * wrong class throws a ClassCastException instead.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemOnRampQuestCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVTextViewB2C authorNameTextView;

  /**
   * Refers to the same ConstraintLayout returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  /**
   * RecyclerView inside the card; this binding only exposes it.
   */
  @NonNull
  public final RecyclerView outcomesRv;

  @NonNull
  public final MVTextViewB2C outcomesTitle;

  @NonNull
  public final ShapeableImageView questCoverImageView;

  @NonNull
  public final MVTextViewB2C questNameTextView;

  @NonNull
  public final MVTextViewB2C studentCountTextView;

  private ItemOnRampQuestCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVTextViewB2C authorNameTextView, @NonNull ConstraintLayout container,
      @NonNull View divider, @NonNull RecyclerView outcomesRv,
      @NonNull MVTextViewB2C outcomesTitle, @NonNull ShapeableImageView questCoverImageView,
      @NonNull MVTextViewB2C questNameTextView, @NonNull MVTextViewB2C studentCountTextView) {
    this.rootView = rootView;
    this.authorNameTextView = authorNameTextView;
    this.container = container;
    this.divider = divider;
    this.outcomesRv = outcomesRv;
    this.outcomesTitle = outcomesTitle;
    this.questCoverImageView = questCoverImageView;
    this.questNameTextView = questNameTextView;
    this.studentCountTextView = studentCountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnRampQuestCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the caller must add the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnRampQuestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params during inflation; attaching happens only in the
    // branch below.
    View root = inflater.inflate(R.layout.item_on_ramp_quest_card, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnRampQuestCardBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; on a break it identifies the first view that was not
    // found, in field order.
    int id;
    missingId: {
      id = R.id.author_name_text_view;
      MVTextViewB2C authorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (authorNameTextView == null) {
        break missingId;
      }

      // Taken by casting the root instead of searching by id, because the child lookup does not
      // match the root view itself.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.outcomes_rv;
      // Assigning to RecyclerView casts the generic result, so the layout must use a RecyclerView,
      // or a subclass, for this id.
      RecyclerView outcomesRv = ViewBindings.findChildViewById(rootView, id);
      if (outcomesRv == null) {
        break missingId;
      }

      id = R.id.outcomes_title;
      MVTextViewB2C outcomesTitle = ViewBindings.findChildViewById(rootView, id);
      if (outcomesTitle == null) {
        break missingId;
      }

      id = R.id.quest_cover_image_view;
      // Must be a ShapeableImageView or a subclass; a plain ImageView with this id would throw on
      // assignment.
      ShapeableImageView questCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (questCoverImageView == null) {
        break missingId;
      }

      id = R.id.quest_name_text_view;
      MVTextViewB2C questNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (questNameTextView == null) {
        break missingId;
      }

      id = R.id.student_count_text_view;
      MVTextViewB2C studentCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (studentCountTextView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so no field passed to the constructor is
      // null.
      return new ItemOnRampQuestCardBinding((ConstraintLayout) rootView, authorNameTextView,
          container, divider, outcomesRv, outcomesTitle, questCoverImageView, questNameTextView,
          studentCountTextView);
    }
    // The resource name of the missing id forms the exception message, for example a name ending
    // in divider if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
