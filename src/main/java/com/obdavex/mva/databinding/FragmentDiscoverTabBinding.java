/*
 * Binds the views of the discover tab layout to typed fields so callers reach them without their
 * own lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each required child by resource id, wraps the two included sub-layouts in their own
 * binding objects, and hands everything to the private constructor. The root is a
 * SwipeRefreshLayout and is exposed twice, through getRoot and through the swipeRefresh field. A
 * missing child stops binding with a NullPointerException that names that child's resource.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.core.views.NestedScrollableHost;

public final class FragmentDiscoverTabBinding implements ViewBinding {
  /**
   * Same object as swipeRefresh. It is kept private and returned only through getRoot.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MVTextViewB2C browseCategoriesLabel;

  @NonNull
  public final RecyclerView categoriesGrid;

  @NonNull
  public final NestedScrollableHost categoriesGridContainer;

  @NonNull
  public final Group categoriesGroup;

  @NonNull
  public final Group comingSoonGroup;

  @NonNull
  public final MVTextViewB2C comingSoonLabel;

  @NonNull
  public final RecyclerView comingSoonList;

  @NonNull
  public final NestedScrollableHost comingSoonListContainer;

  @NonNull
  public final MVTextViewB2C comingSoonSeeAll;

  @NonNull
  public final Group dataGroup;

  @NonNull
  public final RecyclerView genericRecyclerView;

  /**
   * Holds a binding object for an included sub-layout, not the included view itself. bind builds
   * it by passing the view found under level_up_banner to that binding's own bind.
   */
  @NonNull
  public final LayoutLevelUpBannerBinding levelUpBanner;

  @NonNull
  public final RecyclerView questsCategoriesList;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  /**
   * Holds a nested binding built from the view found under the shimmer id, so callers get that
   * sub-layout's typed root rather than a plain View.
   */
  @NonNull
  public final FragmentDiscoverTabShimmerBinding shimmer;

  /**
   * Not a child lookup: bind sets this to the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final View viewUnderline;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It only stores the
   * arguments.
   */
  private FragmentDiscoverTabBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MVTextViewB2C browseCategoriesLabel, @NonNull RecyclerView categoriesGrid,
      @NonNull NestedScrollableHost categoriesGridContainer, @NonNull Group categoriesGroup,
      @NonNull Group comingSoonGroup, @NonNull MVTextViewB2C comingSoonLabel,
      @NonNull RecyclerView comingSoonList, @NonNull NestedScrollableHost comingSoonListContainer,
      @NonNull MVTextViewB2C comingSoonSeeAll, @NonNull Group dataGroup,
      @NonNull RecyclerView genericRecyclerView, @NonNull LayoutLevelUpBannerBinding levelUpBanner,
      @NonNull RecyclerView questsCategoriesList, @NonNull View separator1,
      @NonNull View separator2, @NonNull FragmentDiscoverTabShimmerBinding shimmer,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.browseCategoriesLabel = browseCategoriesLabel;
    this.categoriesGrid = categoriesGrid;
    this.categoriesGridContainer = categoriesGridContainer;
    this.categoriesGroup = categoriesGroup;
    this.comingSoonGroup = comingSoonGroup;
    this.comingSoonLabel = comingSoonLabel;
    this.comingSoonList = comingSoonList;
    this.comingSoonListContainer = comingSoonListContainer;
    this.comingSoonSeeAll = comingSoonSeeAll;
    this.dataGroup = dataGroup;
    this.genericRecyclerView = genericRecyclerView;
    this.levelUpBanner = levelUpBanner;
    this.questsCategoriesList = questsCategoriesList;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.shimmer = shimmer;
    this.swipeRefresh = swipeRefresh;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentDiscoverTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while the
    // parent still supplies layout params. Attaching is done separately below, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_discover_tab, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout. The root must be a SwipeRefreshLayout; a
   * root of another type throws ClassCastException at the root cast.
   */
  @NonNull
  public static FragmentDiscoverTabBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.browse_categories_label;
      // findChildViewById searches the root's descendants, not the root itself. The result is cast
      // to the declared type, so a view with this id but another class throws ClassCastException
      // at this assignment.
      MVTextViewB2C browseCategoriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (browseCategoriesLabel == null) {
        break missingId;
      }

      id = R.id.categories_grid;
      RecyclerView categoriesGrid = ViewBindings.findChildViewById(rootView, id);
      if (categoriesGrid == null) {
        break missingId;
      }

      id = R.id.categories_grid_container;
      NestedScrollableHost categoriesGridContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoriesGridContainer == null) {
        break missingId;
      }

      id = R.id.categories_group;
      // A constraint Group is itself a child view with an id, so it is looked up the same way as
      // the visible widgets.
      Group categoriesGroup = ViewBindings.findChildViewById(rootView, id);
      if (categoriesGroup == null) {
        break missingId;
      }

      id = R.id.coming_soon_group;
      Group comingSoonGroup = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonGroup == null) {
        break missingId;
      }

      id = R.id.coming_soon_label;
      MVTextViewB2C comingSoonLabel = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonLabel == null) {
        break missingId;
      }

      id = R.id.coming_soon_list;
      RecyclerView comingSoonList = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonList == null) {
        break missingId;
      }

      id = R.id.coming_soon_list_container;
      NestedScrollableHost comingSoonListContainer = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonListContainer == null) {
        break missingId;
      }

      id = R.id.coming_soon_see_all;
      MVTextViewB2C comingSoonSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonSeeAll == null) {
        break missingId;
      }

      id = R.id.data_group;
      Group dataGroup = ViewBindings.findChildViewById(rootView, id);
      if (dataGroup == null) {
        break missingId;
      }

      id = R.id.generic_recycler_view;
      RecyclerView genericRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (genericRecyclerView == null) {
        break missingId;
      }

      id = R.id.level_up_banner;
      // Looked up as a plain View because only the nested binding built from it is kept.
      View levelUpBanner = ViewBindings.findChildViewById(rootView, id);
      if (levelUpBanner == null) {
        break missingId;
      }
      // Built right after the null check, so the nested binding's own lookups run before the
      // remaining children of this layout. An exception from it propagates out of bind and does
      // not reach the missing-id message below.
      LayoutLevelUpBannerBinding binding_levelUpBanner = LayoutLevelUpBannerBinding.bind(levelUpBanner);

      id = R.id.quests_categories_list;
      RecyclerView questsCategoriesList = ViewBindings.findChildViewById(rootView, id);
      if (questsCategoriesList == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      FragmentDiscoverTabShimmerBinding binding_shimmer = FragmentDiscoverTabShimmerBinding.bind(shimmer);

      // The root becomes swipeRefresh by a cast rather than a lookup, because findChildViewById
      // does not match the root view. id is not updated here, so this step can never be reported
      // as missing.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // Looked up after the root cast, so a wrong root type fails with ClassCastException before
      // this child is checked.
      id = R.id.view_underline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. rootView is cast again and passed as
      // both the root and swipeRefresh.
      return new FragmentDiscoverTabBinding((SwipeRefreshLayout) rootView, browseCategoriesLabel,
          categoriesGrid, categoriesGridContainer, categoriesGroup, comingSoonGroup,
          comingSoonLabel, comingSoonList, comingSoonListContainer, comingSoonSeeAll, dataGroup,
          genericRecyclerView, binding_levelUpBanner, questsCategoriesList, separator1, separator2,
          binding_shimmer, swipeRefresh, viewUnderline);
    }
    // Reached only through a break. getResourceName yields the full name in package:type/entry
    // form, so a missing categories_grid produces a message ending in id/categories_grid. An id
    // with no resource entry makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
