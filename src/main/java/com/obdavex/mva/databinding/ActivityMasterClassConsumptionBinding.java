/*
 * Binds the views of the master class consumption layout into one object with typed, non-null
 * fields. Callers either inflate the layout through one of the inflate overloads or pass an
 * already inflated root to bind. Both paths end in bind, which looks up each required child by id
 * and throws if any one is absent. The private constructor only stores the views that bind has
 * found, so each public field is set once and never reassigned.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.ui.views.custom_views.mva_extended.molecules.MVQuestB2C;

public final class ActivityMasterClassConsumptionBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root through getRoot, which fulfils the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MVTextViewB2C masterclassDescriptionTextView;

  @NonNull
  public final LottieAnimationView masterclassLoadingAnimation;

  @NonNull
  public final MVTextViewB2C masterclassTitleTextView;

  /**
   * This is the same object as the root view, so any change made through either reference shows on
   * both.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final MVQuestB2C questCard;

  @NonNull
  public final Group questCardDropDownGroup;

  @NonNull
  public final NestedScrollView questDropDownScrollView;

  @NonNull
  public final MVTextViewB2C questDropdownTitleTextView;

  private ActivityMasterClassConsumptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull FrameLayout container,
      @NonNull MVTextViewB2C masterclassDescriptionTextView,
      @NonNull LottieAnimationView masterclassLoadingAnimation,
      @NonNull MVTextViewB2C masterclassTitleTextView, @NonNull ConstraintLayout parentLayout,
      @NonNull MVQuestB2C questCard, @NonNull Group questCardDropDownGroup,
      @NonNull NestedScrollView questDropDownScrollView,
      @NonNull MVTextViewB2C questDropdownTitleTextView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.container = container;
    this.masterclassDescriptionTextView = masterclassDescriptionTextView;
    this.masterclassLoadingAnimation = masterclassLoadingAnimation;
    this.masterclassTitleTextView = masterclassTitleTextView;
    this.parentLayout = parentLayout;
    this.questCard = questCard;
    this.questCardDropDownGroup = questCardDropDownGroup;
    this.questDropDownScrollView = questDropDownScrollView;
    this.questDropdownTitleTextView = questDropdownTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterClassConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterClassConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the inflated root, and bind needs the root itself. Attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_master_class_consumption, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterClassConsumptionBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Lookups run in a fixed order and stop at the first failure. For example, if close_icon
    // exists but container does not, id still holds R.id.container and the later views are never
    // searched.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.masterclass_description_text_view;
      MVTextViewB2C masterclassDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (masterclassDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.masterclass_loading_animation;
      LottieAnimationView masterclassLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (masterclassLoadingAnimation == null) {
        break missingId;
      }

      id = R.id.masterclass_title_text_view;
      MVTextViewB2C masterclassTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (masterclassTitleTextView == null) {
        break missingId;
      }

      // The root view itself is the parent layout
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.quest_card;
      MVQuestB2C questCard = ViewBindings.findChildViewById(rootView, id);
      if (questCard == null) {
        break missingId;
      }

      id = R.id.quest_card_drop_down_group;
      Group questCardDropDownGroup = ViewBindings.findChildViewById(rootView, id);
      if (questCardDropDownGroup == null) {
        break missingId;
      }

      id = R.id.quest_drop_down_scroll_view;
      NestedScrollView questDropDownScrollView = ViewBindings.findChildViewById(rootView, id);
      if (questDropDownScrollView == null) {
        break missingId;
      }

      id = R.id.quest_dropdown_title_text_view;
      MVTextViewB2C questDropdownTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (questDropdownTitleTextView == null) {
        break missingId;
      }

      // Reached only when all nine looked-up views were found. The root is passed twice, once as
      // the binding root and once as parentLayout.
      return new ActivityMasterClassConsumptionBinding((ConstraintLayout) rootView, closeIcon,
          container, masterclassDescriptionTextView, masterclassLoadingAnimation,
          masterclassTitleTextView, parentLayout, questCard, questCardDropDownGroup,
          questDropDownScrollView, questDropdownTitleTextView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message tells which
    // view from the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
