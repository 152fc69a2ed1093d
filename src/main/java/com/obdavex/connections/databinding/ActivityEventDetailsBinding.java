/*
 * Wraps the event-details screen layout so callers reach its views through typed fields instead of
 * calling findViewById. inflate builds the view tree from R.layout.activity_event_details and
 * hands the root to bind. bind looks up each required child by id and either returns a binding
 * holding them all or throws, naming the view that is missing. The coordinator field and the
 * private root are the same CoordinatorLayout object. invitedUsersHolder and toolbarView hold
 * nested bindings built over included sub-layouts, not plain views.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ActivityEventDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy, returned by getRoot. bind casts the view it receives to
   * CoordinatorLayout, so any other root type fails with a ClassCastException once the earlier
   * lookups have succeeded.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton bigInviteGuestsButton;

  @NonNull
  public final MaterialButton bigRsvpButton;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final ImageView conferenceImage;

  @NonNull
  public final MVTextViewB2C conferenceLink;

  @NonNull
  public final LinearLayout containNotDiscover;

  /**
   * Refers to the same object as rootView. bind takes it from the root itself rather than looking
   * it up, so this entry can never be the one reported as missing.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MVTextViewB2C description;

  @NonNull
  public final View detailsDivider;

  @NonNull
  public final MVTextViewB2C detailsHeader;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialButton inviteButton;

  @NonNull
  public final ImageView inviteFriendsImage;

  @NonNull
  public final MVTextViewB2C invitedAmount;

  /**
   * Holds the binding that bind builds over the view found under R.id.invitedUsersHolder, not that
   * view itself.
   */
  @NonNull
  public final ViewAttendingUsersEventDetailsBinding invitedUsersHolder;

  @NonNull
  public final MaterialButton joinOnline;

  @NonNull
  public final ConstraintLayout joinOnlineHolder;

  @NonNull
  public final MVTextViewB2C joinOnlineSmall;

  @NonNull
  public final MVTextViewB2C location;

  @NonNull
  public final MVTextViewB2C locationDescription;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final ImageView notDiscover;

  @NonNull
  public final MVTextViewB2C notDiscoverDescription;

  @NonNull
  public final MVTextViewB2C notDiscoverTitle;

  @NonNull
  public final MaterialButton openPremiumLinkButton;

  @NonNull
  public final LinearLayout profileContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialButton readMore;

  @NonNull
  public final MaterialButton rsvp;

  @NonNull
  public final MVTextViewB2C rsvpToGetLink;

  /**
   * Declared as a plain TextView, unlike most text fields here, so only the TextView API is
   * available on it without a cast.
   */
  @NonNull
  public final TextView smallRsvpButton;

  @NonNull
  public final MVTextViewB2C time;

  @NonNull
  public final ImageView timeImage;

  @NonNull
  public final MVTextViewB2C timeZone;

  @NonNull
  public final MVTextViewB2C title;

  /**
   * Holds a nested binding built from the view whose id is R.id.toolbar_view; the id uses an
   * underscore while the field name does not, which matters when tracing it back to the layout.
   */
  @NonNull
  public final EventDetailsToolbarBinding toolbarView;

  @NonNull
  public final MVTextViewB2C tvDiscoverEvents;

  @NonNull
  public final MVTextViewB2C userName;

  /**
   * A Barrier is a ConstraintLayout helper positioned from the views it references; it is still a
   * View, so bind requires it like any other child.
   */
  @NonNull
  public final Barrier usersAmountBarrier;

  /**
   * Private, so instances come only from bind, which passes arguments it has already checked for
   * null. The call at the end of bind must match this parameter order position by position.
   * Several neighbours share a type, such as bigInviteGuestsButton and bigRsvpButton, so a swap
   * there would still compile but wire the wrong view.
   */
  private ActivityEventDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton bigInviteGuestsButton,
      @NonNull MaterialButton bigRsvpButton, @NonNull ConstraintLayout buttonsContainer,
      @NonNull ImageView conferenceImage, @NonNull MVTextViewB2C conferenceLink,
      @NonNull LinearLayout containNotDiscover, @NonNull CoordinatorLayout coordinator,
      @NonNull MVTextViewB2C description, @NonNull View detailsDivider,
      @NonNull MVTextViewB2C detailsHeader, @NonNull ImageView image,
      @NonNull MaterialButton inviteButton, @NonNull ImageView inviteFriendsImage,
      @NonNull MVTextViewB2C invitedAmount,
      @NonNull ViewAttendingUsersEventDetailsBinding invitedUsersHolder,
      @NonNull MaterialButton joinOnline, @NonNull ConstraintLayout joinOnlineHolder,
      @NonNull MVTextViewB2C joinOnlineSmall, @NonNull MVTextViewB2C location,
      @NonNull MVTextViewB2C locationDescription, @NonNull ImageView locationImage,
      @NonNull NestedScrollView mainScrollView, @NonNull ImageView notDiscover,
      @NonNull MVTextViewB2C notDiscoverDescription, @NonNull MVTextViewB2C notDiscoverTitle,
      @NonNull MaterialButton openPremiumLinkButton, @NonNull LinearLayout profileContainer,
      @NonNull ProgressBar progress, @NonNull MaterialButton readMore,
      @NonNull MaterialButton rsvp, @NonNull MVTextViewB2C rsvpToGetLink,
      @NonNull TextView smallRsvpButton, @NonNull MVTextViewB2C time, @NonNull ImageView timeImage,
      @NonNull MVTextViewB2C timeZone, @NonNull MVTextViewB2C title,
      @NonNull EventDetailsToolbarBinding toolbarView, @NonNull MVTextViewB2C tvDiscoverEvents,
      @NonNull MVTextViewB2C userName, @NonNull Barrier usersAmountBarrier) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bigInviteGuestsButton = bigInviteGuestsButton;
    this.bigRsvpButton = bigRsvpButton;
    this.buttonsContainer = buttonsContainer;
    this.conferenceImage = conferenceImage;
    this.conferenceLink = conferenceLink;
    this.containNotDiscover = containNotDiscover;
    this.coordinator = coordinator;
    this.description = description;
    this.detailsDivider = detailsDivider;
    this.detailsHeader = detailsHeader;
    this.image = image;
    this.inviteButton = inviteButton;
    this.inviteFriendsImage = inviteFriendsImage;
    this.invitedAmount = invitedAmount;
    this.invitedUsersHolder = invitedUsersHolder;
    this.joinOnline = joinOnline;
    this.joinOnlineHolder = joinOnlineHolder;
    this.joinOnlineSmall = joinOnlineSmall;
    this.location = location;
    this.locationDescription = locationDescription;
    this.locationImage = locationImage;
    this.mainScrollView = mainScrollView;
    this.notDiscover = notDiscover;
    this.notDiscoverDescription = notDiscoverDescription;
    this.notDiscoverTitle = notDiscoverTitle;
    this.openPremiumLinkButton = openPremiumLinkButton;
    this.profileContainer = profileContainer;
    this.progress = progress;
    this.readMore = readMore;
    this.rsvp = rsvp;
    this.rsvpToGetLink = rsvpToGetLink;
    this.smallRsvpButton = smallRsvpButton;
    this.time = time;
    this.timeImage = timeImage;
    this.timeZone = timeZone;
    this.title = title;
    this.toolbarView = toolbarView;
    this.tvDiscoverEvents = tvDiscoverEvents;
    this.userName = userName;
    this.usersAmountBarrier = usersAmountBarrier;
  }

  /**
   * Returns the view bind received, typed as CoordinatorLayout so coordinator-specific API can be
   * used without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams and
   * nothing is attached.
   */
  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When false, parent only shapes the root's LayoutParams and the root stays detached.
   */
  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout's own root and not the
    // parent, which it would return if it attached. The root is therefore the view that bind
    // needs, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_event_details, parent, false);
    // Attaching happens before binding. bind searches only under root, so other children of parent
    // cannot be matched even though they share the hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required children one id at a time in a fixed order and returns only if every
   * lookup succeeds. Otherwise it throws, naming the missing view.
   */
  @NonNull
  public static ActivityEventDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Labeled block: a missing view breaks out to the code after the block, so one error path
    // serves every lookup, and a successful run returns from inside the block.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id of the view that
      // was not found.
      id = R.id.appBarLayout;
      // The result is assigned to the declared type. A view of another class under this id
      // therefore fails with a ClassCastException instead of the missing-view error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      // Checking stops at the first gap. If both detailsHeader and title were missing, the message
      // would name only detailsHeader, because it is looked up earlier.
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bigInviteGuestsButton;
      MaterialButton bigInviteGuestsButton = ViewBindings.findChildViewById(rootView, id);
      if (bigInviteGuestsButton == null) {
        break missingId;
      }

      id = R.id.bigRsvpButton;
      MaterialButton bigRsvpButton = ViewBindings.findChildViewById(rootView, id);
      if (bigRsvpButton == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      ConstraintLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.conferenceImage;
      ImageView conferenceImage = ViewBindings.findChildViewById(rootView, id);
      if (conferenceImage == null) {
        break missingId;
      }

      id = R.id.conferenceLink;
      MVTextViewB2C conferenceLink = ViewBindings.findChildViewById(rootView, id);
      if (conferenceLink == null) {
        break missingId;
      }

      id = R.id.containNotDiscover;
      LinearLayout containNotDiscover = ViewBindings.findChildViewById(rootView, id);
      if (containNotDiscover == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as the coordinator, so this step cannot break out.
      // Its cast throws a ClassCastException if the layout's root is another type.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.description;
      MVTextViewB2C description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.detailsDivider;
      // Typed as a plain View, so a view of any class under this id satisfies the lookup.
      View detailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (detailsDivider == null) {
        break missingId;
      }

      id = R.id.detailsHeader;
      MVTextViewB2C detailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailsHeader == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.inviteButton;
      MaterialButton inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.inviteFriendsImage;
      ImageView inviteFriendsImage = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsImage == null) {
        break missingId;
      }

      id = R.id.invitedAmount;
      MVTextViewB2C invitedAmount = ViewBindings.findChildViewById(rootView, id);
      if (invitedAmount == null) {
        break missingId;
      }

      id = R.id.invitedUsersHolder;
      // The included layout's root is found as a plain View, and checking its inner views is left
      // to the nested binding's bind.
      View invitedUsersHolder = ViewBindings.findChildViewById(rootView, id);
      if (invitedUsersHolder == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Nothing here
      // catches what it throws, so its failures pass straight out of this method without the
      // missing-id message.
      ViewAttendingUsersEventDetailsBinding binding_invitedUsersHolder = ViewAttendingUsersEventDetailsBinding.bind(invitedUsersHolder);

      id = R.id.joinOnline;
      MaterialButton joinOnline = ViewBindings.findChildViewById(rootView, id);
      if (joinOnline == null) {
        break missingId;
      }

      id = R.id.joinOnlineHolder;
      ConstraintLayout joinOnlineHolder = ViewBindings.findChildViewById(rootView, id);
      if (joinOnlineHolder == null) {
        break missingId;
      }

      id = R.id.joinOnlineSmall;
      MVTextViewB2C joinOnlineSmall = ViewBindings.findChildViewById(rootView, id);
      if (joinOnlineSmall == null) {
        break missingId;
      }

      id = R.id.location;
      MVTextViewB2C location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationDescription;
      MVTextViewB2C locationDescription = ViewBindings.findChildViewById(rootView, id);
      if (locationDescription == null) {
        break missingId;
      }

      id = R.id.locationImage;
      ImageView locationImage = ViewBindings.findChildViewById(rootView, id);
      if (locationImage == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.notDiscover;
      ImageView notDiscover = ViewBindings.findChildViewById(rootView, id);
      if (notDiscover == null) {
        break missingId;
      }

      id = R.id.notDiscoverDescription;
      MVTextViewB2C notDiscoverDescription = ViewBindings.findChildViewById(rootView, id);
      if (notDiscoverDescription == null) {
        break missingId;
      }

      id = R.id.notDiscoverTitle;
      MVTextViewB2C notDiscoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (notDiscoverTitle == null) {
        break missingId;
      }

      id = R.id.openPremiumLinkButton;
      MaterialButton openPremiumLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (openPremiumLinkButton == null) {
        break missingId;
      }

      id = R.id.profileContainer;
      LinearLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.readMore;
      MaterialButton readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.rsvp;
      MaterialButton rsvp = ViewBindings.findChildViewById(rootView, id);
      if (rsvp == null) {
        break missingId;
      }

      id = R.id.rsvpToGetLink;
      MVTextViewB2C rsvpToGetLink = ViewBindings.findChildViewById(rootView, id);
      if (rsvpToGetLink == null) {
        break missingId;
      }

      id = R.id.smallRsvpButton;
      TextView smallRsvpButton = ViewBindings.findChildViewById(rootView, id);
      if (smallRsvpButton == null) {
        break missingId;
      }

      id = R.id.time;
      MVTextViewB2C time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeImage;
      ImageView timeImage = ViewBindings.findChildViewById(rootView, id);
      if (timeImage == null) {
        break missingId;
      }

      id = R.id.timeZone;
      MVTextViewB2C timeZone = ViewBindings.findChildViewById(rootView, id);
      if (timeZone == null) {
        break missingId;
      }

      id = R.id.title;
      MVTextViewB2C title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Same pattern as invitedUsersHolder: the found view is converted into a nested binding, and
      // that binding, not the view, is what gets stored.
      EventDetailsToolbarBinding binding_toolbarView = EventDetailsToolbarBinding.bind(toolbarView);

      id = R.id.tvDiscoverEvents;
      MVTextViewB2C tvDiscoverEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverEvents == null) {
        break missingId;
      }

      id = R.id.userName;
      MVTextViewB2C userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.usersAmountBarrier;
      // Last lookup; control reaches the constructor only if this one succeeds too.
      Barrier usersAmountBarrier = ViewBindings.findChildViewById(rootView, id);
      if (usersAmountBarrier == null) {
        break missingId;
      }

      // rootView is cast again and passed both as the root and, through the earlier coordinator
      // variable, as a field, so getRoot() and coordinator return one object.
      return new ActivityEventDetailsBinding((CoordinatorLayout) rootView, appBarLayout,
          bigInviteGuestsButton, bigRsvpButton, buttonsContainer, conferenceImage, conferenceLink,
          containNotDiscover, coordinator, description, detailsDivider, detailsHeader, image,
          inviteButton, inviteFriendsImage, invitedAmount, binding_invitedUsersHolder, joinOnline,
          joinOnlineHolder, joinOnlineSmall, location, locationDescription, locationImage,
          mainScrollView, notDiscover, notDiscoverDescription, notDiscoverTitle,
          openPremiumLinkButton, profileContainer, progress, readMore, rsvp, rsvpToGetLink,
          smallRsvpButton, time, timeImage, timeZone, title, binding_toolbarView, tvDiscoverEvents,
          userName, usersAmountBarrier);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name, so a missing title yields a name ending in id/title instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return; a missing view fails at
    // bind time rather than at a later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
