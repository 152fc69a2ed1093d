/*
 * Binds the channel details screen: a NestedScrollView root with twenty child views, namely a
 * cover image, four RecyclerView lists, header and see-all texts, five ConstraintLayout Group
 * helpers, dividers and plain views. Both inflate overloads funnel into bind, which resolves every
 * child by id in a fixed order. It creates the binding only when all twenty exist, and the first
 * absent id stops the search and is reported in a NullPointerException. Callers then read the
 * public fields and place the tree through getRoot.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ChannelDetailsLayoutBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView; bind enforces this with a cast that runs after all twenty lookups.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MVTextViewB2C allSeriesHeaderTextView;

  /**
   * A ConstraintLayout Group is found by id like any other view; it is a helper that applies its
   * visibility to the views it references, and that list of views is set in the layout, not here.
   */
  @NonNull
  public final Group categoriesGroup;

  @NonNull
  public final MVTextViewB2C categoriesHeaderTextView;

  /**
   * Each of the four RecyclerView fields is only located here; adapters and layout managers are
   * not set by this class.
   */
  @NonNull
  public final RecyclerView categoriesRecyclerView;

  /**
   * AspectRatioImageView comes from a different package than the MVTextViewB2C views, but it is
   * located the same way and cast by its declared type.
   */
  @NonNull
  public final AspectRatioImageView channelCoverImageView;

  @NonNull
  public final Group continueLearningGroup;

  @NonNull
  public final RecyclerView continueLearningRecyclerView;

  @NonNull
  public final MVTextViewB2C continueLearningTextView;

  @NonNull
  public final Group coverImageGroup;

  /**
   * dimmerView, divider2, divider3 and view are typed as plain View, so any widget class under
   * those ids is accepted and only absence can fail them.
   */
  @NonNull
  public final View dimmerView;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final Group newEpisodesGroup;

  @NonNull
  public final RecyclerView newEpisodesRecyclerView;

  @NonNull
  public final MVTextViewB2C newEpisodesTextView;

  /**
   * Uses the id see_all_imageView, the same id that CategoryQuestViewSeeAllBinding looks up; each
   * lookup searches only below its own root, so the two layouts do not interfere.
   */
  @NonNull
  public final ImageView seeAllImageView;

  @NonNull
  public final MVTextViewB2C seeAllTextView;

  @NonNull
  public final Group seriesGroup;

  @NonNull
  public final RecyclerView seriesRecyclerView;

  @NonNull
  public final View view;

  /**
   * Only bind calls this private constructor, so every instance holds twenty non-null views found
   * under one root.
   */
  private ChannelDetailsLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull MVTextViewB2C allSeriesHeaderTextView, @NonNull Group categoriesGroup,
      @NonNull MVTextViewB2C categoriesHeaderTextView, @NonNull RecyclerView categoriesRecyclerView,
      @NonNull AspectRatioImageView channelCoverImageView, @NonNull Group continueLearningGroup,
      @NonNull RecyclerView continueLearningRecyclerView,
      @NonNull MVTextViewB2C continueLearningTextView, @NonNull Group coverImageGroup,
      @NonNull View dimmerView, @NonNull View divider2, @NonNull View divider3,
      @NonNull Group newEpisodesGroup, @NonNull RecyclerView newEpisodesRecyclerView,
      @NonNull MVTextViewB2C newEpisodesTextView, @NonNull ImageView seeAllImageView,
      @NonNull MVTextViewB2C seeAllTextView, @NonNull Group seriesGroup,
      @NonNull RecyclerView seriesRecyclerView, @NonNull View view) {
    this.rootView = rootView;
    this.allSeriesHeaderTextView = allSeriesHeaderTextView;
    this.categoriesGroup = categoriesGroup;
    this.categoriesHeaderTextView = categoriesHeaderTextView;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.channelCoverImageView = channelCoverImageView;
    this.continueLearningGroup = continueLearningGroup;
    this.continueLearningRecyclerView = continueLearningRecyclerView;
    this.continueLearningTextView = continueLearningTextView;
    this.coverImageGroup = coverImageGroup;
    this.dimmerView = dimmerView;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.newEpisodesGroup = newEpisodesGroup;
    this.newEpisodesRecyclerView = newEpisodesRecyclerView;
    this.newEpisodesTextView = newEpisodesTextView;
    this.seeAllImageView = seeAllImageView;
    this.seeAllTextView = seeAllTextView;
    this.seriesGroup = seriesGroup;
    this.seriesRecyclerView = seriesRecyclerView;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params; the add is done below on
    // request.
    View root = inflater.inflate(R.layout.channel_details_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelDetailsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in alphabetical order of field name, and that order decides what is
    // reported: if divider2 and divider3 are both missing, the message names divider2 and divider3
    // is never searched.
    missingId: {
      id = R.id.all_series_header_text_view;
      MVTextViewB2C allSeriesHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (allSeriesHeaderTextView == null) {
        break missingId;
      }

      id = R.id.categories_group;
      Group categoriesGroup = ViewBindings.findChildViewById(rootView, id);
      if (categoriesGroup == null) {
        break missingId;
      }

      id = R.id.categories_header_text_view;
      MVTextViewB2C categoriesHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesHeaderTextView == null) {
        break missingId;
      }

      id = R.id.categories_recycler_view;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.channel_cover_imageView;
      // The declared type fixes the generic result of findChildViewById, so a view of another
      // class under this id throws ClassCastException at this assignment rather than the
      // missing-view error.
      AspectRatioImageView channelCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (channelCoverImageView == null) {
        break missingId;
      }

      id = R.id.continue_learning_group;
      Group continueLearningGroup = ViewBindings.findChildViewById(rootView, id);
      if (continueLearningGroup == null) {
        break missingId;
      }

      id = R.id.continue_learning_recyclerView;
      RecyclerView continueLearningRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (continueLearningRecyclerView == null) {
        break missingId;
      }

      id = R.id.continue_learning_text_view;
      MVTextViewB2C continueLearningTextView = ViewBindings.findChildViewById(rootView, id);
      if (continueLearningTextView == null) {
        break missingId;
      }

      id = R.id.cover_image_group;
      Group coverImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (coverImageGroup == null) {
        break missingId;
      }

      id = R.id.dimmer_view;
      // A plain View target means no cast can fail for this id; only a missing view breaks out.
      View dimmerView = ViewBindings.findChildViewById(rootView, id);
      if (dimmerView == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.new_episodes_group;
      Group newEpisodesGroup = ViewBindings.findChildViewById(rootView, id);
      if (newEpisodesGroup == null) {
        break missingId;
      }

      id = R.id.new_episodes_recycler_view;
      RecyclerView newEpisodesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newEpisodesRecyclerView == null) {
        break missingId;
      }

      id = R.id.new_episodes_text_view;
      MVTextViewB2C newEpisodesTextView = ViewBindings.findChildViewById(rootView, id);
      if (newEpisodesTextView == null) {
        break missingId;
      }

      id = R.id.see_all_imageView;
      ImageView seeAllImageView = ViewBindings.findChildViewById(rootView, id);
      if (seeAllImageView == null) {
        break missingId;
      }

      id = R.id.see_all_textView;
      MVTextViewB2C seeAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeAllTextView == null) {
        break missingId;
      }

      id = R.id.series_group;
      Group seriesGroup = ViewBindings.findChildViewById(rootView, id);
      if (seriesGroup == null) {
        break missingId;
      }

      id = R.id.series_recycler_view;
      RecyclerView seriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (seriesRecyclerView == null) {
        break missingId;
      }

      // This is the last of the twenty lookups, so getting past it means every id resolved.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The NestedScrollView cast comes after all lookups, so a wrong root type surfaces as
      // ClassCastException only when every child is present.
      return new ChannelDetailsLayoutBinding((NestedScrollView) rootView, allSeriesHeaderTextView,
          categoriesGroup, categoriesHeaderTextView, categoriesRecyclerView, channelCoverImageView,
          continueLearningGroup, continueLearningRecyclerView, continueLearningTextView,
          coverImageGroup, dimmerView, divider2, divider3, newEpisodesGroup,
          newEpisodesRecyclerView, newEpisodesTextView, seeAllImageView, seeAllTextView,
          seriesGroup, seriesRecyclerView, view);
    }
    // Reached only through a break, with id set to the first failing lookup; for example, if every
    // earlier view exists but series_group does not, the name has the form
    // package:id/series_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
