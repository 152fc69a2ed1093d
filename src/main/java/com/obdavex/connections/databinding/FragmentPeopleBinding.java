/*
 * Wraps the inflated fragment_people layout, whose root is a SwipeRefreshLayout, in an object of
 * typed references to its views. These are its buttons, titles, header row, two RecyclerViews and
 * a FragmentContainerView, plus two included layouts with their own bindings. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order. It either builds the
 * instance or throws with the resource name of the first id not found. srLayout is not looked up
 * but taken from the root itself, so it and getRoot refer to the same object.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.connections.R;
import com.obdavex.mva.core.databinding.LayoutLoadingViewBinding;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class FragmentPeopleBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MVTextViewB2C btnFriends;

  @NonNull
  public final MVTextViewB2C btnNearby;

  @NonNull
  public final FragmentContainerView fcvNearbySection;

  @NonNull
  public final LayoutIntroductionEmptyStateBinding layoutEmpty;

  @NonNull
  public final LayoutLoadingViewBinding layoutPeopleLoading;

  @NonNull
  public final LinearLayout llFriendRequestsHeader;

  @NonNull
  public final RecyclerView rvFriendRequests;

  @NonNull
  public final RecyclerView rvIntroductionCards;

  @NonNull
  public final SwipeRefreshLayout srLayout;

  @NonNull
  public final MVTextViewB2C tvFriendRequestsTitle;

  @NonNull
  public final MVTextViewB2C tvIntroductionSubtitle;

  @NonNull
  public final MVTextViewB2C tvIntroductionTitle;

  @NonNull
  public final MVTextViewB2C tvSeeAll;

  /**
   * rootView and srLayout arrive from bind as the same SwipeRefreshLayout. Both are kept, so the
   * root is reachable through getRoot and also as a named public field.
   */
  private FragmentPeopleBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MVTextViewB2C btnFriends, @NonNull MVTextViewB2C btnNearby,
      @NonNull FragmentContainerView fcvNearbySection,
      @NonNull LayoutIntroductionEmptyStateBinding layoutEmpty,
      @NonNull LayoutLoadingViewBinding layoutPeopleLoading,
      @NonNull LinearLayout llFriendRequestsHeader, @NonNull RecyclerView rvFriendRequests,
      @NonNull RecyclerView rvIntroductionCards, @NonNull SwipeRefreshLayout srLayout,
      @NonNull MVTextViewB2C tvFriendRequestsTitle, @NonNull MVTextViewB2C tvIntroductionSubtitle,
      @NonNull MVTextViewB2C tvIntroductionTitle, @NonNull MVTextViewB2C tvSeeAll) {
    this.rootView = rootView;
    this.btnFriends = btnFriends;
    this.btnNearby = btnNearby;
    this.fcvNearbySection = fcvNearbySection;
    this.layoutEmpty = layoutEmpty;
    this.layoutPeopleLoading = layoutPeopleLoading;
    this.llFriendRequestsHeader = llFriendRequestsHeader;
    this.rvFriendRequests = rvFriendRequests;
    this.rvIntroductionCards = rvIntroductionCards;
    this.srLayout = srLayout;
    this.tvFriendRequestsTitle = tvFriendRequestsTitle;
    this.tvIntroductionSubtitle = tvIntroductionSubtitle;
    this.tvIntroductionTitle = tvIntroductionTitle;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root's layout_ attributes are not turned
    // into layout params, and the caller decides where to add getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params for the root while the false flag defers
    // attaching. With attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeopleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before every lookup so the throw after the block can report the view that broke
      // out. The order of these checks decides which id is named when more than one is absent.
      id = R.id.btnFriends;
      MVTextViewB2C btnFriends = ViewBindings.findChildViewById(rootView, id);
      if (btnFriends == null) {
        break missingId;
      }

      id = R.id.btnNearby;
      MVTextViewB2C btnNearby = ViewBindings.findChildViewById(rootView, id);
      if (btnNearby == null) {
        break missingId;
      }

      id = R.id.fcvNearbySection;
      FragmentContainerView fcvNearbySection = ViewBindings.findChildViewById(rootView, id);
      if (fcvNearbySection == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's own bind at once, and any exception from
      // that call propagates out of this one.
      LayoutIntroductionEmptyStateBinding binding_layoutEmpty = LayoutIntroductionEmptyStateBinding.bind(layoutEmpty);

      id = R.id.layoutPeopleLoading;
      View layoutPeopleLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutPeopleLoading == null) {
        break missingId;
      }
      // Same pattern, using a binding type from the com.obdavex.mva.core databinding package
      // rather than this one.
      LayoutLoadingViewBinding binding_layoutPeopleLoading = LayoutLoadingViewBinding.bind(layoutPeopleLoading);

      id = R.id.llFriendRequestsHeader;
      LinearLayout llFriendRequestsHeader = ViewBindings.findChildViewById(rootView, id);
      if (llFriendRequestsHeader == null) {
        break missingId;
      }

      id = R.id.rvFriendRequests;
      RecyclerView rvFriendRequests = ViewBindings.findChildViewById(rootView, id);
      if (rvFriendRequests == null) {
        break missingId;
      }

      id = R.id.rvIntroductionCards;
      RecyclerView rvIntroductionCards = ViewBindings.findChildViewById(rootView, id);
      if (rvIntroductionCards == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's descendants and never matches the
      // root itself. srLayout is therefore taken by casting the root, with no null check and no
      // change to id. This cast runs only once the first eight lookups succeed, so a wrong root
      // type combined with a missing early view reports the missing view instead.
      SwipeRefreshLayout srLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tvFriendRequestsTitle;
      MVTextViewB2C tvFriendRequestsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendRequestsTitle == null) {
        break missingId;
      }

      id = R.id.tvIntroductionSubtitle;
      MVTextViewB2C tvIntroductionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroductionSubtitle == null) {
        break missingId;
      }

      id = R.id.tvIntroductionTitle;
      MVTextViewB2C tvIntroductionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroductionTitle == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      MVTextViewB2C tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // The same root is passed twice, as rootView and as srLayout. By this point every lookup has
      // succeeded and the root cast has already passed.
      return new FragmentPeopleBinding((SwipeRefreshLayout) rootView, btnFriends, btnNearby,
          fcvNearbySection, binding_layoutEmpty, binding_layoutPeopleLoading, llFriendRequestsHeader,
          rvFriendRequests, rvIntroductionCards, srLayout, tvFriendRequestsTitle,
          tvIntroductionSubtitle, tvIntroductionTitle, tvSeeAll);
    }
    // Example: if only tvSeeAll is absent, the eleven lookups before it pass and id holds
    // R.id.tvSeeAll. The NullPointerException message then ends with the resource name ending in
    // id/tvSeeAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
