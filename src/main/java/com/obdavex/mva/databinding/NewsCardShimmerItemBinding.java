/*
 * Wraps the news card shimmer item layout, a CardView holding four children typed only as View:
 * description, domain, image_view and title. inflate builds the layout and passes its root to
 * bind. bind looks up each child under the root and builds the binding only when all four are
 * found; otherwise it throws with the name of the first missing one. Because the fields are plain
 * View, any view type in the layout satisfies them.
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

public final class NewsCardShimmerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View description;

  @NonNull
  public final View domain;

  @NonNull
  public final View imageView;

  @NonNull
  public final View title;

  private NewsCardShimmerItemBinding(@NonNull CardView rootView, @NonNull View description,
      @NonNull View domain, @NonNull View imageView, @NonNull View title) {
    this.rootView = rootView;
    this.description = description;
    this.domain = domain;
    this.imageView = imageView;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsCardShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCardShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent afterwards, so the binding's root is the
    // card itself. A parent, when given, supplies layout params, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.news_card_shimmer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsCardShimmerItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names it.
    int id;
    missingId: {
      id = R.id.description;
      View description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.domain;
      View domain = ViewBindings.findChildViewById(rootView, id);
      if (domain == null) {
        break missingId;
      }

      id = R.id.image_view;
      View imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast happens only after all four lookups succeed, so a root that is not a CardView
      // throws ClassCastException rather than the missing-view error.
      return new NewsCardShimmerItemBinding((CardView) rootView, description, domain, imageView,
          title);
    }
    // Example: with domain absent, the break leaves id at R.id.domain, so the message ends in
    // id/domain even if title is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
