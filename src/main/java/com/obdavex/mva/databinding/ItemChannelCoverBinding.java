/*
 * Wraps the item_channel_cover layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Both inflate overloads end in bind, which is the only code that
 * builds an instance. bind checks each required child before calling the private constructor, so a
 * returned binding always has every field set. A missing child ends in a NullPointerException that
 * names it.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemChannelCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AspectRatioImageView channelCoverImageView;

  @NonNull
  public final MVTextViewB2C channelTitleTextView;

  /**
   * Looked up by id like the other children, so a layout variant without ivMediaLock cannot be
   * bound at all.
   */
  @NonNull
  public final AppCompatImageView ivMediaLock;

  private ItemChannelCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull AspectRatioImageView channelCoverImageView,
      @NonNull MVTextViewB2C channelTitleTextView, @NonNull AppCompatImageView ivMediaLock) {
    this.rootView = rootView;
    this.channelCoverImageView = channelCoverImageView;
    this.channelTitleTextView = channelTitleTextView;
    this.ivMediaLock = ivMediaLock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still supplies layout params.
    // Attaching is done by hand below, only when asked, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_channel_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelCoverBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported in the exception.
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the id
    // that was not found. For example, if channel_title_text_view is absent, the cover lookup
    // succeeds, the second lookup returns null, and id names the title view.
    missingId: {
      id = R.id.channel_cover_imageView;
      AspectRatioImageView channelCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (channelCoverImageView == null) {
        break missingId;
      }

      id = R.id.channel_title_text_view;
      MVTextViewB2C channelTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (channelTitleTextView == null) {
        break missingId;
      }

      id = R.id.ivMediaLock;
      AppCompatImageView ivMediaLock = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaLock == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root has another type throws
      // ClassCastException here rather than the missing-view exception.
      return new ItemChannelCoverBinding((RelativeLayout) rootView, channelCoverImageView,
          channelTitleTextView, ivMediaLock);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
