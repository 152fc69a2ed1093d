/*
 * Binds the quest-details shimmer placeholder layout. inflate builds the view tree from
 * R.layout.layout_shimmer_quest_details and passes its root to bind. bind looks up seventeen
 * placeholder children by id and stores them, with the root, in final fields. The root must be a
 * ShimmerFrameLayout; getRoot and shimmerViewContainer return that same object. Callers either
 * inflate a new tree or call bind on a root that is already inflated. If any required child id is
 * missing, bind throws rather than returning a partial binding.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obdavex.mva.R;

public final class LayoutShimmerQuestDetailsBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Placeholders are typed only as View, so callers get the base View API, such as visibility and
   * layout, and no widget-specific methods.
   */
  @NonNull
  public final View authorNamePlaceholder;

  @NonNull
  public final View questContinueCardPlaceholder;

  @NonNull
  public final View questCoverBottomImagePlaceholder;

  @NonNull
  public final View questDetailsCoverImagePlaceholder;

  @NonNull
  public final View questEnrolledInfoPlaceholder;

  @NonNull
  public final View questInfoTextOnePlaceholder;

  @NonNull
  public final View questInfoTextPlaceholder;

  @NonNull
  public final View questInfoTextThreePlaceholder;

  @NonNull
  public final View questInfoTextTwoPlaceholder;

  @NonNull
  public final View questLessonTabPlaceholder;

  @NonNull
  public final View questNameBottomPlaceholder;

  @NonNull
  public final View questNamePlaceholder;

  @NonNull
  public final View questOverviewTabPlaceholder;

  @NonNull
  public final View questOverviewWatchTrailerPlaceholder;

  @NonNull
  public final View questOverviewWatchTrailerTextPlaceholder;

  @NonNull
  public final View questTabUnderlinePlaceholder;

  @NonNull
  public final View questTrailerNamePlaceholder;

  /**
   * Refers to the same ShimmerFrameLayout as rootView, so anything done through either reference,
   * such as starting or stopping the shimmer, acts on one view.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found; the constructor stores the arguments without further checks.
   */
  private LayoutShimmerQuestDetailsBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View authorNamePlaceholder, @NonNull View questContinueCardPlaceholder,
      @NonNull View questCoverBottomImagePlaceholder, @NonNull View questDetailsCoverImagePlaceholder,
      @NonNull View questEnrolledInfoPlaceholder, @NonNull View questInfoTextOnePlaceholder,
      @NonNull View questInfoTextPlaceholder, @NonNull View questInfoTextThreePlaceholder,
      @NonNull View questInfoTextTwoPlaceholder, @NonNull View questLessonTabPlaceholder,
      @NonNull View questNameBottomPlaceholder, @NonNull View questNamePlaceholder,
      @NonNull View questOverviewTabPlaceholder,
      @NonNull View questOverviewWatchTrailerPlaceholder,
      @NonNull View questOverviewWatchTrailerTextPlaceholder,
      @NonNull View questTabUnderlinePlaceholder, @NonNull View questTrailerNamePlaceholder,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.authorNamePlaceholder = authorNamePlaceholder;
    this.questContinueCardPlaceholder = questContinueCardPlaceholder;
    this.questCoverBottomImagePlaceholder = questCoverBottomImagePlaceholder;
    this.questDetailsCoverImagePlaceholder = questDetailsCoverImagePlaceholder;
    this.questEnrolledInfoPlaceholder = questEnrolledInfoPlaceholder;
    this.questInfoTextOnePlaceholder = questInfoTextOnePlaceholder;
    this.questInfoTextPlaceholder = questInfoTextPlaceholder;
    this.questInfoTextThreePlaceholder = questInfoTextThreePlaceholder;
    this.questInfoTextTwoPlaceholder = questInfoTextTwoPlaceholder;
    this.questLessonTabPlaceholder = questLessonTabPlaceholder;
    this.questNameBottomPlaceholder = questNameBottomPlaceholder;
    this.questNamePlaceholder = questNamePlaceholder;
    this.questOverviewTabPlaceholder = questOverviewTabPlaceholder;
    this.questOverviewWatchTrailerPlaceholder = questOverviewWatchTrailerPlaceholder;
    this.questOverviewWatchTrailerTextPlaceholder = questOverviewWatchTrailerTextPlaceholder;
    this.questTabUnderlinePlaceholder = questTabUnderlinePlaceholder;
    this.questTrailerNamePlaceholder = questTrailerNamePlaceholder;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached; the caller must add it to a hierarchy.
   */
  @NonNull
  public static LayoutShimmerQuestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerQuestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies LayoutParams for the root, and
    // inflate then returns the new root itself rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_shimmer_quest_details, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, parent must be non-null
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required child is missing, the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated root. Each id is looked up in a fixed order, and the first one
   * not found ends the labeled block early. A successful call always returns from inside the
   * block, so reaching the code after it means a lookup failed.
   */
  @NonNull
  public static LayoutShimmerQuestDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    // Breaking out of this label skips the return and falls through to the exception, with id
    // naming the failed lookup. For example, if quest_info_text_placeholder is absent, the six
    // lookups before it succeed and the message names that id.
    missingId: {
      id = R.id.author_name_placeholder;
      // Searches only the views below rootView, so an id set on the root itself is not matched; a
      // null result means the layout lacks this view.
      View authorNamePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (authorNamePlaceholder == null) {
        break missingId;
      }

      id = R.id.quest_continue_card_placeholder;
      View questContinueCardPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (questContinueCardPlaceholder == null) {
        break missingId;
      }

      id = R.id.quest_cover_bottom_image_placeholder;
      View questCoverBottomImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (questCoverBottomImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.quest_details_cover_image_placeholder;
      View questDetailsCoverImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (questDetailsCoverImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.quest_enrolled_info_placeholder;
      View questEnrolledInfoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (questEnrolledInfoPlaceholder == null) {
        break missingId;
      }

      id = R.id.quest_info_text_one_placeholder;
      View questInfoTextOnePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (questInfoTextOnePlaceholder == null) {
        break missingId;
      }

      id = R.id.quest_info_text_placeholder;
      View questInfoTextPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (questInfoTextPlaceholder == null) {
        break missingId;
      }

      id = R.id.quest_info_text_three_placeholder;
      View questInfoTextThreePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (questInfoTextThreePlaceholder == null) {
        break missingId;
      }

      id = R.id.quest_info_text_two_placeholder;
      View questInfoTextTwoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (questInfoTextTwoPlaceholder == null) {
        break missingId;
      }

      id = R.id.quest_lesson_tab_placeholder;
      View questLessonTabPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (questLessonTabPlaceholder == null) {
        break missingId;
      }

      id = R.id.quest_name_bottom_placeholder;
      View questNameBottomPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (questNameBottomPlaceholder == null) {
        break missingId;
      }

      id = R.id.quest_name_placeholder;
      View questNamePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (questNamePlaceholder == null) {
        break missingId;
      }

      id = R.id.quest_overview_tab_placeholder;
      View questOverviewTabPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewTabPlaceholder == null) {
        break missingId;
      }

      id = R.id.quest_overview_watch_trailer_placeholder;
      View questOverviewWatchTrailerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewWatchTrailerPlaceholder == null) {
        break missingId;
      }

      id = R.id.quest_overview_watch_trailer_text_placeholder;
      View questOverviewWatchTrailerTextPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewWatchTrailerTextPlaceholder == null) {
        break missingId;
      }

      id = R.id.quest_tab_underline_placeholder;
      View questTabUnderlinePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (questTabUnderlinePlaceholder == null) {
        break missingId;
      }

      id = R.id.quest_trailer_name_placeholder;
      View questTrailerNamePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (questTrailerNamePlaceholder == null) {
        break missingId;
      }

      // No lookup is needed for the container because the root is the shimmer container; the cast
      // throws ClassCastException if rootView is any other view type.
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

      // The root is cast again for the rootView field, so rootView and shimmerViewContainer end up
      // as one object.
      return new LayoutShimmerQuestDetailsBinding((ShimmerFrameLayout) rootView,
          authorNamePlaceholder, questContinueCardPlaceholder, questCoverBottomImagePlaceholder,
          questDetailsCoverImagePlaceholder, questEnrolledInfoPlaceholder,
          questInfoTextOnePlaceholder, questInfoTextPlaceholder, questInfoTextThreePlaceholder,
          questInfoTextTwoPlaceholder, questLessonTabPlaceholder, questNameBottomPlaceholder,
          questNamePlaceholder, questOverviewTabPlaceholder,
          questOverviewWatchTrailerPlaceholder, questOverviewWatchTrailerTextPlaceholder,
          questTabUnderlinePlaceholder, questTrailerNamePlaceholder, shimmerViewContainer);
    }
    // getResourceName turns the numeric id into its resource name for the message; the failure
    // surfaces as a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
