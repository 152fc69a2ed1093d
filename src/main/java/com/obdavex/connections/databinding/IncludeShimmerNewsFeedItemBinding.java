/*
 * Binds the shimmer placeholder for a news feed item: a ConstraintLayout root with one ImageView
 * and four MVTextViewB2C views. inflate builds the tree from
 * R.layout.include_shimmer_news_feed_item and passes it to bind. bind finds the five children by
 * id in a fixed order and either wraps them with the root or throws a NullPointerException naming
 * the first absent id.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class IncludeShimmerNewsFeedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatImage;

  @NonNull
  public final MVTextViewB2C postStatus;

  @NonNull
  public final MVTextViewB2C postText;

  @NonNull
  public final MVTextViewB2C postTitle;

  @NonNull
  public final MVTextViewB2C userName;

  /**
   * Reached only from bind, once all five lookups have succeeded.
   */
  private IncludeShimmerNewsFeedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatImage, @NonNull MVTextViewB2C postStatus,
      @NonNull MVTextViewB2C postText, @NonNull MVTextViewB2C postTitle,
      @NonNull MVTextViewB2C userName) {
    this.rootView = rootView;
    this.chatImage = chatImage;
    this.postStatus = postStatus;
    this.postText = postText;
    this.postTitle = postTitle;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShimmerNewsFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is returned detached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShimmerNewsFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but attaching later lets the root's layout attributes be resolved
    // for that parent; attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_shimmer_news_feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShimmerNewsFeedItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id.
    int id;
    // id is assigned before each lookup, so after a break it holds the id that failed. For
    // example, if postText is missing, chatImage and postStatus pass and the message names
    // postText.
    missingId: {
      id = R.id.chatImage;
      ImageView chatImage = ViewBindings.findChildViewById(rootView, id);
      if (chatImage == null) {
        break missingId;
      }

      id = R.id.postStatus;
      MVTextViewB2C postStatus = ViewBindings.findChildViewById(rootView, id);
      if (postStatus == null) {
        break missingId;
      }

      id = R.id.postText;
      MVTextViewB2C postText = ViewBindings.findChildViewById(rootView, id);
      if (postText == null) {
        break missingId;
      }

      id = R.id.postTitle;
      MVTextViewB2C postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      id = R.id.userName;
      MVTextViewB2C userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all five children are found, so a missing
      // child is reported first.
      return new IncludeShimmerNewsFeedItemBinding((ConstraintLayout) rootView, chatImage,
          postStatus, postText, postTitle, userName);
    }
    // getResourceName gives the readable package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
