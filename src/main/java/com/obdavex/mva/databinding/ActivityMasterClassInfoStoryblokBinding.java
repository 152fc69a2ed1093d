/*
 * Connects the activity_master_class_info_storyblok layout to typed references: a
 * CoordinatorLayout root plus 33 child views, among them buttons, text views, ConstraintLayout
 * groups, shimmer containers, a collapsing toolbar set, a WebView and a LottieAnimationView. A
 * caller gets an instance from inflate, which builds the view tree and hands its root to bind, or
 * calls bind on a root it already has. bind finds every child by ID and runs the private
 * constructor only after all lookups succeed. Each public field is therefore non-null for the life
 * of the binding, and a layout missing any listed ID throws an exception instead of giving a
 * partial object.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVNoContentViewB2C;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.ui.views.InterceptNestedScrollView;

/**
 * Instances never change: every field is final and assigned once in the constructor, so a newly
 * inflated copy of the layout needs its own binding from inflate or bind rather than reuse of an
 * old one.
 */
public final class ActivityMasterClassInfoStoryblokBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root it is given to
   * CoordinatorLayout, so the layout's top element has to be of that type or bind throws a
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Fields follow the alphabetical order of their XML IDs, which is also the order bind looks them
   * up in; they are public and final, so callers read views straight from the binding and cannot
   * swap one out.
   */
  @NonNull
  public final MVButton attendMasterclassButtonBottom;

  @NonNull
  public final FrameLayout attendMasterclassButtonBottomLayout;

  @NonNull
  public final MVButton attendMasterclassButtonTop;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final MVButton learnMoreButton;

  @NonNull
  public final MVTextViewB2C masterclassAttendeeCountTextView;

  @NonNull
  public final MVTextViewB2C masterclassAuthorNameTextView;

  @NonNull
  public final MVTextViewB2C masterclassDurationTextView;

  @NonNull
  public final MVTextViewB2C masterclassLearnMoreAuthorTextView;

  @NonNull
  public final MVTextViewB2C masterclassLearnMoreDescriptionTextView;

  @NonNull
  public final CardView masterclassLearnMoreImageLayout;

  @NonNull
  public final AspectRatioImageView masterclassLearnMoreImageView;

  @NonNull
  public final MVTextViewB2C masterclassLearnMoreTitleTextView;

  @NonNull
  public final LinearLayout masterclassLearnMoreView;

  @NonNull
  public final MVNoContentViewB2C masterclassNoContentView;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to each view it
   * references, so this field is the handle for showing or hiding that set together rather than
   * changing each member.
   */
  @NonNull
  public final Group masterclassPeopleGroup;

  @NonNull
  public final FrameLayout masterclassProgressLoading;

  @NonNull
  public final MVTextViewB2C masterclassRsvpTextView;

  @NonNull
  public final InterceptNestedScrollView masterclassScrollView;

  /**
   * Same kind of handle as masterclassPeopleGroup, acting on its own set of referenced views.
   */
  @NonNull
  public final Group masterclassTimeGroup;

  @NonNull
  public final MVTextViewB2C masterclassTitleTextView;

  @NonNull
  public final MaterialToolbar masterclassToolbar;

  @NonNull
  public final AppBarLayout masterclassToolbarAppbarLayout;

  @NonNull
  public final AspectRatioImageView masterclassToolbarImageView;

  @NonNull
  public final CollapsingToolbarLayout masterclassToolbarLayout;

  @NonNull
  public final ImageView peopleIcon;

  /**
   * peopleShimmerLayout and timeShimmerLayout are separate ShimmerFrameLayout instances with their
   * own IDs, so each can be started, stopped or hidden on its own.
   */
  @NonNull
  public final ShimmerFrameLayout peopleShimmerLayout;

  @NonNull
  public final WebView storyBlokMasterclassWebView;

  @NonNull
  public final FrameLayout storyBlokMasterclassWebViewLayout;

  @NonNull
  public final LottieAnimationView storyBlokQuestWebViewProgress;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final ShimmerFrameLayout timeShimmerLayout;

  @NonNull
  public final MVTextViewB2C watchAnytimeTextView;

  /**
   * Private, so bind is the only path that builds a binding; it stores its arguments without
   * checking them and relies on bind having already rejected every null.
   */
  private ActivityMasterClassInfoStoryblokBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MVButton attendMasterclassButtonBottom,
      @NonNull FrameLayout attendMasterclassButtonBottomLayout,
      @NonNull MVButton attendMasterclassButtonTop, @NonNull ImageView calendarIcon,
      @NonNull MVButton learnMoreButton, @NonNull MVTextViewB2C masterclassAttendeeCountTextView,
      @NonNull MVTextViewB2C masterclassAuthorNameTextView,
      @NonNull MVTextViewB2C masterclassDurationTextView,
      @NonNull MVTextViewB2C masterclassLearnMoreAuthorTextView,
      @NonNull MVTextViewB2C masterclassLearnMoreDescriptionTextView,
      @NonNull CardView masterclassLearnMoreImageLayout,
      @NonNull AspectRatioImageView masterclassLearnMoreImageView,
      @NonNull MVTextViewB2C masterclassLearnMoreTitleTextView,
      @NonNull LinearLayout masterclassLearnMoreView,
      @NonNull MVNoContentViewB2C masterclassNoContentView, @NonNull Group masterclassPeopleGroup,
      @NonNull FrameLayout masterclassProgressLoading,
      @NonNull MVTextViewB2C masterclassRsvpTextView,
      @NonNull InterceptNestedScrollView masterclassScrollView, @NonNull Group masterclassTimeGroup,
      @NonNull MVTextViewB2C masterclassTitleTextView, @NonNull MaterialToolbar masterclassToolbar,
      @NonNull AppBarLayout masterclassToolbarAppbarLayout,
      @NonNull AspectRatioImageView masterclassToolbarImageView,
      @NonNull CollapsingToolbarLayout masterclassToolbarLayout, @NonNull ImageView peopleIcon,
      @NonNull ShimmerFrameLayout peopleShimmerLayout,
      @NonNull WebView storyBlokMasterclassWebView,
      @NonNull FrameLayout storyBlokMasterclassWebViewLayout,
      @NonNull LottieAnimationView storyBlokQuestWebViewProgress, @NonNull ImageView timeIcon,
      @NonNull ShimmerFrameLayout timeShimmerLayout,
      @NonNull MVTextViewB2C watchAnytimeTextView) {
    this.rootView = rootView;
    this.attendMasterclassButtonBottom = attendMasterclassButtonBottom;
    this.attendMasterclassButtonBottomLayout = attendMasterclassButtonBottomLayout;
    this.attendMasterclassButtonTop = attendMasterclassButtonTop;
    this.calendarIcon = calendarIcon;
    this.learnMoreButton = learnMoreButton;
    this.masterclassAttendeeCountTextView = masterclassAttendeeCountTextView;
    this.masterclassAuthorNameTextView = masterclassAuthorNameTextView;
    this.masterclassDurationTextView = masterclassDurationTextView;
    this.masterclassLearnMoreAuthorTextView = masterclassLearnMoreAuthorTextView;
    this.masterclassLearnMoreDescriptionTextView = masterclassLearnMoreDescriptionTextView;
    this.masterclassLearnMoreImageLayout = masterclassLearnMoreImageLayout;
    this.masterclassLearnMoreImageView = masterclassLearnMoreImageView;
    this.masterclassLearnMoreTitleTextView = masterclassLearnMoreTitleTextView;
    this.masterclassLearnMoreView = masterclassLearnMoreView;
    this.masterclassNoContentView = masterclassNoContentView;
    this.masterclassPeopleGroup = masterclassPeopleGroup;
    this.masterclassProgressLoading = masterclassProgressLoading;
    this.masterclassRsvpTextView = masterclassRsvpTextView;
    this.masterclassScrollView = masterclassScrollView;
    this.masterclassTimeGroup = masterclassTimeGroup;
    this.masterclassTitleTextView = masterclassTitleTextView;
    this.masterclassToolbar = masterclassToolbar;
    this.masterclassToolbarAppbarLayout = masterclassToolbarAppbarLayout;
    this.masterclassToolbarImageView = masterclassToolbarImageView;
    this.masterclassToolbarLayout = masterclassToolbarLayout;
    this.peopleIcon = peopleIcon;
    this.peopleShimmerLayout = peopleShimmerLayout;
    this.storyBlokMasterclassWebView = storyBlokMasterclassWebView;
    this.storyBlokMasterclassWebViewLayout = storyBlokMasterclassWebViewLayout;
    this.storyBlokQuestWebViewProgress = storyBlokQuestWebViewProgress;
    this.timeIcon = timeIcon;
    this.timeShimmerLayout = timeShimmerLayout;
    this.watchAnytimeTextView = watchAnytimeTextView;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, letting callers use
   * CoordinatorLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the inflater has no parent to turn the root
   * element's layout attributes into layout params, and the root comes back detached.
   */
  @NonNull
  public static ActivityMasterClassInfoStoryblokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Takes an optional parent that is used for layout params and, when attachToParent is true, also
   * receives the root; if attachToParent is true and parent is null, parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityMasterClassInfoStoryblokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root
    // rather than parent; passing parent still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.activity_master_class_info_storyblok, parent, false);
    // Attachment is done here with addView, which appends the root after parent's existing
    // children; because bind runs afterwards, a missing child makes bind throw while the root is
    // already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree matches this layout, not only one made by inflate; each lookup
   * searches within rootView's descendants, and the cast of rootView itself waits until all 33
   * lookups have passed.
   */
  @NonNull
  public static ActivityMasterClassInfoStoryblokBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup uses break to leave this labeled block, skipping the return and reaching the
    // throw after the block; id is declared before the block so it still holds the failing ID
    // there. Example: if attend_masterclass_button_bottom, attend_masterclass_button_bottom_layout
    // and attend_masterclass_button_top are found but calendar_icon is not, the block is left with
    // id equal to R.id.calendar_icon and the remaining 29 IDs are never checked.
    missingId: {
      // id is reassigned just before each lookup; when several views are absent, the order of
      // these steps decides which ID is reported, though bind fails either way.
      id = R.id.attend_masterclass_button_bottom;
      MVButton attendMasterclassButtonBottom = ViewBindings.findChildViewById(rootView, id);
      if (attendMasterclassButtonBottom == null) {
        break missingId;
      }

      id = R.id.attend_masterclass_button_bottom_layout;
      FrameLayout attendMasterclassButtonBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendMasterclassButtonBottomLayout == null) {
        break missingId;
      }

      id = R.id.attend_masterclass_button_top;
      MVButton attendMasterclassButtonTop = ViewBindings.findChildViewById(rootView, id);
      if (attendMasterclassButtonTop == null) {
        break missingId;
      }

      id = R.id.calendar_icon;
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.learn_more_button;
      MVButton learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.masterclass_attendee_count_text_view;
      MVTextViewB2C masterclassAttendeeCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (masterclassAttendeeCountTextView == null) {
        break missingId;
      }

      id = R.id.masterclass_author_name_text_view;
      MVTextViewB2C masterclassAuthorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (masterclassAuthorNameTextView == null) {
        break missingId;
      }

      id = R.id.masterclass_duration_text_view;
      MVTextViewB2C masterclassDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (masterclassDurationTextView == null) {
        break missingId;
      }

      id = R.id.masterclass_learn_more_author_text_view;
      MVTextViewB2C masterclassLearnMoreAuthorTextView = ViewBindings.findChildViewById(rootView, id);
      if (masterclassLearnMoreAuthorTextView == null) {
        break missingId;
      }

      id = R.id.masterclass_learn_more_description_text_view;
      MVTextViewB2C masterclassLearnMoreDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (masterclassLearnMoreDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.masterclass_learn_more_image_layout;
      CardView masterclassLearnMoreImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (masterclassLearnMoreImageLayout == null) {
        break missingId;
      }

      id = R.id.masterclass_learn_more_image_view;
      AspectRatioImageView masterclassLearnMoreImageView = ViewBindings.findChildViewById(rootView, id);
      if (masterclassLearnMoreImageView == null) {
        break missingId;
      }

      id = R.id.masterclass_learn_more_title_text_view;
      MVTextViewB2C masterclassLearnMoreTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (masterclassLearnMoreTitleTextView == null) {
        break missingId;
      }

      id = R.id.masterclass_learn_more_view;
      LinearLayout masterclassLearnMoreView = ViewBindings.findChildViewById(rootView, id);
      if (masterclassLearnMoreView == null) {
        break missingId;
      }

      id = R.id.masterclass_no_content_view;
      MVNoContentViewB2C masterclassNoContentView = ViewBindings.findChildViewById(rootView, id);
      if (masterclassNoContentView == null) {
        break missingId;
      }

      // The Group is found by ID like any other view, so the Group element itself, not just the
      // views it references, must carry masterclass_people_group.
      id = R.id.masterclass_people_group;
      Group masterclassPeopleGroup = ViewBindings.findChildViewById(rootView, id);
      if (masterclassPeopleGroup == null) {
        break missingId;
      }

      id = R.id.masterclass_progress_loading;
      FrameLayout masterclassProgressLoading = ViewBindings.findChildViewById(rootView, id);
      if (masterclassProgressLoading == null) {
        break missingId;
      }

      id = R.id.masterclass_rsvp_text_view;
      MVTextViewB2C masterclassRsvpTextView = ViewBindings.findChildViewById(rootView, id);
      if (masterclassRsvpTextView == null) {
        break missingId;
      }

      id = R.id.masterclass_scroll_view;
      InterceptNestedScrollView masterclassScrollView = ViewBindings.findChildViewById(rootView, id);
      if (masterclassScrollView == null) {
        break missingId;
      }

      id = R.id.masterclass_time_group;
      Group masterclassTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (masterclassTimeGroup == null) {
        break missingId;
      }

      id = R.id.masterclass_title_text_view;
      MVTextViewB2C masterclassTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (masterclassTitleTextView == null) {
        break missingId;
      }

      id = R.id.masterclass_toolbar;
      MaterialToolbar masterclassToolbar = ViewBindings.findChildViewById(rootView, id);
      if (masterclassToolbar == null) {
        break missingId;
      }

      id = R.id.masterclass_toolbar_appbar_layout;
      AppBarLayout masterclassToolbarAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (masterclassToolbarAppbarLayout == null) {
        break missingId;
      }

      id = R.id.masterclass_toolbar_image_view;
      AspectRatioImageView masterclassToolbarImageView = ViewBindings.findChildViewById(rootView, id);
      if (masterclassToolbarImageView == null) {
        break missingId;
      }

      id = R.id.masterclass_toolbar_layout;
      CollapsingToolbarLayout masterclassToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (masterclassToolbarLayout == null) {
        break missingId;
      }

      id = R.id.people_icon;
      ImageView peopleIcon = ViewBindings.findChildViewById(rootView, id);
      if (peopleIcon == null) {
        break missingId;
      }

      id = R.id.people_shimmer_layout;
      ShimmerFrameLayout peopleShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (peopleShimmerLayout == null) {
        break missingId;
      }

      // Only the WebView object is fetched here; bind neither loads content into it nor changes
      // its settings, so that is left to code using the binding.
      id = R.id.story_blok_masterclass_web_view;
      WebView storyBlokMasterclassWebView = ViewBindings.findChildViewById(rootView, id);
      if (storyBlokMasterclassWebView == null) {
        break missingId;
      }

      id = R.id.story_blok_masterclass_web_view_layout;
      FrameLayout storyBlokMasterclassWebViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (storyBlokMasterclassWebViewLayout == null) {
        break missingId;
      }

      id = R.id.story_blok_quest_web_view_progress;
      LottieAnimationView storyBlokQuestWebViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (storyBlokQuestWebViewProgress == null) {
        break missingId;
      }

      id = R.id.time_icon;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.time_shimmer_layout;
      ShimmerFrameLayout timeShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeShimmerLayout == null) {
        break missingId;
      }

      // Last of the 33 checks; once it passes, every local handed to the constructor below is
      // non-null.
      id = R.id.watch_anytime_text_view;
      MVTextViewB2C watchAnytimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (watchAnytimeTextView == null) {
        break missingId;
      }

      // rootView is cast only here, so a root of another type passes every lookup and then fails
      // with a ClassCastException instead of the missing-view message.
      return new ActivityMasterClassInfoStoryblokBinding((CoordinatorLayout) rootView,
          attendMasterclassButtonBottom, attendMasterclassButtonBottomLayout,
          attendMasterclassButtonTop, calendarIcon, learnMoreButton,
          masterclassAttendeeCountTextView, masterclassAuthorNameTextView,
          masterclassDurationTextView, masterclassLearnMoreAuthorTextView,
          masterclassLearnMoreDescriptionTextView, masterclassLearnMoreImageLayout,
          masterclassLearnMoreImageView, masterclassLearnMoreTitleTextView,
          masterclassLearnMoreView, masterclassNoContentView, masterclassPeopleGroup,
          masterclassProgressLoading, masterclassRsvpTextView, masterclassScrollView,
          masterclassTimeGroup, masterclassTitleTextView, masterclassToolbar,
          masterclassToolbarAppbarLayout, masterclassToolbarImageView, masterclassToolbarLayout,
          peopleIcon, peopleShimmerLayout, storyBlokMasterclassWebView,
          storyBlokMasterclassWebViewLayout, storyBlokQuestWebViewProgress, timeIcon,
          timeShimmerLayout, watchAnytimeTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // string, which in the calendar_icon example ends in id/calendar_icon; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message is the fixed prefix
    // followed by that resource name, so the log names the exact ID the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
