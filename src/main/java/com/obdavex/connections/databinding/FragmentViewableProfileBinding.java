/*
 * Wraps the profile screen layout so callers reach its views through typed final fields instead of
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind; bind can
 * also be called directly on a view that is already inflated. bind resolves every required view by
 * ID in a fixed order and calls the private constructor only after all of them are found. If any
 * required view is absent, bind throws NullPointerException naming the first missing ID, so a
 * partly filled binding is never returned. The two included layouts are exposed as their own
 * nested bindings rather than as plain views.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obdavex.connections.R;
import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.core.databinding.LayoutErrorViewBinding;
import com.obdavex.mva.core.databinding.LayoutLoadingViewBinding;
import com.obdavex.mva.core.views.MVNoContentViewB2C;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.core.views.MVToolbar;

/**
 * All fields are final and set once by the constructor, so a binding always points at the view
 * tree bind received. Inflating again gives a separate binding over separate views.
 */
public final class FragmentViewableProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very view bind received, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout abHeader;

  @NonNull
  public final MVNoContentViewB2C blockedUser;

  @NonNull
  public final FloatingActionButton chatBtn;

  @NonNull
  public final CollapsingToolbarLayout ctbHeader;

  @NonNull
  public final FloatingActionButton friendActionBtn;

  @NonNull
  public final AspectRatioImageView ivProfilePic;

  /**
   * Holds the nested binding that LayoutErrorViewBinding.bind built over the view found under
   * R.id.layoutError, not that view itself.
   */
  @NonNull
  public final LayoutErrorViewBinding layoutError;

  /**
   * Holds the nested binding built the same way over the view found under R.id.layoutLoading.
   */
  @NonNull
  public final LayoutLoadingViewBinding layoutLoading;

  @NonNull
  public final View lineAboutSeparator;

  @NonNull
  public final View lineFacebookSeparator;

  @NonNull
  public final View lineHeaderSeparator;

  @NonNull
  public final View lineInstagramSeparator;

  @NonNull
  public final View lineLinkedinSeparator;

  @NonNull
  public final View lineProfessionSeparator;

  @NonNull
  public final View lineTwitterSeparator;

  @NonNull
  public final View lineWebsiteSeparator;

  @NonNull
  public final LinearLayout llFriendStatus;

  @NonNull
  public final ExtendedFloatingActionButton respondToFriendRequest;

  @NonNull
  public final NestedScrollView svProfileView;

  @NonNull
  public final MVToolbar tbHeader;

  @NonNull
  public final MVTextViewB2C tvAboutBody;

  @NonNull
  public final MVTextViewB2C tvAboutReadMore;

  @NonNull
  public final MVTextViewB2C tvAboutTitle;

  @NonNull
  public final MVTextViewB2C tvFacebook;

  @NonNull
  public final MVTextViewB2C tvHeaderLocation;

  @NonNull
  public final MVTextViewB2C tvHeaderProfession;

  @NonNull
  public final MVTextViewB2C tvHeaderSpokenLanguages;

  @NonNull
  public final MVTextViewB2C tvIndustry;

  @NonNull
  public final MVTextViewB2C tvInstagram;

  @NonNull
  public final MVTextViewB2C tvLinkedin;

  @NonNull
  public final MVTextViewB2C tvName;

  @NonNull
  public final MVTextViewB2C tvProfessionTitle;

  @NonNull
  public final MVTextViewB2C tvProfessions;

  @NonNull
  public final MVTextViewB2C tvSocialLinksTitle;

  @NonNull
  public final MVTextViewB2C tvTwitter;

  @NonNull
  public final MVTextViewB2C tvWebsite;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup; the
   * arguments are stored as given, with no further checks.
   */
  private FragmentViewableProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout abHeader, @NonNull MVNoContentViewB2C blockedUser,
      @NonNull FloatingActionButton chatBtn, @NonNull CollapsingToolbarLayout ctbHeader,
      @NonNull FloatingActionButton friendActionBtn, @NonNull AspectRatioImageView ivProfilePic,
      @NonNull LayoutErrorViewBinding layoutError, @NonNull LayoutLoadingViewBinding layoutLoading,
      @NonNull View lineAboutSeparator, @NonNull View lineFacebookSeparator,
      @NonNull View lineHeaderSeparator, @NonNull View lineInstagramSeparator,
      @NonNull View lineLinkedinSeparator, @NonNull View lineProfessionSeparator,
      @NonNull View lineTwitterSeparator, @NonNull View lineWebsiteSeparator,
      @NonNull LinearLayout llFriendStatus,
      @NonNull ExtendedFloatingActionButton respondToFriendRequest,
      @NonNull NestedScrollView svProfileView, @NonNull MVToolbar tbHeader,
      @NonNull MVTextViewB2C tvAboutBody, @NonNull MVTextViewB2C tvAboutReadMore,
      @NonNull MVTextViewB2C tvAboutTitle, @NonNull MVTextViewB2C tvFacebook,
      @NonNull MVTextViewB2C tvHeaderLocation, @NonNull MVTextViewB2C tvHeaderProfession,
      @NonNull MVTextViewB2C tvHeaderSpokenLanguages, @NonNull MVTextViewB2C tvIndustry,
      @NonNull MVTextViewB2C tvInstagram, @NonNull MVTextViewB2C tvLinkedin,
      @NonNull MVTextViewB2C tvName, @NonNull MVTextViewB2C tvProfessionTitle,
      @NonNull MVTextViewB2C tvProfessions, @NonNull MVTextViewB2C tvSocialLinksTitle,
      @NonNull MVTextViewB2C tvTwitter, @NonNull MVTextViewB2C tvWebsite) {
    this.rootView = rootView;
    this.abHeader = abHeader;
    this.blockedUser = blockedUser;
    this.chatBtn = chatBtn;
    this.ctbHeader = ctbHeader;
    this.friendActionBtn = friendActionBtn;
    this.ivProfilePic = ivProfilePic;
    this.layoutError = layoutError;
    this.layoutLoading = layoutLoading;
    this.lineAboutSeparator = lineAboutSeparator;
    this.lineFacebookSeparator = lineFacebookSeparator;
    this.lineHeaderSeparator = lineHeaderSeparator;
    this.lineInstagramSeparator = lineInstagramSeparator;
    this.lineLinkedinSeparator = lineLinkedinSeparator;
    this.lineProfessionSeparator = lineProfessionSeparator;
    this.lineTwitterSeparator = lineTwitterSeparator;
    this.lineWebsiteSeparator = lineWebsiteSeparator;
    this.llFriendStatus = llFriendStatus;
    this.respondToFriendRequest = respondToFriendRequest;
    this.svProfileView = svProfileView;
    this.tbHeader = tbHeader;
    this.tvAboutBody = tvAboutBody;
    this.tvAboutReadMore = tvAboutReadMore;
    this.tvAboutTitle = tvAboutTitle;
    this.tvFacebook = tvFacebook;
    this.tvHeaderLocation = tvHeaderLocation;
    this.tvHeaderProfession = tvHeaderProfession;
    this.tvHeaderSpokenLanguages = tvHeaderSpokenLanguages;
    this.tvIndustry = tvIndustry;
    this.tvInstagram = tvInstagram;
    this.tvLinkedin = tvLinkedin;
    this.tvName = tvName;
    this.tvProfessionTitle = tvProfessionTitle;
    this.tvProfessions = tvProfessions;
    this.tvSocialLinksTitle = tvSocialLinksTitle;
    this.tvTwitter = tvTwitter;
    this.tvWebsite = tvWebsite;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same object bind received, typed as CoordinatorLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentViewableProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewableProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always attaches false, so the inflater can still build layout parameters
    // suited to parent; attaching, if asked for, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_viewable_profile, parent, false);
    // parent may be null only when attachToParent is false, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root in both paths. A layout missing a required ID therefore fails
    // here with NullPointerException even after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view, provided its root is a CoordinatorLayout. The lookup order
   * decides which ID the error names: if both chat_btn and tvName are missing, the message names
   * chat_btn, because it is checked first.
   */
  @NonNull
  public static FragmentViewableProfileBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, breaks out with its ID.
    int id;
    // The labeled block lets every failure share one exit. A break skips the return and falls
    // through to the error code after the block, and the local id still holds the ID checked last.
    missingId: {
      id = R.id.abHeader;
      // findChildViewById searches the children of rootView and their descendants. A null result
      // for abHeader, the first check, sends control to the error path with id still equal to
      // R.id.abHeader.
      AppBarLayout abHeader = ViewBindings.findChildViewById(rootView, id);
      if (abHeader == null) {
        break missingId;
      }

      id = R.id.blocked_user;
      MVNoContentViewB2C blockedUser = ViewBindings.findChildViewById(rootView, id);
      if (blockedUser == null) {
        break missingId;
      }

      id = R.id.chat_btn;
      FloatingActionButton chatBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.ctbHeader;
      CollapsingToolbarLayout ctbHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctbHeader == null) {
        break missingId;
      }

      id = R.id.friend_action_btn;
      FloatingActionButton friendActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (friendActionBtn == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      AspectRatioImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.layoutError;
      // The included layout is first found as a plain View, so a missing include is reported under
      // this outer ID rather than under any ID inside it.
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // The wrapping happens before the later IDs are checked. Whatever
      // LayoutErrorViewBinding.bind does with the included view therefore still happens when a
      // later lookup then fails.
      LayoutErrorViewBinding binding_layoutError = LayoutErrorViewBinding.bind(layoutError);

      id = R.id.layoutLoading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // This is the same two-step pattern as layoutError: the included root is found under its
      // outer ID, then wrapped.
      LayoutLoadingViewBinding binding_layoutLoading = LayoutLoadingViewBinding.bind(layoutLoading);

      id = R.id.lineAboutSeparator;
      View lineAboutSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineAboutSeparator == null) {
        break missingId;
      }

      id = R.id.lineFacebookSeparator;
      View lineFacebookSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineFacebookSeparator == null) {
        break missingId;
      }

      id = R.id.lineHeaderSeparator;
      View lineHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineHeaderSeparator == null) {
        break missingId;
      }

      id = R.id.lineInstagramSeparator;
      View lineInstagramSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineInstagramSeparator == null) {
        break missingId;
      }

      id = R.id.lineLinkedinSeparator;
      View lineLinkedinSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineLinkedinSeparator == null) {
        break missingId;
      }

      id = R.id.lineProfessionSeparator;
      View lineProfessionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineProfessionSeparator == null) {
        break missingId;
      }

      id = R.id.lineTwitterSeparator;
      View lineTwitterSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineTwitterSeparator == null) {
        break missingId;
      }

      id = R.id.lineWebsiteSeparator;
      View lineWebsiteSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineWebsiteSeparator == null) {
        break missingId;
      }

      id = R.id.llFriendStatus;
      LinearLayout llFriendStatus = ViewBindings.findChildViewById(rootView, id);
      if (llFriendStatus == null) {
        break missingId;
      }

      id = R.id.respond_to_friend_request;
      ExtendedFloatingActionButton respondToFriendRequest = ViewBindings.findChildViewById(rootView, id);
      if (respondToFriendRequest == null) {
        break missingId;
      }

      id = R.id.svProfileView;
      NestedScrollView svProfileView = ViewBindings.findChildViewById(rootView, id);
      if (svProfileView == null) {
        break missingId;
      }

      id = R.id.tbHeader;
      MVToolbar tbHeader = ViewBindings.findChildViewById(rootView, id);
      if (tbHeader == null) {
        break missingId;
      }

      id = R.id.tvAboutBody;
      MVTextViewB2C tvAboutBody = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutBody == null) {
        break missingId;
      }

      id = R.id.tvAboutReadMore;
      MVTextViewB2C tvAboutReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutReadMore == null) {
        break missingId;
      }

      id = R.id.tvAboutTitle;
      MVTextViewB2C tvAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTitle == null) {
        break missingId;
      }

      id = R.id.tvFacebook;
      MVTextViewB2C tvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.tvHeaderLocation;
      MVTextViewB2C tvHeaderLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLocation == null) {
        break missingId;
      }

      id = R.id.tvHeaderProfession;
      MVTextViewB2C tvHeaderProfession = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderProfession == null) {
        break missingId;
      }

      id = R.id.tvHeaderSpokenLanguages;
      MVTextViewB2C tvHeaderSpokenLanguages = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSpokenLanguages == null) {
        break missingId;
      }

      id = R.id.tvIndustry;
      MVTextViewB2C tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tvInstagram;
      MVTextViewB2C tvInstagram = ViewBindings.findChildViewById(rootView, id);
      if (tvInstagram == null) {
        break missingId;
      }

      id = R.id.tvLinkedin;
      MVTextViewB2C tvLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkedin == null) {
        break missingId;
      }

      id = R.id.tvName;
      MVTextViewB2C tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProfessionTitle;
      MVTextViewB2C tvProfessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessionTitle == null) {
        break missingId;
      }

      id = R.id.tvProfessions;
      MVTextViewB2C tvProfessions = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessions == null) {
        break missingId;
      }

      id = R.id.tvSocialLinksTitle;
      MVTextViewB2C tvSocialLinksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialLinksTitle == null) {
        break missingId;
      }

      id = R.id.tvTwitter;
      MVTextViewB2C tvTwitter = ViewBindings.findChildViewById(rootView, id);
      if (tvTwitter == null) {
        break missingId;
      }

      id = R.id.tvWebsite;
      MVTextViewB2C tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      // This is reached only when all 36 lookups have succeeded. The cast of rootView to
      // CoordinatorLayout happens only here, so a root of another type fails with
      // ClassCastException instead of the missing-view message, and only after every child was
      // found.
      return new FragmentViewableProfileBinding((CoordinatorLayout) rootView, abHeader,
          blockedUser, chatBtn, ctbHeader, friendActionBtn, ivProfilePic, binding_layoutError,
          binding_layoutLoading, lineAboutSeparator, lineFacebookSeparator, lineHeaderSeparator,
          lineInstagramSeparator, lineLinkedinSeparator, lineProfessionSeparator,
          lineTwitterSeparator, lineWebsiteSeparator, llFriendStatus, respondToFriendRequest,
          svProfileView, tbHeader, tvAboutBody, tvAboutReadMore, tvAboutTitle, tvFacebook,
          tvHeaderLocation, tvHeaderProfession, tvHeaderSpokenLanguages, tvIndustry, tvInstagram,
          tvLinkedin, tvName, tvProfessionTitle, tvProfessions, tvSocialLinksTitle, tvTwitter,
          tvWebsite);
    }
    // Reached only through a break, with id set to the view that was not found. getResourceName
    // gives the package:type/name form, e.g. "Missing required view with ID:
    // com.obdavex.connections:id/tvName". An ID these resources do not know would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate or bind need no throws clause. The views
    // found so far are dropped with no binding returned, though an inflate call that attached the
    // root has already added it to parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
