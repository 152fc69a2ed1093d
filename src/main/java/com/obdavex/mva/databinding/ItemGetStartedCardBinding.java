/*
 * Binds item_get_started_card, a LinearLayout root holding a CardView container, detail and name
 * rows, a name text, a separator, an arrow image, a thumbnail and a quest row. Both inflate
 * overloads create the view and finish in bind, which looks up all eight children by id in field
 * order. The binding is built only when every lookup succeeds. Otherwise a NullPointerException
 * carries the resource name of the first absent id.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemGetStartedCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView fmqContainer;

  @NonNull
  public final LinearLayout fmqDetailLayout;

  @NonNull
  public final MVTextViewB2C fmqName;

  @NonNull
  public final LinearLayout fmqNameContainer;

  /**
   * Declared as plain View, so a view of any type that carries this id satisfies the binding.
   */
  @NonNull
  public final View getStartedSeparator;

  @NonNull
  public final ImageView ivFmqArrow;

  @NonNull
  public final AspectRatioImageView ivFmqThumb;

  @NonNull
  public final LinearLayout questLayout;

  private ItemGetStartedCardBinding(@NonNull LinearLayout rootView,
      @NonNull CardView fmqContainer, @NonNull LinearLayout fmqDetailLayout,
      @NonNull MVTextViewB2C fmqName, @NonNull LinearLayout fmqNameContainer,
      @NonNull View getStartedSeparator, @NonNull ImageView ivFmqArrow,
      @NonNull AspectRatioImageView ivFmqThumb, @NonNull LinearLayout questLayout) {
    this.rootView = rootView;
    this.fmqContainer = fmqContainer;
    this.fmqDetailLayout = fmqDetailLayout;
    this.fmqName = fmqName;
    this.fmqNameContainer = fmqNameContainer;
    this.getStartedSeparator = getStartedSeparator;
    this.ivFmqArrow = ivFmqArrow;
    this.ivFmqThumb = ivFmqThumb;
    this.questLayout = questLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetStartedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetStartedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned root as the inflated layout, while parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.item_get_started_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetStartedCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.fmq_container;
      // The generic lookup result is cast at this assignment, so a view with this id but of a
      // different type throws ClassCastException instead of being reported as missing.
      CardView fmqContainer = ViewBindings.findChildViewById(rootView, id);
      if (fmqContainer == null) {
        break missingId;
      }

      id = R.id.fmq_detail_layout;
      LinearLayout fmqDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (fmqDetailLayout == null) {
        break missingId;
      }

      id = R.id.fmq_name;
      MVTextViewB2C fmqName = ViewBindings.findChildViewById(rootView, id);
      if (fmqName == null) {
        break missingId;
      }

      id = R.id.fmq_name_container;
      LinearLayout fmqNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (fmqNameContainer == null) {
        break missingId;
      }

      id = R.id.get_started_separator;
      // The only type required here is View, so this step can fail only when the view is absent.
      View getStartedSeparator = ViewBindings.findChildViewById(rootView, id);
      if (getStartedSeparator == null) {
        break missingId;
      }

      id = R.id.iv_fmq_arrow;
      ImageView ivFmqArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFmqArrow == null) {
        break missingId;
      }

      id = R.id.iv_fmq_thumb;
      AspectRatioImageView ivFmqThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivFmqThumb == null) {
        break missingId;
      }

      id = R.id.quest_layout;
      LinearLayout questLayout = ViewBindings.findChildViewById(rootView, id);
      if (questLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups, so a root that is not a LinearLayout
      // throws ClassCastException only when every child was found.
      return new ItemGetStartedCardBinding((LinearLayout) rootView, fmqContainer, fmqDetailLayout,
          fmqName, fmqNameContainer, getStartedSeparator, ivFmqArrow, ivFmqThumb, questLayout);
    }
    // For example, with iv_fmq_thumb absent, seven ids are tried and id ends as R.id.iv_fmq_thumb.
    // quest_layout is skipped, and the message names the thumbnail's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
