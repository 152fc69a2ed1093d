/*
 * Binds the recommendation-card layout to typed fields for its author, cover, description,
 * enrolled count and name views, plus the root layout exposed again as container. Both inflate
 * overloads reach bind, which checks five child ids in field order. It breaks out at the first one
 * not found and throws with that id's resource name. The object is built only when every lookup
 * succeeds, so each public field is non-null after construction. container and getRoot return the
 * same view object.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemMlRecommendationCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVTextViewB2C authorTv;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeableImageView coverIv;

  @NonNull
  public final MVTextViewB2C description;

  @NonNull
  public final MVTextViewB2C enrolledTv;

  @NonNull
  public final MVTextViewB2C nameTv;

  private ItemMlRecommendationCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVTextViewB2C authorTv, @NonNull ConstraintLayout container,
      @NonNull ShapeableImageView coverIv, @NonNull MVTextViewB2C description,
      @NonNull MVTextViewB2C enrolledTv, @NonNull MVTextViewB2C nameTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.container = container;
    this.coverIv = coverIv;
    this.description = description;
    this.enrolledTv = enrolledTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMlRecommendationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to add the root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMlRecommendationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added manually if requested, so both paths hand the
    // same root view to bind.
    View root = inflater.inflate(R.layout.item_ml_recommendation_card, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMlRecommendationCardBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error message after the labeled block reports the first id
    // that was missing.
    int id;
    missingId: {
      id = R.id.author_tv;
      MVTextViewB2C authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      // container is not looked up by id; it is the root itself, which the child-only lookup would
      // not match. The cast also requires the root to be a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.cover_iv;
      ShapeableImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.description;
      MVTextViewB2C description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.enrolled_tv;
      MVTextViewB2C enrolledTv = ViewBindings.findChildViewById(rootView, id);
      if (enrolledTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      MVTextViewB2C nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null values.
      return new ItemMlRecommendationCardBinding((ConstraintLayout) rootView, authorTv, container,
          coverIv, description, enrolledTv, nameTv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
