/*
 * Wraps the news feed menu item layout: a FrameLayout root with an ImageView and a TextView named
 * tvCount. inflate builds the layout and hands the root to bind. bind finds both children by id,
 * in that order, and throws a NullPointerException naming the first absent one. Only when both
 * exist does it cast the root and build the binding.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;

public final class NewsFeedMenuItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvCount;

  private NewsFeedMenuItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFeedMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFeedMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added afterwards, so the returned binding always
    // wraps the new FrameLayout. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.news_feed_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFeedMenuItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names it.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new NewsFeedMenuItemBinding((FrameLayout) rootView, imageView, tvCount);
    }
    // Example: if imageView is found but tvCount is not, id still holds R.id.tvCount and the
    // message ends in id/tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
