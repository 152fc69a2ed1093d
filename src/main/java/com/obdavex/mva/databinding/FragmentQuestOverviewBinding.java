/*
 * Binds the fragment_quest_overview layout, rooted in a CoordinatorLayout, to twenty-two typed
 * child references, two of which are ViewStubs. inflate produces the view tree and passes its root
 * to bind. bind resolves each child by id in declaration order and stops at the first id not
 * found, reporting it by resource name in a NullPointerException. Otherwise bind calls the private
 * constructor with every reference. Because a ViewStub leaves the hierarchy once inflated, bind
 * has to run on a tree whose stubs have not yet been inflated.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.ui.views.InterceptNestedScrollView;

public final class FragmentQuestOverviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MVTextViewB2C questOverviewBottomAuthor;

  /**
   * Declared as plain View, so any view class with this id passes and no stronger type is checked.
   */
  @NonNull
  public final View questOverviewBottomBg;

  @NonNull
  public final MVButton questOverviewBottomCta;

  @NonNull
  public final Space questOverviewBottomSpace;

  @NonNull
  public final ShapeableImageView questOverviewBottomThumbnail;

  @NonNull
  public final MVTextViewB2C questOverviewBottomTitle;

  /**
   * A Barrier positions constrained views from the edges of the views it references and draws
   * nothing itself. It still needs its id present for bind to succeed.
   */
  @NonNull
  public final Barrier questOverviewCenter;

  @NonNull
  public final ConstraintLayout questOverviewContent;

  @NonNull
  public final MVTextViewB2C questOverviewDuration;

  @NonNull
  public final MVTextViewB2C questOverviewEnrolled;

  @NonNull
  public final MVTextViewB2C questOverviewLessons;

  @NonNull
  public final InterceptNestedScrollView questOverviewRoot;

  @NonNull
  public final View questOverviewStatsBg;

  @NonNull
  public final Space questOverviewStatsSpace;

  /**
   * Holds the stub, not the view it inflates. Once ViewStub.inflate runs, the stub leaves the
   * hierarchy, and this final field keeps pointing to the detached stub.
   */
  @NonNull
  public final ViewStub questOverviewStubInfo;

  @NonNull
  public final MVTextViewB2C questOverviewTrailerCaption;

  /**
   * Setting this Group's visibility applies to each view it references, so those views are shown
   * or hidden together through this one field.
   */
  @NonNull
  public final Group questOverviewTrailerGroup;

  @NonNull
  public final View questOverviewTrailerOverlay;

  @NonNull
  public final ImageView questOverviewTrailerPlay;

  /**
   * Call inflate on each stub at most once. After the first call the stub has no parent, and a
   * second call throws.
   */
  @NonNull
  public final ViewStub questOverviewTrailerStub;

  @NonNull
  public final ShapeableImageView questOverviewTrailerThumbnail;

  @NonNull
  public final MVTextViewB2C questOverviewWatchTrailer;

  /**
   * Private, so only bind can create an instance, after all twenty-two lookups succeed. Many
   * parameters share a type: seven MVTextViewB2C, three plain View, two Space, two ViewStub and
   * two ShapeableImageView. The argument order in bind must match this list exactly, because a
   * swap still compiles.
   */
  private FragmentQuestOverviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MVTextViewB2C questOverviewBottomAuthor, @NonNull View questOverviewBottomBg,
      @NonNull MVButton questOverviewBottomCta, @NonNull Space questOverviewBottomSpace,
      @NonNull ShapeableImageView questOverviewBottomThumbnail,
      @NonNull MVTextViewB2C questOverviewBottomTitle, @NonNull Barrier questOverviewCenter,
      @NonNull ConstraintLayout questOverviewContent, @NonNull MVTextViewB2C questOverviewDuration,
      @NonNull MVTextViewB2C questOverviewEnrolled, @NonNull MVTextViewB2C questOverviewLessons,
      @NonNull InterceptNestedScrollView questOverviewRoot, @NonNull View questOverviewStatsBg,
      @NonNull Space questOverviewStatsSpace, @NonNull ViewStub questOverviewStubInfo,
      @NonNull MVTextViewB2C questOverviewTrailerCaption,
      @NonNull Group questOverviewTrailerGroup, @NonNull View questOverviewTrailerOverlay,
      @NonNull ImageView questOverviewTrailerPlay, @NonNull ViewStub questOverviewTrailerStub,
      @NonNull ShapeableImageView questOverviewTrailerThumbnail,
      @NonNull MVTextViewB2C questOverviewWatchTrailer) {
    this.rootView = rootView;
    this.questOverviewBottomAuthor = questOverviewBottomAuthor;
    this.questOverviewBottomBg = questOverviewBottomBg;
    this.questOverviewBottomCta = questOverviewBottomCta;
    this.questOverviewBottomSpace = questOverviewBottomSpace;
    this.questOverviewBottomThumbnail = questOverviewBottomThumbnail;
    this.questOverviewBottomTitle = questOverviewBottomTitle;
    this.questOverviewCenter = questOverviewCenter;
    this.questOverviewContent = questOverviewContent;
    this.questOverviewDuration = questOverviewDuration;
    this.questOverviewEnrolled = questOverviewEnrolled;
    this.questOverviewLessons = questOverviewLessons;
    this.questOverviewRoot = questOverviewRoot;
    this.questOverviewStatsBg = questOverviewStatsBg;
    this.questOverviewStatsSpace = questOverviewStatsSpace;
    this.questOverviewStubInfo = questOverviewStubInfo;
    this.questOverviewTrailerCaption = questOverviewTrailerCaption;
    this.questOverviewTrailerGroup = questOverviewTrailerGroup;
    this.questOverviewTrailerOverlay = questOverviewTrailerOverlay;
    this.questOverviewTrailerPlay = questOverviewTrailerPlay;
    this.questOverviewTrailerStub = questOverviewTrailerStub;
    this.questOverviewTrailerThumbnail = questOverviewTrailerThumbnail;
    this.questOverviewWatchTrailer = questOverviewWatchTrailer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller is left to place getRoot where it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params for the root. Attaching is done by
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quest_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestOverviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported by resource name.
    int id;
    missingId: {
      id = R.id.quest_overview_bottom_author;
      // id is set before each lookup, so the shared variable names the view being checked when a
      // break fires. A found view of the wrong class throws ClassCastException at this assignment,
      // not the NullPointerException below.
      MVTextViewB2C questOverviewBottomAuthor = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewBottomAuthor == null) {
        break missingId;
      }

      id = R.id.quest_overview_bottom_bg;
      View questOverviewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewBottomBg == null) {
        break missingId;
      }

      id = R.id.quest_overview_bottom_cta;
      MVButton questOverviewBottomCta = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewBottomCta == null) {
        break missingId;
      }

      id = R.id.quest_overview_bottom_space;
      // Space here is the androidx.legacy widget class, so a layout that uses a different Space
      // class for this id fails the cast.
      Space questOverviewBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewBottomSpace == null) {
        break missingId;
      }

      id = R.id.quest_overview_bottom_thumbnail;
      ShapeableImageView questOverviewBottomThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewBottomThumbnail == null) {
        break missingId;
      }

      id = R.id.quest_overview_bottom_title;
      MVTextViewB2C questOverviewBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewBottomTitle == null) {
        break missingId;
      }

      id = R.id.quest_overview_center;
      Barrier questOverviewCenter = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewCenter == null) {
        break missingId;
      }

      id = R.id.quest_overview_content;
      ConstraintLayout questOverviewContent = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewContent == null) {
        break missingId;
      }

      id = R.id.quest_overview_duration;
      MVTextViewB2C questOverviewDuration = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewDuration == null) {
        break missingId;
      }

      id = R.id.quest_overview_enrolled;
      MVTextViewB2C questOverviewEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewEnrolled == null) {
        break missingId;
      }

      id = R.id.quest_overview_lessons;
      MVTextViewB2C questOverviewLessons = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewLessons == null) {
        break missingId;
      }

      id = R.id.quest_overview_root;
      InterceptNestedScrollView questOverviewRoot = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewRoot == null) {
        break missingId;
      }

      id = R.id.quest_overview_stats_bg;
      View questOverviewStatsBg = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewStatsBg == null) {
        break missingId;
      }

      id = R.id.quest_overview_stats_space;
      Space questOverviewStatsSpace = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewStatsSpace == null) {
        break missingId;
      }

      id = R.id.quest_overview_stub_info;
      // If this stub was inflated before bind runs, the ViewStub itself is gone from the tree, so
      // this lookup cannot return it.
      ViewStub questOverviewStubInfo = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewStubInfo == null) {
        break missingId;
      }

      id = R.id.quest_overview_trailer_caption;
      MVTextViewB2C questOverviewTrailerCaption = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewTrailerCaption == null) {
        break missingId;
      }

      id = R.id.quest_overview_trailer_group;
      Group questOverviewTrailerGroup = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewTrailerGroup == null) {
        break missingId;
      }

      id = R.id.quest_overview_trailer_overlay;
      View questOverviewTrailerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewTrailerOverlay == null) {
        break missingId;
      }

      id = R.id.quest_overview_trailer_play;
      // The declared type is ImageView, so any subclass with this id, such as a
      // ShapeableImageView, passes the cast.
      ImageView questOverviewTrailerPlay = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewTrailerPlay == null) {
        break missingId;
      }

      id = R.id.quest_overview_trailer_stub;
      ViewStub questOverviewTrailerStub = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewTrailerStub == null) {
        break missingId;
      }

      id = R.id.quest_overview_trailer_thumbnail;
      ShapeableImageView questOverviewTrailerThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewTrailerThumbnail == null) {
        break missingId;
      }

      id = R.id.quest_overview_watch_trailer;
      MVTextViewB2C questOverviewWatchTrailer = ViewBindings.findChildViewById(rootView, id);
      if (questOverviewWatchTrailer == null) {
        break missingId;
      }

      // Reached only after all twenty-two children are found. The root must be a
      // CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentQuestOverviewBinding((CoordinatorLayout) rootView,
          questOverviewBottomAuthor, questOverviewBottomBg, questOverviewBottomCta,
          questOverviewBottomSpace, questOverviewBottomThumbnail, questOverviewBottomTitle,
          questOverviewCenter, questOverviewContent, questOverviewDuration, questOverviewEnrolled,
          questOverviewLessons, questOverviewRoot, questOverviewStatsBg, questOverviewStatsSpace,
          questOverviewStubInfo, questOverviewTrailerCaption, questOverviewTrailerGroup,
          questOverviewTrailerOverlay, questOverviewTrailerPlay, questOverviewTrailerStub,
          questOverviewTrailerThumbnail, questOverviewWatchTrailer);
    }
    // If quest_overview_content and quest_overview_trailer_play are both absent, the first break
    // happens at quest_overview_content. Only that id appears in the message, in package:id/entry
    // form, and restoring it makes the next run report the other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
