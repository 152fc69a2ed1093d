/*
 * Inflates the quest details screen and looks up each required child view once, storing the
 * results in final fields so callers can reach them without searching again. Both inflate
 * overloads build the tree from R.layout.activity_quest_details and pass its root to bind. bind
 * looks up the IDs in a fixed order and builds the holder only if every one is found; otherwise it
 * throws a NullPointerException naming the first missing ID. The bottom sheet, header view and
 * toolbar children are wrapped in their own binding classes, so their inner views are resolved in
 * the same bind call. The root is a CustomSwipeToRefresh and is exposed through both getRoot and
 * swipeRefresh.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obdavex.core.view.CustomSwipeToRefresh;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVNoContentViewB2C;
import com.obdavex.mva.core.views.MVTabLayout;

public final class ActivityQuestDetailsBinding implements ViewBinding {
  /**
   * The inflated layout root; bind gives swipeRefresh this same instance.
   */
  @NonNull
  private final CustomSwipeToRefresh rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View background;

  /**
   * A nested binding rather than a View: bind passes the bottom_sheet child to
   * QuestDialogBottomSheetBinding.bind, so its inner views are resolved during this bind.
   */
  @NonNull
  public final QuestDialogBottomSheetBinding bottomSheet;

  @NonNull
  public final View bottomSheetShadow;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MVNoContentViewB2C emptyLayout;

  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * Nested binding built from the quest_details_header_view child, in the same way as bottomSheet.
   */
  @NonNull
  public final QuestDetailsHeaderViewBinding questDetailsHeaderView;

  @NonNull
  public final QuestDetailsToolbarBinding questToolbar;

  @NonNull
  public final FrameLayout shimmerLoading;

  /**
   * Not looked up by ID: bind casts the root view into this field, so it always equals getRoot().
   */
  @NonNull
  public final CustomSwipeToRefresh swipeRefresh;

  @NonNull
  public final MVTabLayout tabLayout;

  @NonNull
  public final LinearLayout tabsContainer;

  @NonNull
  public final CollapsingToolbarLayout toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityQuestDetailsBinding(@NonNull CustomSwipeToRefresh rootView,
      @NonNull AppBarLayout appBar, @NonNull View background,
      @NonNull QuestDialogBottomSheetBinding bottomSheet, @NonNull View bottomSheetShadow,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull MVNoContentViewB2C emptyLayout,
      @NonNull LottieAnimationView progressBar,
      @NonNull QuestDetailsHeaderViewBinding questDetailsHeaderView,
      @NonNull QuestDetailsToolbarBinding questToolbar, @NonNull FrameLayout shimmerLoading,
      @NonNull CustomSwipeToRefresh swipeRefresh, @NonNull MVTabLayout tabLayout,
      @NonNull LinearLayout tabsContainer, @NonNull CollapsingToolbarLayout toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.background = background;
    this.bottomSheet = bottomSheet;
    this.bottomSheetShadow = bottomSheetShadow;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyLayout = emptyLayout;
    this.progressBar = progressBar;
    this.questDetailsHeaderView = questDetailsHeaderView;
    this.questToolbar = questToolbar;
    this.shimmerLoading = shimmerLoading;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.tabsContainer = tabsContainer;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CustomSwipeToRefresh getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater creates no layout params from the root's XML layout
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; with true,
    // inflate would return the parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_quest_details, parent, false);
    // attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the search, so when a lookup returns null and breaks
    // out of this block, id still holds the failing ID for the message below.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a view; no catch
      // surrounds it, so any exception it throws leaves this method unchanged.
      QuestDialogBottomSheetBinding bindingBottomSheet = QuestDialogBottomSheetBinding.bind(bottomSheet);

      id = R.id.bottom_sheet_shadow;
      View bottomSheetShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetShadow == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      MVNoContentViewB2C emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quest_details_header_view;
      View questDetailsHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (questDetailsHeaderView == null) {
        break missingId;
      }
      QuestDetailsHeaderViewBinding bindingQuestDetailsHeaderView = QuestDetailsHeaderViewBinding.bind(questDetailsHeaderView);

      id = R.id.quest_toolbar;
      View questToolbar = ViewBindings.findChildViewById(rootView, id);
      if (questToolbar == null) {
        break missingId;
      }
      QuestDetailsToolbarBinding bindingQuestToolbar = QuestDetailsToolbarBinding.bind(questToolbar);

      id = R.id.shimmer_loading;
      FrameLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      // No search here: the root is the swipe container itself, and a root of any other type fails
      // this cast with ClassCastException.
      CustomSwipeToRefresh swipeRefresh = (CustomSwipeToRefresh) rootView;

      id = R.id.tab_layout;
      MVTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabs_container;
      LinearLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CollapsingToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; background and bottomSheetShadow
      // are both plain Views, so swapping them would still compile.
      return new ActivityQuestDetailsBinding((CustomSwipeToRefresh) rootView, appBar, background,
          bindingBottomSheet, bottomSheetShadow, coordinatorLayout, emptyLayout, progressBar,
          bindingQuestDetailsHeaderView, bindingQuestToolbar, shimmerLoading, swipeRefresh,
          tabLayout, tabsContainer, toolbar, viewPager);
    }
    // Reached only through a break; getResourceName turns the int ID into its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
