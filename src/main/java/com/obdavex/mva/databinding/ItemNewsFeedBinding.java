/*
 * Binds the news-feed item layout, whose root is a CardView, to typed fields for its description,
 * domain, image, read indicator and title views. The inflate overloads both end in bind, which
 * looks up the five children in field order. It stops at the first one that is absent and reports
 * it by resource name in a NullPointerException. readIndicator is typed as a plain View, so any
 * widget carrying that id satisfies its lookup. The text and image lookups also require the
 * matching widget type.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemNewsFeedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MVTextViewB2C descriptionView;

  @NonNull
  public final MVTextViewB2C domainView;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as plain View, so the binding places no requirement on which widget the layout uses for
   * this id.
   */
  @NonNull
  public final View readIndicator;

  @NonNull
  public final MVTextViewB2C titleView;

  private ItemNewsFeedBinding(@NonNull CardView rootView, @NonNull MVTextViewB2C descriptionView,
      @NonNull MVTextViewB2C domainView, @NonNull ImageView imageView,
      @NonNull View readIndicator, @NonNull MVTextViewB2C titleView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.domainView = domainView;
    this.imageView = imageView;
    this.readIndicator = readIndicator;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the inflater returns the
    // root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_news_feed, parent, false);
    if (attachToParent) {
      // Requires a non-null parent in this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsFeedBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; after a break it identifies the first missing view.
    int id;
    missingId: {
      id = R.id.description_view;
      MVTextViewB2C descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.domain_view;
      MVTextViewB2C domainView = ViewBindings.findChildViewById(rootView, id);
      if (domainView == null) {
        break missingId;
      }

      id = R.id.image_view;
      // Assigning the generic result to ImageView casts it, so a non-ImageView with this id throws
      // ClassCastException.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.read_indicator;
      View readIndicator = ViewBindings.findChildViewById(rootView, id);
      if (readIndicator == null) {
        break missingId;
      }

      id = R.id.title_view;
      MVTextViewB2C titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The layout root must be a CardView for this cast to succeed.
      return new ItemNewsFeedBinding((CardView) rootView, descriptionView, domainView, imageView,
          readIndicator, titleView);
    }
    // The message uses the resource name rather than the raw integer, so the missing view can be
    // identified by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
