package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obdavex.mva.core.databinding.LayoutErrorViewBinding;
import com.obdavex.mva.core.databinding.LayoutLoadingViewBinding;
import com.obdavex.uicomponents.views.AspectRatioImageView;
import com.obdavex.mva.core.views.MVNoContentViewB2C;
import com.obdavex.uicomponents.views.MVTextViewB2C;
import com.obdavex.uicomponents.views.MVToolbar;

/**
 * View binding of the viewable-profile layout; ViewableProfileFragment looks the views up and
 * builds it.
 */
public final class ViewableProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComposeView addFriendFloatingBtn;

  @NonNull
  public final MVNoContentViewB2C blockedUser;

  @NonNull
  public final FloatingActionButton chatBtn;

  @NonNull
  public final ComposeView composeAboutMeView;

  @NonNull
  public final ComposeView composeFriendView;

  @NonNull
  public final AspectRatioImageView ivProfilePic;

  @NonNull
  public final LinearLayout layoutBio;

  @NonNull
  public final LayoutErrorViewBinding layoutError;

  @NonNull
  public final LayoutLoadingViewBinding layoutLoading;

  @NonNull
  public final View lineFacebook;

  @NonNull
  public final View lineInstagram;

  @NonNull
  public final View lineTwitter;

  @NonNull
  public final View lineWebsite;

  @NonNull
  public final LinearLayout llSocialLinks;

  @NonNull
  public final View socialDivider;

  @NonNull
  public final NestedScrollView svProfileView;

  @NonNull
  public final MVToolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final MVTextViewB2C tvAboutMeTitle;

  @NonNull
  public final MVTextViewB2C tvBioBody;

  @NonNull
  public final MVTextViewB2C tvBioReadMore;

  @NonNull
  public final MVTextViewB2C tvBioTitle;

  @NonNull
  public final MVTextViewB2C tvFacebook;

  @NonNull
  public final MVTextViewB2C tvInstagram;

  @NonNull
  public final MVTextViewB2C tvLinkedin;

  @NonNull
  public final MVTextViewB2C tvName;

  @NonNull
  public final MVTextViewB2C tvSocialLinksTitle;

  @NonNull
  public final MVTextViewB2C tvTwitter;

  @NonNull
  public final MVTextViewB2C tvWebsite;

  public ViewableProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView addFriendFloatingBtn,
      @NonNull MVNoContentViewB2C blockedUser,
      @NonNull FloatingActionButton chatBtn,
      @NonNull ComposeView composeAboutMeView,
      @NonNull ComposeView composeFriendView,
      @NonNull AspectRatioImageView ivProfilePic,
      @NonNull LinearLayout layoutBio,
      @NonNull LayoutErrorViewBinding layoutError,
      @NonNull LayoutLoadingViewBinding layoutLoading,
      @NonNull View lineFacebook,
      @NonNull View lineInstagram,
      @NonNull View lineTwitter,
      @NonNull View lineWebsite,
      @NonNull LinearLayout llSocialLinks,
      @NonNull View socialDivider,
      @NonNull NestedScrollView svProfileView,
      @NonNull MVToolbar toolbar,
      @NonNull FrameLayout toolbarContainer,
      @NonNull MVTextViewB2C tvAboutMeTitle,
      @NonNull MVTextViewB2C tvBioBody,
      @NonNull MVTextViewB2C tvBioReadMore,
      @NonNull MVTextViewB2C tvBioTitle,
      @NonNull MVTextViewB2C tvFacebook,
      @NonNull MVTextViewB2C tvInstagram,
      @NonNull MVTextViewB2C tvLinkedin,
      @NonNull MVTextViewB2C tvName,
      @NonNull MVTextViewB2C tvSocialLinksTitle,
      @NonNull MVTextViewB2C tvTwitter,
      @NonNull MVTextViewB2C tvWebsite) {
    this.rootView = rootView;
    this.addFriendFloatingBtn = addFriendFloatingBtn;
    this.blockedUser = blockedUser;
    this.chatBtn = chatBtn;
    this.composeAboutMeView = composeAboutMeView;
    this.composeFriendView = composeFriendView;
    this.ivProfilePic = ivProfilePic;
    this.layoutBio = layoutBio;
    this.layoutError = layoutError;
    this.layoutLoading = layoutLoading;
    this.lineFacebook = lineFacebook;
    this.lineInstagram = lineInstagram;
    this.lineTwitter = lineTwitter;
    this.lineWebsite = lineWebsite;
    this.llSocialLinks = llSocialLinks;
    this.socialDivider = socialDivider;
    this.svProfileView = svProfileView;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.tvAboutMeTitle = tvAboutMeTitle;
    this.tvBioBody = tvBioBody;
    this.tvBioReadMore = tvBioReadMore;
    this.tvBioTitle = tvBioTitle;
    this.tvFacebook = tvFacebook;
    this.tvInstagram = tvInstagram;
    this.tvLinkedin = tvLinkedin;
    this.tvName = tvName;
    this.tvSocialLinksTitle = tvSocialLinksTitle;
    this.tvTwitter = tvTwitter;
    this.tvWebsite = tvWebsite;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
