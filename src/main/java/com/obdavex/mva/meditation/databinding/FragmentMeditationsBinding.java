/*
 * Wraps the view tree inflated from the fragment_meditations layout and exposes each required
 * child view as a typed final field. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing tree to bind. Both paths end in bind, which looks up every id
 * under the root and builds the instance through the private constructor. Three included
 * sub-layouts are exposed as their own binding objects rather than as raw views. If any required
 * id is absent, no object is built and bind throws instead, so a returned binding has every field
 * set.
 */
package com.obdavex.mva.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.core.databinding.LayoutErrorViewBinding;
import com.obdavex.mva.core.databinding.LayoutLoadingViewBinding;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.meditation.R;

public final class FragmentMeditationsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, which getRoot hands back; bind stores the same object in
   * srlMeditations as well.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * ConstraintLayout Group helpers: setting visibility on a Group applies it to all the views it
   * references, so these fields are the handles for showing or hiding a whole section at once.
   */
  @NonNull
  public final Group categoriesContainer;

  @NonNull
  public final ConstraintLayout clMeditations;

  @NonNull
  public final Group favoriteContainer;

  @NonNull
  public final Group featuredCategoriesContainer;

  /**
   * Wrapper for the included error-state sub-layout, made by calling that layout's own bind on the
   * view found under layoutErrorState.
   */
  @NonNull
  public final LayoutErrorViewBinding layoutErrorState;

  @NonNull
  public final LayoutLoadingViewBinding layoutLoadingState;

  /**
   * Same pattern for the subscription card sub-layout; its inner views are reached through this
   * nested binding rather than directly.
   */
  @NonNull
  public final ItemSubscriptionCardBinding layoutSubscribe;

  @NonNull
  public final LinearLayout llCategoriesHeader;

  @NonNull
  public final LinearLayout llFavoriteHeader;

  @NonNull
  public final LinearLayout llFeaturedHeader;

  @NonNull
  public final LinearLayout llQuestsHeader;

  @NonNull
  public final LinearLayout llRecentsHeader;

  @NonNull
  public final LinearLayout llRecommendedHeader;

  @NonNull
  public final Group questsContainer;

  @NonNull
  public final Group recentsContainer;

  @NonNull
  public final Group recommendedContainer;

  /**
   * RecyclerViews for the list sections; bind only finds them, so adapters and layout managers are
   * left for the caller to set.
   */
  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvFavoriteMeditations;

  @NonNull
  public final RecyclerView rvFeatured;

  @NonNull
  public final RecyclerView rvQuestsMeditations;

  @NonNull
  public final RecyclerView rvRecents;

  @NonNull
  public final RecyclerView rvRecommendedMeditations;

  /**
   * Same object as the root view: bind casts the root to SwipeRefreshLayout instead of searching
   * for it by id.
   */
  @NonNull
  public final SwipeRefreshLayout srlMeditations;

  @NonNull
  public final ScrollView svMeditations;

  /**
   * Section title, subtitle and see-all text views; not every section has all three, since
   * Featured and Recommended have no subtitle field.
   */
  @NonNull
  public final MVTextViewB2C tvCategoriesSeeAll;

  @NonNull
  public final MVTextViewB2C tvCategoriesSubtitle;

  @NonNull
  public final MVTextViewB2C tvCategoriesTitle;

  @NonNull
  public final MVTextViewB2C tvFavoriteSeeAll;

  @NonNull
  public final MVTextViewB2C tvFavoriteSubtitle;

  @NonNull
  public final MVTextViewB2C tvFavoriteTitle;

  @NonNull
  public final MVTextViewB2C tvFeaturedCategoriesSeeAll;

  @NonNull
  public final MVTextViewB2C tvFeaturedTitle;

  @NonNull
  public final MVTextViewB2C tvQuestsSeeAll;

  @NonNull
  public final MVTextViewB2C tvQuestsSubtitle;

  @NonNull
  public final MVTextViewB2C tvQuestsTitle;

  @NonNull
  public final MVTextViewB2C tvRecentsSeeAll;

  @NonNull
  public final MVTextViewB2C tvRecentsSubtitle;

  @NonNull
  public final MVTextViewB2C tvRecentsTitle;

  @NonNull
  public final MVTextViewB2C tvRecommendedSeeAll;

  @NonNull
  public final MVTextViewB2C tvRecommendedTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter;
   * the constructor does no checks of its own and just stores them.
   */
  private FragmentMeditationsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Group categoriesContainer, @NonNull ConstraintLayout clMeditations,
      @NonNull Group favoriteContainer, @NonNull Group featuredCategoriesContainer,
      @NonNull LayoutErrorViewBinding layoutErrorState,
      @NonNull LayoutLoadingViewBinding layoutLoadingState,
      @NonNull ItemSubscriptionCardBinding layoutSubscribe,
      @NonNull LinearLayout llCategoriesHeader, @NonNull LinearLayout llFavoriteHeader,
      @NonNull LinearLayout llFeaturedHeader, @NonNull LinearLayout llQuestsHeader,
      @NonNull LinearLayout llRecentsHeader, @NonNull LinearLayout llRecommendedHeader,
      @NonNull Group questsContainer, @NonNull Group recentsContainer,
      @NonNull Group recommendedContainer, @NonNull RecyclerView rvCategories,
      @NonNull RecyclerView rvFavoriteMeditations, @NonNull RecyclerView rvFeatured,
      @NonNull RecyclerView rvQuestsMeditations, @NonNull RecyclerView rvRecents,
      @NonNull RecyclerView rvRecommendedMeditations,
      @NonNull SwipeRefreshLayout srlMeditations, @NonNull ScrollView svMeditations,
      @NonNull MVTextViewB2C tvCategoriesSeeAll, @NonNull MVTextViewB2C tvCategoriesSubtitle,
      @NonNull MVTextViewB2C tvCategoriesTitle, @NonNull MVTextViewB2C tvFavoriteSeeAll,
      @NonNull MVTextViewB2C tvFavoriteSubtitle, @NonNull MVTextViewB2C tvFavoriteTitle,
      @NonNull MVTextViewB2C tvFeaturedCategoriesSeeAll,
      @NonNull MVTextViewB2C tvFeaturedTitle, @NonNull MVTextViewB2C tvQuestsSeeAll,
      @NonNull MVTextViewB2C tvQuestsSubtitle, @NonNull MVTextViewB2C tvQuestsTitle,
      @NonNull MVTextViewB2C tvRecentsSeeAll, @NonNull MVTextViewB2C tvRecentsSubtitle,
      @NonNull MVTextViewB2C tvRecentsTitle, @NonNull MVTextViewB2C tvRecommendedSeeAll,
      @NonNull MVTextViewB2C tvRecommendedTitle) {
    this.rootView = rootView;
    this.categoriesContainer = categoriesContainer;
    this.clMeditations = clMeditations;
    this.favoriteContainer = favoriteContainer;
    this.featuredCategoriesContainer = featuredCategoriesContainer;
    this.layoutErrorState = layoutErrorState;
    this.layoutLoadingState = layoutLoadingState;
    this.layoutSubscribe = layoutSubscribe;
    this.llCategoriesHeader = llCategoriesHeader;
    this.llFavoriteHeader = llFavoriteHeader;
    this.llFeaturedHeader = llFeaturedHeader;
    this.llQuestsHeader = llQuestsHeader;
    this.llRecentsHeader = llRecentsHeader;
    this.llRecommendedHeader = llRecommendedHeader;
    this.questsContainer = questsContainer;
    this.recentsContainer = recentsContainer;
    this.recommendedContainer = recommendedContainer;
    this.rvCategories = rvCategories;
    this.rvFavoriteMeditations = rvFavoriteMeditations;
    this.rvFeatured = rvFeatured;
    this.rvQuestsMeditations = rvQuestsMeditations;
    this.rvRecents = rvRecents;
    this.rvRecommendedMeditations = rvRecommendedMeditations;
    this.srlMeditations = srlMeditations;
    this.svMeditations = svMeditations;
    this.tvCategoriesSeeAll = tvCategoriesSeeAll;
    this.tvCategoriesSubtitle = tvCategoriesSubtitle;
    this.tvCategoriesTitle = tvCategoriesTitle;
    this.tvFavoriteSeeAll = tvFavoriteSeeAll;
    this.tvFavoriteSubtitle = tvFavoriteSubtitle;
    this.tvFavoriteTitle = tvFavoriteTitle;
    this.tvFeaturedCategoriesSeeAll = tvFeaturedCategoriesSeeAll;
    this.tvFeaturedTitle = tvFeaturedTitle;
    this.tvQuestsSeeAll = tvQuestsSeeAll;
    this.tvQuestsSubtitle = tvQuestsSubtitle;
    this.tvQuestsTitle = tvQuestsTitle;
    this.tvRecentsSeeAll = tvRecentsSeeAll;
    this.tvRecentsSubtitle = tvRecentsSubtitle;
    this.tvRecentsTitle = tvRecentsTitle;
    this.tvRecommendedSeeAll = tvRecommendedSeeAll;
    this.tvRecommendedTitle = tvRecommendedTitle;
  }

  /**
   * Returns the SwipeRefreshLayout given to bind, which is also the view that inflate attaches to
   * the parent.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root cannot resolve parent-dependent layout
   * parameters and is not attached anywhere; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentMeditationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeditationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching: parent is passed only so the root receives
    // layout parameters suited to it, and attaching is done by hand below so the view is added
    // exactly once.
    View root = inflater.inflate(R.layout.fragment_meditations, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the same missing-view checks apply whether the tree was
    // just inflated or supplied by the caller.
    return bind(root);
  }

  /**
   * Looks up every required child under rootView and either returns a fully populated binding or
   * throws. rootView must be a SwipeRefreshLayout because it is cast to that type; any other root
   * type raises ClassCastException unless an earlier lookup has already failed.
   */
  @NonNull
  public static FragmentMeditationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each successful lookup falls through to the next one, and the first null breaks out of this
    // labeled block to the throw below, skipping the return. id is set before every lookup so that
    // after a break it still holds the id that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this order is reported.
      id = R.id.categoriesContainer;
      Group categoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoriesContainer == null) {
        break missingId;
      }

      id = R.id.clMeditations;
      ConstraintLayout clMeditations = ViewBindings.findChildViewById(rootView, id);
      if (clMeditations == null) {
        break missingId;
      }

      id = R.id.favoriteContainer;
      Group favoriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoriteContainer == null) {
        break missingId;
      }

      id = R.id.featuredCategoriesContainer;
      Group featuredCategoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (featuredCategoriesContainer == null) {
        break missingId;
      }

      // Found as a plain View and then passed to the included layout's binding class, whose bind
      // wraps it; the null check here only covers the include's root.
      id = R.id.layoutErrorState;
      View layoutErrorState = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorState == null) {
        break missingId;
      }
      LayoutErrorViewBinding binding_layoutErrorState = LayoutErrorViewBinding.bind(layoutErrorState);

      // Loading-state include, handled like the error include: a null check on its root, then
      // wrapping by its own binding class.
      id = R.id.layoutLoadingState;
      View layoutLoadingState = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingState == null) {
        break missingId;
      }
      LayoutLoadingViewBinding binding_layoutLoadingState = LayoutLoadingViewBinding.bind(layoutLoadingState);

      id = R.id.layoutSubscribe;
      View layoutSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscribe == null) {
        break missingId;
      }
      ItemSubscriptionCardBinding binding_layoutSubscribe = ItemSubscriptionCardBinding.bind(layoutSubscribe);

      id = R.id.llCategoriesHeader;
      LinearLayout llCategoriesHeader = ViewBindings.findChildViewById(rootView, id);
      if (llCategoriesHeader == null) {
        break missingId;
      }

      id = R.id.llFavoriteHeader;
      LinearLayout llFavoriteHeader = ViewBindings.findChildViewById(rootView, id);
      if (llFavoriteHeader == null) {
        break missingId;
      }

      id = R.id.llFeaturedHeader;
      LinearLayout llFeaturedHeader = ViewBindings.findChildViewById(rootView, id);
      if (llFeaturedHeader == null) {
        break missingId;
      }

      id = R.id.llQuestsHeader;
      LinearLayout llQuestsHeader = ViewBindings.findChildViewById(rootView, id);
      if (llQuestsHeader == null) {
        break missingId;
      }

      id = R.id.llRecentsHeader;
      LinearLayout llRecentsHeader = ViewBindings.findChildViewById(rootView, id);
      if (llRecentsHeader == null) {
        break missingId;
      }

      id = R.id.llRecommendedHeader;
      LinearLayout llRecommendedHeader = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendedHeader == null) {
        break missingId;
      }

      // The remaining Group handles follow; a Group is a ConstraintLayout helper, yet it is looked
      // up by id like any other child view.
      id = R.id.questsContainer;
      Group questsContainer = ViewBindings.findChildViewById(rootView, id);
      if (questsContainer == null) {
        break missingId;
      }

      id = R.id.recentsContainer;
      Group recentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentsContainer == null) {
        break missingId;
      }

      id = R.id.recommendedContainer;
      Group recommendedContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendedContainer == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rvFavoriteMeditations;
      RecyclerView rvFavoriteMeditations = ViewBindings.findChildViewById(rootView, id);
      if (rvFavoriteMeditations == null) {
        break missingId;
      }

      id = R.id.rvFeatured;
      RecyclerView rvFeatured = ViewBindings.findChildViewById(rootView, id);
      if (rvFeatured == null) {
        break missingId;
      }

      id = R.id.rvQuestsMeditations;
      RecyclerView rvQuestsMeditations = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestsMeditations == null) {
        break missingId;
      }

      id = R.id.rvRecents;
      RecyclerView rvRecents = ViewBindings.findChildViewById(rootView, id);
      if (rvRecents == null) {
        break missingId;
      }

      id = R.id.rvRecommendedMeditations;
      RecyclerView rvRecommendedMeditations = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendedMeditations == null) {
        break missingId;
      }

      // No id lookup here: ViewBindings.findChildViewById searches only the children of rootView,
      // not rootView itself, so the root refresh layout is taken by casting. id is left unchanged,
      // so this step can never be the one reported as missing.
      SwipeRefreshLayout srlMeditations = (SwipeRefreshLayout) rootView;

      id = R.id.svMeditations;
      ScrollView svMeditations = ViewBindings.findChildViewById(rootView, id);
      if (svMeditations == null) {
        break missingId;
      }

      // The remaining lookups are all MVTextViewB2C views using the same lookup-then-null-check
      // pattern; a view of a different class under one of these ids would fail the implicit cast
      // of the generic return value.
      id = R.id.tvCategoriesSeeAll;
      MVTextViewB2C tvCategoriesSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoriesSeeAll == null) {
        break missingId;
      }

      id = R.id.tvCategoriesSubtitle;
      MVTextViewB2C tvCategoriesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoriesSubtitle == null) {
        break missingId;
      }

      id = R.id.tvCategoriesTitle;
      MVTextViewB2C tvCategoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoriesTitle == null) {
        break missingId;
      }

      id = R.id.tvFavoriteSeeAll;
      MVTextViewB2C tvFavoriteSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteSeeAll == null) {
        break missingId;
      }

      id = R.id.tvFavoriteSubtitle;
      MVTextViewB2C tvFavoriteSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteSubtitle == null) {
        break missingId;
      }

      id = R.id.tvFavoriteTitle;
      MVTextViewB2C tvFavoriteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteTitle == null) {
        break missingId;
      }

      id = R.id.tvFeaturedCategoriesSeeAll;
      MVTextViewB2C tvFeaturedCategoriesSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedCategoriesSeeAll == null) {
        break missingId;
      }

      id = R.id.tvFeaturedTitle;
      MVTextViewB2C tvFeaturedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedTitle == null) {
        break missingId;
      }

      id = R.id.tvQuestsSeeAll;
      MVTextViewB2C tvQuestsSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestsSeeAll == null) {
        break missingId;
      }

      id = R.id.tvQuestsSubtitle;
      MVTextViewB2C tvQuestsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestsSubtitle == null) {
        break missingId;
      }

      id = R.id.tvQuestsTitle;
      MVTextViewB2C tvQuestsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestsTitle == null) {
        break missingId;
      }

      id = R.id.tvRecentsSeeAll;
      MVTextViewB2C tvRecentsSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentsSeeAll == null) {
        break missingId;
      }

      id = R.id.tvRecentsSubtitle;
      MVTextViewB2C tvRecentsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentsSubtitle == null) {
        break missingId;
      }

      id = R.id.tvRecentsTitle;
      MVTextViewB2C tvRecentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentsTitle == null) {
        break missingId;
      }

      id = R.id.tvRecommendedSeeAll;
      MVTextViewB2C tvRecommendedSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedSeeAll == null) {
        break missingId;
      }

      // Last required lookup; getting past it means every id above resolved.
      id = R.id.tvRecommendedTitle;
      MVTextViewB2C tvRecommendedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root field and srlMeditations end up as
      // one object.
      return new FragmentMeditationsBinding((SwipeRefreshLayout) rootView, categoriesContainer,
          clMeditations, favoriteContainer, featuredCategoriesContainer, binding_layoutErrorState,
          binding_layoutLoadingState, binding_layoutSubscribe, llCategoriesHeader,
          llFavoriteHeader, llFeaturedHeader, llQuestsHeader, llRecentsHeader,
          llRecommendedHeader, questsContainer, recentsContainer, recommendedContainer,
          rvCategories, rvFavoriteMeditations, rvFeatured, rvQuestsMeditations, rvRecents,
          rvRecommendedMeditations, srlMeditations, svMeditations, tvCategoriesSeeAll,
          tvCategoriesSubtitle, tvCategoriesTitle, tvFavoriteSeeAll, tvFavoriteSubtitle,
          tvFavoriteTitle, tvFeaturedCategoriesSeeAll, tvFeaturedTitle, tvQuestsSeeAll,
          tvQuestsSubtitle, tvQuestsTitle, tvRecentsSeeAll, tvRecentsSubtitle, tvRecentsTitle,
          tvRecommendedSeeAll, tvRecommendedTitle);
    }
    // Reached only via a break, with id holding the failed lookup. getResourceName returns the
    // full package:type/entry name, so a missing tvRecentsTitle gives a message ending in
    // id/tvRecentsTitle, which names the element the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers never receive a
    // binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
