/*
 * Wraps the item_channel_series layout, whose LinearLayout root holds a card, a lock icon, an
 * image and a title. inflate creates the view tree and hands it to bind. bind finds each required
 * child by id and fails fast with a NullPointerException naming the first one missing. The root is
 * exposed both as rootView and as channelSeriesLayout.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemChannelSeriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView channelSeriesCardView;

  /**
   * Refers to the root LinearLayout itself, not to a nested layout.
   */
  @NonNull
  public final LinearLayout channelSeriesLayout;

  @NonNull
  public final AppCompatImageView ivMediaLock;

  @NonNull
  public final AspectRatioImageView seriesImageView;

  @NonNull
  public final MVTextViewB2C seriesTitleTextView;

  private ItemChannelSeriesBinding(@NonNull LinearLayout rootView,
      @NonNull CardView channelSeriesCardView, @NonNull LinearLayout channelSeriesLayout,
      @NonNull AppCompatImageView ivMediaLock, @NonNull AspectRatioImageView seriesImageView,
      @NonNull MVTextViewB2C seriesTitleTextView) {
    this.rootView = rootView;
    this.channelSeriesCardView = channelSeriesCardView;
    this.channelSeriesLayout = channelSeriesLayout;
    this.ivMediaLock = ivMediaLock;
    this.seriesImageView = seriesImageView;
    this.seriesTitleTextView = seriesTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attachment is manual and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_channel_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelSeriesBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported in the exception.
    int id;
    // Leaving the block early keeps id at the lookup that failed. For example, a layout without
    // series_image_view exits after the card and lock lookups succeed, and the exception names
    // series_image_view.
    missingId: {
      id = R.id.channel_series_card_view;
      CardView channelSeriesCardView = ViewBindings.findChildViewById(rootView, id);
      if (channelSeriesCardView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException before the remaining lookups.
      LinearLayout channelSeriesLayout = (LinearLayout) rootView;

      id = R.id.ivMediaLock;
      AppCompatImageView ivMediaLock = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaLock == null) {
        break missingId;
      }

      id = R.id.series_image_view;
      AspectRatioImageView seriesImageView = ViewBindings.findChildViewById(rootView, id);
      if (seriesImageView == null) {
        break missingId;
      }

      id = R.id.series_title_text_view;
      MVTextViewB2C seriesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (seriesTitleTextView == null) {
        break missingId;
      }

      // The same root reference fills both rootView and channelSeriesLayout.
      return new ItemChannelSeriesBinding((LinearLayout) rootView, channelSeriesCardView,
          channelSeriesLayout, ivMediaLock, seriesImageView, seriesTitleTextView);
    }
    // Converts the stored id into its resource name so the error shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
