/*
 * Holds typed references to the community layout, whose root is a FrameLayout. The layout holds a
 * custom swipe-to-refresh, a web call-to-action button and its container, a list and a no-content
 * view. inflate inflates the layout and passes its root to bind. bind looks up all five by id in a
 * fixed order, stops at the first one not found and throws a NullPointerException naming it.
 * Otherwise it builds the holder. A layout change that removes or renames any of these ids
 * therefore fails at bind time.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.core.view.CustomSwipeToRefresh;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVNoContentViewB2C;

public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomSwipeToRefresh communitySwipeRefresh;

  @NonNull
  public final MVButton cxnWebCta;

  @NonNull
  public final LinearLayout cxnWebRoot;

  @NonNull
  public final RecyclerView listCommunity;

  @NonNull
  public final MVNoContentViewB2C noContentView;

  /**
   * Private; only bind constructs this, after every lookup has returned a view.
   */
  private FragmentCommunityBinding(@NonNull FrameLayout rootView,
      @NonNull CustomSwipeToRefresh communitySwipeRefresh, @NonNull MVButton cxnWebCta,
      @NonNull LinearLayout cxnWebRoot, @NonNull RecyclerView listCommunity,
      @NonNull MVNoContentViewB2C noContentView) {
    this.rootView = rootView;
    this.communitySwipeRefresh = communitySwipeRefresh;
    this.cxnWebCta = cxnWebCta;
    this.cxnWebRoot = cxnWebRoot;
    this.listCommunity = listCommunity;
    this.noContentView = noContentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so the result is the layout root; a given parent only
    // shapes layout params.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    // Requires a non-null parent when true, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup control jumps past this block with id still set to the failing id;
    // success returns from inside.
    missingId: {
      // Checked first, so if several ids are missing, this one is the one reported.
      id = R.id.community_swipe_refresh;
      CustomSwipeToRefresh communitySwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (communitySwipeRefresh == null) {
        break missingId;
      }

      id = R.id.cxn_web_cta;
      MVButton cxnWebCta = ViewBindings.findChildViewById(rootView, id);
      if (cxnWebCta == null) {
        break missingId;
      }

      id = R.id.cxn_web_root;
      LinearLayout cxnWebRoot = ViewBindings.findChildViewById(rootView, id);
      if (cxnWebRoot == null) {
        break missingId;
      }

      id = R.id.list_community;
      RecyclerView listCommunity = ViewBindings.findChildViewById(rootView, id);
      if (listCommunity == null) {
        break missingId;
      }

      id = R.id.no_content_view;
      MVNoContentViewB2C noContentView = ViewBindings.findChildViewById(rootView, id);
      if (noContentView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise ClassCastException is
      // thrown.
      return new FragmentCommunityBinding((FrameLayout) rootView, communitySwipeRefresh, cxnWebCta,
          cxnWebRoot, listCommunity, noContentView);
    }
    // Turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
