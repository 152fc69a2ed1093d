/*
 * Binds the views of the item_toc_resource layout, a LinearLayout root, to typed final fields. The
 * inflate overloads build the tree and pass its root to bind. bind looks up five children in a
 * fixed order and throws naming the first one that is absent. Only after all five are found does
 * it cast the root and build the instance.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemTocResourceBinding implements ViewBinding {
  /**
   * Is exposed only through getRoot; unlike the card layouts, no public field also refers to the
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView resourceCard;

  @NonNull
  public final ShapeableImageView resourceImage;

  @NonNull
  public final MVTextViewB2C resourceSize;

  @NonNull
  public final MVTextViewB2C resourceSubtitle;

  @NonNull
  public final MVTextViewB2C resourceTitle;

  private ItemTocResourceBinding(@NonNull LinearLayout rootView, @NonNull CardView resourceCard,
      @NonNull ShapeableImageView resourceImage, @NonNull MVTextViewB2C resourceSize,
      @NonNull MVTextViewB2C resourceSubtitle, @NonNull MVTextViewB2C resourceTitle) {
    this.rootView = rootView;
    this.resourceCard = resourceCard;
    this.resourceImage = resourceImage;
    this.resourceSize = resourceSize;
    this.resourceSubtitle = resourceSubtitle;
    this.resourceTitle = resourceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTocResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTocResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root and not the
    // parent, while a non-null parent still supplies layout params. The explicit addView then
    // attaches the root when asked, and it requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_toc_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTocResourceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a failed lookup leaves id naming the
      // view that was missing. Because the subtrees of all children are searched, resource_image
      // can be nested inside resource_card or placed beside it.
      id = R.id.resource_card;
      CardView resourceCard = ViewBindings.findChildViewById(rootView, id);
      if (resourceCard == null) {
        break missingId;
      }

      id = R.id.resource_image;
      ShapeableImageView resourceImage = ViewBindings.findChildViewById(rootView, id);
      if (resourceImage == null) {
        break missingId;
      }

      id = R.id.resource_size;
      MVTextViewB2C resourceSize = ViewBindings.findChildViewById(rootView, id);
      if (resourceSize == null) {
        break missingId;
      }

      id = R.id.resource_subtitle;
      MVTextViewB2C resourceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (resourceSubtitle == null) {
        break missingId;
      }

      id = R.id.resource_title;
      MVTextViewB2C resourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (resourceTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups succeed, so a root of the wrong type
      // that also lacks children reports the missing id first.
      return new ItemTocResourceBinding((LinearLayout) rootView, resourceCard, resourceImage,
          resourceSize, resourceSubtitle, resourceTitle);
    }
    // For example, if resource_size is absent, the lookups stop there, and resource_subtitle and
    // resource_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
