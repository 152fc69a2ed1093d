/*
 * Binds the news feed layout's views to typed fields so callers reach them without repeated
 * lookups. inflate builds the view tree from the layout and hands its root to bind. bind finds
 * each required child by id in a fixed order, wraps the included shimmer view in its own binding,
 * and builds one immutable holder. A missing view ends binding with an exception that names it,
 * and getRoot returns the same root that bind received.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

/**
 * Every field is final and set once in the private constructor, so an instance only exists once
 * the root and all six child views were found.
 */
@SuppressWarnings("all")
public final class FragmentNewsFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView birdView;

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final Group noContentGroup;

  @NonNull
  public final MVTextViewB2C noContentSubtitle;

  @NonNull
  public final MVTextViewB2C noContentTitle;

  /**
   * Holds a nested binding for the included shimmer layout rather than a plain view, so that
   * layout's parts are reached through this field.
   */
  @NonNull
  public final NewsCardShimmerBinding shimmerLayout;

  private FragmentNewsFeedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView birdView,
      @NonNull RecyclerView contentRv, @NonNull Group noContentGroup,
      @NonNull MVTextViewB2C noContentSubtitle, @NonNull MVTextViewB2C noContentTitle,
      @NonNull NewsCardShimmerBinding shimmerLayout) {
    this.rootView = rootView;
    this.birdView = birdView;
    this.contentRv = contentRv;
    this.noContentGroup = noContentGroup;
    this.noContentSubtitle = noContentSubtitle;
    this.noContentTitle = noContentTitle;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout parameters, then adds the root
   * itself when asked; attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsFeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bird_view;
      ImageView birdView = ViewBindings.findChildViewById(rootView, id);
      if (birdView == null) {
        break missingId;
      }

      id = R.id.content_rv;
      RecyclerView contentRv = ViewBindings.findChildViewById(rootView, id);
      if (contentRv == null) {
        break missingId;
      }

      id = R.id.no_content_group;
      Group noContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (noContentGroup == null) {
        break missingId;
      }

      id = R.id.no_content_subtitle;
      MVTextViewB2C noContentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (noContentSubtitle == null) {
        break missingId;
      }

      id = R.id.no_content_title;
      MVTextViewB2C noContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (noContentTitle == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // Hands the found view to NewsCardShimmerBinding.bind, so any check of the included layout's
      // children happens there, only after every earlier lookup here succeeded.
      NewsCardShimmerBinding binding_shimmerLayout = NewsCardShimmerBinding.bind(shimmerLayout);

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type fails
      // here with ClassCastException rather than the missing-view message.
      return new FragmentNewsFeedBinding((ConstraintLayout) rootView, birdView, contentRv,
          noContentGroup, noContentSubtitle, noContentTitle, binding_shimmerLayout);
    }
    // id holds the last lookup attempted, so the message names the first missing view in lookup
    // order, e.g. "Missing required view with ID: com.obdavex.mva:id/content_rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
