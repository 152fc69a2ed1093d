/*
 * Wraps the item_channel_video layout, a ConstraintLayout root with a card, image, play icon, lock
 * icon, two guidelines and three text views. Both inflate overloads create the tree and pass it to
 * bind. bind resolves ten children by id in field order. It reuses the root as videoItemLayout and
 * builds the binding only when all lookups succeed. The first child not found is reported through
 * a NullPointerException that carries its resource name.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemChannelVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final MVTextViewB2C channelSourceTextView;

  @NonNull
  public final MVTextViewB2C channelTitleTextView;

  @NonNull
  public final AspectRatioImageView channelVideoImageView;

  /**
   * Guidelines are layout helpers for ConstraintLayout, yet they are still required here. A layout
   * that drops either one fails to bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final AppCompatImageView ivMediaLock;

  @NonNull
  public final ImageView playImageView;

  /**
   * The same object as rootView, exposed under the layout's own root id.
   */
  @NonNull
  public final ConstraintLayout videoItemLayout;

  @NonNull
  public final MVTextViewB2C videoLengthTextView;

  private ItemChannelVideoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull MVTextViewB2C channelSourceTextView, @NonNull MVTextViewB2C channelTitleTextView,
      @NonNull AspectRatioImageView channelVideoImageView, @NonNull Guideline guideline,
      @NonNull Guideline guidelineEnd, @NonNull AppCompatImageView ivMediaLock,
      @NonNull ImageView playImageView, @NonNull ConstraintLayout videoItemLayout,
      @NonNull MVTextViewB2C videoLengthTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.channelSourceTextView = channelSourceTextView;
    this.channelTitleTextView = channelTitleTextView;
    this.channelVideoImageView = channelVideoImageView;
    this.guideline = guideline;
    this.guidelineEnd = guidelineEnd;
    this.ivMediaLock = ivMediaLock;
    this.playImageView = playImageView;
    this.videoItemLayout = videoItemLayout;
    this.videoLengthTextView = videoLengthTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the view is added to it below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_channel_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelVideoBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported in the exception.
    int id;
    // Every failed lookup exits the block with id set to the view just searched for. For example,
    // if guidelineEnd is absent, the six earlier lookups pass, and the message names guidelineEnd
    // rather than any later view.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.channel_source_text_view;
      MVTextViewB2C channelSourceTextView = ViewBindings.findChildViewById(rootView, id);
      if (channelSourceTextView == null) {
        break missingId;
      }

      id = R.id.channel_title_text_view;
      MVTextViewB2C channelTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (channelTitleTextView == null) {
        break missingId;
      }

      id = R.id.channel_video_image_view;
      AspectRatioImageView channelVideoImageView = ViewBindings.findChildViewById(rootView, id);
      if (channelVideoImageView == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Guideline is a View subclass, so the same child lookup that finds widgets also finds it.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.ivMediaLock;
      AppCompatImageView ivMediaLock = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaLock == null) {
        break missingId;
      }

      id = R.id.play_image_view;
      ImageView playImageView = ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      // Taken from the root without a lookup. The cast throws ClassCastException when the root is
      // not a ConstraintLayout, before video_length_text_view is checked.
      ConstraintLayout videoItemLayout = (ConstraintLayout) rootView;

      id = R.id.video_length_text_view;
      MVTextViewB2C videoLengthTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoLengthTextView == null) {
        break missingId;
      }

      // Reached only after all ten children are non-null, which keeps the @NonNull promise on
      // every field.
      return new ItemChannelVideoBinding((ConstraintLayout) rootView, cardView,
          channelSourceTextView, channelTitleTextView, channelVideoImageView, guideline,
          guidelineEnd, ivMediaLock, playImageView, videoItemLayout, videoLengthTextView);
    }
    // Resolving the name here, not up front, avoids a resource lookup when binding succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
