/*
 * Wraps the inflated quest-card layout so callers get typed references to its author, cover, rank
 * and title views without repeated lookups. Both inflate overloads end in the three-argument one,
 * which inflates the layout and passes the root to bind. bind looks up each child by id in a fixed
 * order and constructs the binding only when all four are found. Otherwise it throws with the
 * resource name of the first missing id, so a layout that drops or renames one of these views
 * fails at bind time.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemLocationQuestCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVTextViewB2C author;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final TextView rank;

  @NonNull
  public final MVTextViewB2C title;

  private ItemLocationQuestCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVTextViewB2C author, @NonNull ShapeableImageView cover, @NonNull TextView rank,
      @NonNull MVTextViewB2C title) {
    this.rootView = rootView;
    this.author = author;
    this.cover = cover;
    this.rank = rank;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationQuestCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationQuestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params from
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_location_quest_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationQuestCardBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.author;
      // The generic lookup result is cast to MVTextViewB2C on assignment, so a view of another
      // type under this id throws ClassCastException instead of breaking out.
      MVTextViewB2C author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.cover;
      ShapeableImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.title;
      MVTextViewB2C title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemLocationQuestCardBinding((ConstraintLayout) rootView, author, cover, rank,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
