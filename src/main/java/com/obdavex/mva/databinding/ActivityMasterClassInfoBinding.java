/*
 * Looks up the views of the activity_master_class_info layout by ID and keeps typed references to
 * them, so screen code can read fields instead of searching the view tree. A caller either
 * inflates the layout through one of the two inflate overloads, which both finish in bind, or
 * passes an already inflated root straight to bind. bind searches beneath the root for each ID in
 * a fixed order, stops at the first ID it cannot find and throws, and otherwise hands every found
 * view to the private constructor, which stores them in final fields. The view found under
 * watch_trailer_button is wrapped in its own TextviewDrawableViewBinding instead of being stored
 * as a plain view.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVNoContentViewB2C;
import com.obdavex.mva.core.views.MVTextViewB2C;

/**
 * Implementing ViewBinding lets code written against that interface reach the root through
 * getRoot; every field here is final and set exactly once in the constructor, so a binding
 * instance keeps pointing at the same views for its whole life.
 */
public final class ActivityMasterClassInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its static type is CoordinatorLayout because
   * bind casts the inflated root to that class before calling the constructor.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This button and attendMasterclassButtonTop are distinct MVButton instances found under
   * different IDs, so text, state or listeners set on one are not copied to the other.
   */
  @NonNull
  public final MVButton attendMasterclassButtonBottom;

  @NonNull
  public final FrameLayout attendMasterclassButtonBottomLayout;

  @NonNull
  public final MVButton attendMasterclassButtonTop;

  @NonNull
  public final CardView authorImageLayout;

  @NonNull
  public final ImageView calendarIcon;

  /**
   * Typed as a plain ImageView, so only the standard ImageView API is available through this
   * field.
   */
  @NonNull
  public final ImageView icnPlay;

  @NonNull
  public final MVButton learnMoreButton;

  @NonNull
  public final MVTextViewB2C masterclassAttendeeCountTextView;

  @NonNull
  public final MVTextViewB2C masterclassAuthorDescriptionTextView;

  /**
   * One of four AspectRatioImageView fields; each is found under its own ID, so they are separate
   * instances even though they share a type.
   */
  @NonNull
  public final AspectRatioImageView masterclassAuthorImageView;

  @NonNull
  public final MVTextViewB2C masterclassAuthorNameTextView;

  @NonNull
  public final MVTextViewB2C masterclassDescriptionTextView;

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
  public final MVTextViewB2C masterclassLearnTextView;

  @NonNull
  public final LinearLayout masterclassLearnView;

  @NonNull
  public final MVTextViewB2C masterclassMeetAuthorTextView;

  @NonNull
  public final MVNoContentViewB2C masterclassNoContentView;

  /**
   * A ConstraintLayout Group, which holds no content of its own; changing its visibility is
   * applied to each view it references, so hiding this group hides all of them together.
   */
  @NonNull
  public final Group masterclassPeopleGroup;

  @NonNull
  public final FrameLayout masterclassProgressLoading;

  @NonNull
  public final MVTextViewB2C masterclassRsvpTextView;

  @NonNull
  public final NestedScrollView masterclassScrollView;

  /**
   * Also a ConstraintLayout Group, separate from masterclassPeopleGroup, so the two can be shown
   * and hidden independently.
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
  public final CardView masterclassTrailerCardView;

  @NonNull
  public final AspectRatioImageView masterclassTrailerImageView;

  @NonNull
  public final CardView masterclassTrailerVideoFragmentContainer;

  @NonNull
  public final ImageView peopleIcon;

  /**
   * A ShimmerFrameLayout from the Facebook shimmer library; nothing in this binding starts or
   * stops its animation, so that is left to whoever uses the field.
   */
  @NonNull
  public final ShimmerFrameLayout peopleShimmerLayout;

  @NonNull
  public final ImageView timeIcon;

  /**
   * A second ShimmerFrameLayout, independent of peopleShimmerLayout; controlling one animation
   * does not affect the other.
   */
  @NonNull
  public final ShimmerFrameLayout timeShimmerLayout;

  @NonNull
  public final MVTextViewB2C trailerTitleTextView;

  @NonNull
  public final MVTextViewB2C watchAnytimeTextView;

  /**
   * Holds a nested binding rather than a View; its root is the view found under
   * R.id.watch_trailer_button, and the views inside it are reached through that binding's own
   * fields.
   */
  @NonNull
  public final TextviewDrawableViewBinding watchTrailerButton;

  @NonNull
  public final MVTextViewB2C watchTrailerTextView;

  /**
   * Only bind calls this, and only after checking every argument for null, which is what keeps the
   * NonNull annotations on the fields true. The arguments are positional and many share a type, so
   * swapping two MVTextViewB2C or CardView arguments would still compile but would store each view
   * under the other's field name; the parameter order must match the call in bind.
   */
  private ActivityMasterClassInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MVButton attendMasterclassButtonBottom,
      @NonNull FrameLayout attendMasterclassButtonBottomLayout,
      @NonNull MVButton attendMasterclassButtonTop, @NonNull CardView authorImageLayout,
      @NonNull ImageView calendarIcon, @NonNull ImageView icnPlay, @NonNull MVButton learnMoreButton,
      @NonNull MVTextViewB2C masterclassAttendeeCountTextView,
      @NonNull MVTextViewB2C masterclassAuthorDescriptionTextView,
      @NonNull AspectRatioImageView masterclassAuthorImageView,
      @NonNull MVTextViewB2C masterclassAuthorNameTextView,
      @NonNull MVTextViewB2C masterclassDescriptionTextView,
      @NonNull MVTextViewB2C masterclassDurationTextView,
      @NonNull MVTextViewB2C masterclassLearnMoreAuthorTextView,
      @NonNull MVTextViewB2C masterclassLearnMoreDescriptionTextView,
      @NonNull CardView masterclassLearnMoreImageLayout,
      @NonNull AspectRatioImageView masterclassLearnMoreImageView,
      @NonNull MVTextViewB2C masterclassLearnMoreTitleTextView,
      @NonNull LinearLayout masterclassLearnMoreView, @NonNull MVTextViewB2C masterclassLearnTextView,
      @NonNull LinearLayout masterclassLearnView, @NonNull MVTextViewB2C masterclassMeetAuthorTextView,
      @NonNull MVNoContentViewB2C masterclassNoContentView, @NonNull Group masterclassPeopleGroup,
      @NonNull FrameLayout masterclassProgressLoading, @NonNull MVTextViewB2C masterclassRsvpTextView,
      @NonNull NestedScrollView masterclassScrollView, @NonNull Group masterclassTimeGroup,
      @NonNull MVTextViewB2C masterclassTitleTextView, @NonNull MaterialToolbar masterclassToolbar,
      @NonNull AppBarLayout masterclassToolbarAppbarLayout,
      @NonNull AspectRatioImageView masterclassToolbarImageView,
      @NonNull CollapsingToolbarLayout masterclassToolbarLayout,
      @NonNull CardView masterclassTrailerCardView,
      @NonNull AspectRatioImageView masterclassTrailerImageView,
      @NonNull CardView masterclassTrailerVideoFragmentContainer, @NonNull ImageView peopleIcon,
      @NonNull ShimmerFrameLayout peopleShimmerLayout, @NonNull ImageView timeIcon,
      @NonNull ShimmerFrameLayout timeShimmerLayout, @NonNull MVTextViewB2C trailerTitleTextView,
      @NonNull MVTextViewB2C watchAnytimeTextView,
      @NonNull TextviewDrawableViewBinding watchTrailerButton,
      @NonNull MVTextViewB2C watchTrailerTextView) {
    // Each assignment stores the reference it received, so every field points at the live view in
    // the hierarchy under rootView; changes made through a field show up on screen.
    this.rootView = rootView;
    this.attendMasterclassButtonBottom = attendMasterclassButtonBottom;
    this.attendMasterclassButtonBottomLayout = attendMasterclassButtonBottomLayout;
    this.attendMasterclassButtonTop = attendMasterclassButtonTop;
    this.authorImageLayout = authorImageLayout;
    this.calendarIcon = calendarIcon;
    this.icnPlay = icnPlay;
    this.learnMoreButton = learnMoreButton;
    this.masterclassAttendeeCountTextView = masterclassAttendeeCountTextView;
    this.masterclassAuthorDescriptionTextView = masterclassAuthorDescriptionTextView;
    this.masterclassAuthorImageView = masterclassAuthorImageView;
    this.masterclassAuthorNameTextView = masterclassAuthorNameTextView;
    this.masterclassDescriptionTextView = masterclassDescriptionTextView;
    this.masterclassDurationTextView = masterclassDurationTextView;
    this.masterclassLearnMoreAuthorTextView = masterclassLearnMoreAuthorTextView;
    this.masterclassLearnMoreDescriptionTextView = masterclassLearnMoreDescriptionTextView;
    this.masterclassLearnMoreImageLayout = masterclassLearnMoreImageLayout;
    this.masterclassLearnMoreImageView = masterclassLearnMoreImageView;
    this.masterclassLearnMoreTitleTextView = masterclassLearnMoreTitleTextView;
    this.masterclassLearnMoreView = masterclassLearnMoreView;
    this.masterclassLearnTextView = masterclassLearnTextView;
    this.masterclassLearnView = masterclassLearnView;
    this.masterclassMeetAuthorTextView = masterclassMeetAuthorTextView;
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
    this.masterclassTrailerCardView = masterclassTrailerCardView;
    this.masterclassTrailerImageView = masterclassTrailerImageView;
    this.masterclassTrailerVideoFragmentContainer = masterclassTrailerVideoFragmentContainer;
    this.peopleIcon = peopleIcon;
    this.peopleShimmerLayout = peopleShimmerLayout;
    this.timeIcon = timeIcon;
    this.timeShimmerLayout = timeShimmerLayout;
    this.trailerTitleTextView = trailerTitleTextView;
    this.watchAnytimeTextView = watchAnytimeTextView;
    this.watchTrailerButton = watchTrailerButton;
    this.watchTrailerTextView = watchTrailerTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same object that bind received and cast, so it is the view that was inflated or
    // handed in, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityMasterClassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params derived from a parent and is left
    // unattached; the caller has to add it to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asked to attach. With a non-null
    // parent, LayoutInflater still builds the root's layout params from that parent, but returns
    // the inflated root; had true been passed, it would return parent itself, and bind would then
    // search and cast parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_master_class_info, parent, false);
    // Attaching here, after inflation, ends with the view under parent just as attachToRoot true
    // would, while root stays the value passed to bind. Since addView is called on parent, a
    // caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the checks and the exception in bind apply to freshly
    // inflated views as well.
    return bind(root);
  }

  /**
   * Also usable on a view that was inflated elsewhere. The root must be a CoordinatorLayout and
   * must contain each looked-up ID under the matching view class; assigning a found view to its
   * typed local casts it, so a view with the right ID but the wrong class fails with a
   * ClassCastException rather than the missing-view exception below.
   */
  @NonNull
  public static ActivityMasterClassInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The labelled block works as an early exit: every break missingId skips the return and goes
    // straight to the exception code after the block, so reaching that code means the ID last
    // stored in id was not found. Lookups stop at the first miss, so if both
    // masterclass_time_group and time_icon were absent, only masterclass_time_group would be
    // reported, because its lookup comes first.
    missingId: {
      id = R.id.attend_masterclass_button_bottom;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // none has the ID; that null is the only failure this method checks for, and each lookup
      // below follows the same pattern.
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

      id = R.id.author_image_layout;
      CardView authorImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorImageLayout == null) {
        break missingId;
      }

      id = R.id.calendar_icon;
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.icn_play;
      ImageView icnPlay = ViewBindings.findChildViewById(rootView, id);
      if (icnPlay == null) {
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

      id = R.id.masterclass_author_description_text_view;
      MVTextViewB2C masterclassAuthorDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (masterclassAuthorDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.masterclass_author_image_view;
      AspectRatioImageView masterclassAuthorImageView = ViewBindings.findChildViewById(rootView, id);
      if (masterclassAuthorImageView == null) {
        break missingId;
      }

      id = R.id.masterclass_author_name_text_view;
      MVTextViewB2C masterclassAuthorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (masterclassAuthorNameTextView == null) {
        break missingId;
      }

      id = R.id.masterclass_description_text_view;
      MVTextViewB2C masterclassDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (masterclassDescriptionTextView == null) {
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

      id = R.id.masterclass_learn_text_view;
      MVTextViewB2C masterclassLearnTextView = ViewBindings.findChildViewById(rootView, id);
      if (masterclassLearnTextView == null) {
        break missingId;
      }

      id = R.id.masterclass_learn_view;
      LinearLayout masterclassLearnView = ViewBindings.findChildViewById(rootView, id);
      if (masterclassLearnView == null) {
        break missingId;
      }

      id = R.id.masterclass_meet_author_text_view;
      MVTextViewB2C masterclassMeetAuthorTextView = ViewBindings.findChildViewById(rootView, id);
      if (masterclassMeetAuthorTextView == null) {
        break missingId;
      }

      // MVNoContentViewB2C is looked up like the other views and gets no special handling here;
      // any setup it needs happens outside this class.
      id = R.id.masterclass_no_content_view;
      MVNoContentViewB2C masterclassNoContentView = ViewBindings.findChildViewById(rootView, id);
      if (masterclassNoContentView == null) {
        break missingId;
      }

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
      NestedScrollView masterclassScrollView = ViewBindings.findChildViewById(rootView, id);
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

      // Separate lookups for the toolbar, the app bar, the collapsing layout and the toolbar
      // image: each must be present in the layout, or binding fails at the first one missing.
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

      id = R.id.masterclass_trailer_card_view;
      CardView masterclassTrailerCardView = ViewBindings.findChildViewById(rootView, id);
      if (masterclassTrailerCardView == null) {
        break missingId;
      }

      id = R.id.masterclass_trailer_image_view;
      AspectRatioImageView masterclassTrailerImageView = ViewBindings.findChildViewById(rootView, id);
      if (masterclassTrailerImageView == null) {
        break missingId;
      }

      // A CardView, like authorImageLayout, masterclassLearnMoreImageLayout and
      // masterclassTrailerCardView, but found under its own ID and stored as a separate field.
      id = R.id.masterclass_trailer_video_fragment_container;
      CardView masterclassTrailerVideoFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (masterclassTrailerVideoFragmentContainer == null) {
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

      id = R.id.trailer_title_text_view;
      MVTextViewB2C trailerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (trailerTitleTextView == null) {
        break missingId;
      }

      id = R.id.watch_anytime_text_view;
      MVTextViewB2C watchAnytimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (watchAnytimeTextView == null) {
        break missingId;
      }

      id = R.id.watch_trailer_button;
      // Held as a plain View instead of a specific widget class, because it is passed whole to
      // TextviewDrawableViewBinding.bind, which does its own lookups beneath it.
      View watchTrailerButton = ViewBindings.findChildViewById(rootView, id);
      if (watchTrailerButton == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, so the constructor receives the
      // binding rather than the raw view; if a later lookup fails, this binding is simply dropped
      // along with the other locals.
      TextviewDrawableViewBinding binding_watchTrailerButton = TextviewDrawableViewBinding.bind(watchTrailerButton);

      // The last lookup in the sequence; only when it also succeeds does control reach the return
      // and leave the labelled block without breaking.
      id = R.id.watch_trailer_text_view;
      MVTextViewB2C watchTrailerTextView = ViewBindings.findChildViewById(rootView, id);
      if (watchTrailerTextView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast is the point where a root that
      // is not a CoordinatorLayout fails, after all child lookups have already succeeded.
      return new ActivityMasterClassInfoBinding((CoordinatorLayout) rootView,
          attendMasterclassButtonBottom, attendMasterclassButtonBottomLayout,
          attendMasterclassButtonTop, authorImageLayout, calendarIcon, icnPlay, learnMoreButton,
          masterclassAttendeeCountTextView, masterclassAuthorDescriptionTextView,
          masterclassAuthorImageView, masterclassAuthorNameTextView, masterclassDescriptionTextView,
          masterclassDurationTextView, masterclassLearnMoreAuthorTextView,
          masterclassLearnMoreDescriptionTextView, masterclassLearnMoreImageLayout,
          masterclassLearnMoreImageView, masterclassLearnMoreTitleTextView,
          masterclassLearnMoreView, masterclassLearnTextView, masterclassLearnView,
          masterclassMeetAuthorTextView, masterclassNoContentView, masterclassPeopleGroup,
          masterclassProgressLoading, masterclassRsvpTextView, masterclassScrollView,
          masterclassTimeGroup, masterclassTitleTextView, masterclassToolbar,
          masterclassToolbarAppbarLayout, masterclassToolbarImageView, masterclassToolbarLayout,
          masterclassTrailerCardView, masterclassTrailerImageView,
          masterclassTrailerVideoFragmentContainer, peopleIcon, peopleShimmerLayout, timeIcon,
          timeShimmerLayout, trailerTitleTextView, watchAnytimeTextView,
          binding_watchTrailerButton, watchTrailerTextView);
    }
    // id still holds the ID of the one lookup that failed. getResourceName turns that number into
    // a readable name of the form package:type/entry, so a missing R.id.masterclass_rsvp_text_view
    // is reported with the entry masterclass_rsvp_text_view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException whose message ends with the
    // resource name built above, so the stack trace names the ID that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
