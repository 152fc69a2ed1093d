/*
 * Binds the search-result row layout to typed view references. Either inflate overload inflates
 * R.layout.item_search_result and hands the root to bind. bind casts the root to ConstraintLayout
 * and looks up the six child views by id, stopping at the first absent one. Callers that already
 * hold an inflated view can call bind directly. The fields are final, so a binding stays tied to
 * the one view tree it was built from.
 */
package com.obdavex.mva.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.meditation.R;

public final class ItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view, because bind takes it by casting rootView rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clMediaContainer;

  @NonNull
  public final CardView cvMediaCover;

  @NonNull
  public final AppCompatImageView ivMediaCover;

  @NonNull
  public final AppCompatImageView ivRemoveResult;

  @NonNull
  public final MVTextViewB2C tvMediaAuthor;

  @NonNull
  public final MVTextViewB2C tvMediaDuration;

  @NonNull
  public final MVTextViewB2C tvMediaTitle;

  private ItemSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMediaContainer, @NonNull CardView cvMediaCover,
      @NonNull AppCompatImageView ivMediaCover, @NonNull AppCompatImageView ivRemoveResult,
      @NonNull MVTextViewB2C tvMediaAuthor, @NonNull MVTextViewB2C tvMediaDuration,
      @NonNull MVTextViewB2C tvMediaTitle) {
    this.rootView = rootView;
    this.clMediaContainer = clMediaContainer;
    this.cvMediaCover = cvMediaCover;
    this.ivMediaCover = ivMediaCover;
    this.ivRemoveResult = ivRemoveResult;
    this.tvMediaAuthor = tvMediaAuthor;
    this.tvMediaDuration = tvMediaDuration;
    this.tvMediaTitle = tvMediaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes are not turned into layout params, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that the root view itself is returned rather
    // than the parent, while the parent still supplies layout params. When attachToParent is true
    // the view is added here, so parent must then be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // A break from this labeled block skips the constructor and falls through to the exception
    // below; only the path where all six lookups succeed returns from inside it.
    missingId: {
      // The root is matched by cast because findChildViewById searches only below the view it is
      // given. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // lookup runs.
      ConstraintLayout clMediaContainer = (ConstraintLayout) rootView;

      id = R.id.cvMediaCover;
      CardView cvMediaCover = ViewBindings.findChildViewById(rootView, id);
      if (cvMediaCover == null) {
        break missingId;
      }

      id = R.id.ivMediaCover;
      AppCompatImageView ivMediaCover = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaCover == null) {
        break missingId;
      }

      id = R.id.ivRemoveResult;
      AppCompatImageView ivRemoveResult = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveResult == null) {
        break missingId;
      }

      id = R.id.tvMediaAuthor;
      MVTextViewB2C tvMediaAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaAuthor == null) {
        break missingId;
      }

      id = R.id.tvMediaDuration;
      MVTextViewB2C tvMediaDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaDuration == null) {
        break missingId;
      }

      id = R.id.tvMediaTitle;
      MVTextViewB2C tvMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaTitle == null) {
        break missingId;
      }

      return new ItemSearchResultBinding((ConstraintLayout) rootView, clMediaContainer,
          cvMediaCover, ivMediaCover, ivRemoveResult, tvMediaAuthor, tvMediaDuration, tvMediaTitle);
    }
    // For example, if only ivRemoveResult is absent, id holds R.id.ivRemoveResult and
    // getResourceName yields a name of the form package:id/ivRemoveResult for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
