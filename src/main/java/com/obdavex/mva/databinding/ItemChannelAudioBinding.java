/*
 * Wraps the channel audio item layout, a RelativeLayout root holding a card, cover image, title
 * and source texts, a lock icon, a play icon and a title frame. The inflate overloads inflate
 * without attaching, add the root to the parent when asked, and then call bind. bind first treats
 * the root itself as the audio item layout, then finds the other eight views by id in a fixed
 * order. The first one that is absent ends the search with an exception naming that id, so a
 * returned binding always has all ten fields set.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

/**
 * Every child field is final and assigned once, in the constructor, from views found in a single
 * bind pass.
 */
public final class ItemChannelAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout audioItemLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AspectRatioImageView channelAudioImageView;

  @NonNull
  public final MVTextViewB2C channelSourceTextView;

  @NonNull
  public final MVTextViewB2C channelTitleTextView;

  @NonNull
  public final MVTextViewB2C invisibleChannelTitleTextView;

  @NonNull
  public final AppCompatImageView ivMediaLock;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final FrameLayout titleLayout;

  private ItemChannelAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout audioItemLayout, @NonNull CardView cardView,
      @NonNull AspectRatioImageView channelAudioImageView,
      @NonNull MVTextViewB2C channelSourceTextView, @NonNull MVTextViewB2C channelTitleTextView,
      @NonNull MVTextViewB2C invisibleChannelTitleTextView, @NonNull AppCompatImageView ivMediaLock,
      @NonNull ImageView playImageView, @NonNull FrameLayout titleLayout) {
    this.rootView = rootView;
    this.audioItemLayout = audioItemLayout;
    this.cardView = cardView;
    this.channelAudioImageView = channelAudioImageView;
    this.channelSourceTextView = channelSourceTextView;
    this.channelTitleTextView = channelTitleTextView;
    this.invisibleChannelTitleTextView = invisibleChannelTitleTextView;
    this.ivMediaLock = ivMediaLock;
    this.playImageView = playImageView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_channel_audio, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelAudioBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException before any child id is checked.
    RelativeLayout audioItemLayout = (RelativeLayout) rootView;

    int id;
    // Leaving this labelled block with break carries the failing id to the resource-name lookup
    // after it.
    missingId: {
      id = R.id.cardView;
      // Lookups stop at the first miss; if cardView and play_image_view are both absent, only
      // cardView is reported.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.channel_audio_image_view;
      AspectRatioImageView channelAudioImageView = ViewBindings.findChildViewById(rootView, id);
      if (channelAudioImageView == null) {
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

      // The hidden title text view is required like the visible one; a layout that leaves it out
      // fails here.
      id = R.id.invisible_channel_title_text_view;
      MVTextViewB2C invisibleChannelTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (invisibleChannelTitleTextView == null) {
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

      id = R.id.title_layout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // audioItemLayout and the root argument are the same view, so getRoot and audioItemLayout
      // return one object.
      return new ItemChannelAudioBinding((RelativeLayout) rootView, audioItemLayout, cardView,
          channelAudioImageView, channelSourceTextView, channelTitleTextView,
          invisibleChannelTitleTextView, ivMediaLock, playImageView, titleLayout);
    }
    // getResourceName turns the numeric id back into its package:type/name form, e.g.
    // com.obdavex.mva:id/ivMediaLock when the lock icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException instead of returning a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
