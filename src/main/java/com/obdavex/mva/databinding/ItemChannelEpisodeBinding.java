/*
 * Wraps the item_channel_episode layout, giving typed access to its root and five children found
 * by id. Callers inflate through either inflate overload or pass an existing root to bind. Each
 * path checks every child, in field order, before the private constructor runs. A RelativeLayout
 * root is assumed twice: once as rootView and once as episodeCard. The first missing child stops
 * the lookup and is named in a NullPointerException.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemChannelEpisodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView channelEpisodeCoverCardView;

  @NonNull
  public final AspectRatioImageView channelEpisodeCoverImageView;

  @NonNull
  public final MVTextViewB2C channelName;

  /**
   * Holds the same object as rootView. The card is the root itself rather than a separate child.
   */
  @NonNull
  public final RelativeLayout episodeCard;

  @NonNull
  public final AppCompatImageView ivMediaLock;

  @NonNull
  public final MVTextViewB2C nameTextView;

  private ItemChannelEpisodeBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView channelEpisodeCoverCardView,
      @NonNull AspectRatioImageView channelEpisodeCoverImageView,
      @NonNull MVTextViewB2C channelName, @NonNull RelativeLayout episodeCard,
      @NonNull AppCompatImageView ivMediaLock, @NonNull MVTextViewB2C nameTextView) {
    this.rootView = rootView;
    this.channelEpisodeCoverCardView = channelEpisodeCoverCardView;
    this.channelEpisodeCoverImageView = channelEpisodeCoverImageView;
    this.channelName = channelName;
    this.episodeCard = episodeCard;
    this.ivMediaLock = ivMediaLock;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. The view is attached below just when
    // attachToParent is true, and that case fails if parent is null.
    View root = inflater.inflate(R.layout.item_channel_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelEpisodeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first null, so when several children are
    // missing only the earliest one, starting with the card view, is reported.
    missingId: {
      id = R.id.channel_episode_cover_card_view;
      CardView channelEpisodeCoverCardView = ViewBindings.findChildViewById(rootView, id);
      if (channelEpisodeCoverCardView == null) {
        break missingId;
      }

      id = R.id.channel_episode_cover_image_view;
      AspectRatioImageView channelEpisodeCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (channelEpisodeCoverImageView == null) {
        break missingId;
      }

      id = R.id.channel_name;
      MVTextViewB2C channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      // No lookup is needed because the card is the root. The cast throws ClassCastException if
      // the inflated root is not a RelativeLayout.
      RelativeLayout episodeCard = (RelativeLayout) rootView;

      id = R.id.ivMediaLock;
      AppCompatImageView ivMediaLock = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaLock == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      MVTextViewB2C nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views, which keeps the @NonNull
      // promise on every field.
      return new ItemChannelEpisodeBinding((RelativeLayout) rootView, channelEpisodeCoverCardView,
          channelEpisodeCoverImageView, channelName, episodeCard, ivMediaLock, nameTextView);
    }
    // id still holds the value of the failed lookup, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
