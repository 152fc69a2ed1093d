/*
 * Binds the event invite screen's layout to typed view fields. The inflate methods build the view
 * tree from R.layout.fragment_event_invite and pass its root to bind. bind looks up ten required
 * child views by id and then returns a binding holding them all, or throws with the first id it
 * could not find. Instances come only from bind, and every field is final, so a binding keeps the
 * same views for its whole life.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.uicomponents.views.MVTabLayout;
import com.obdavex.uicomponents.views.MVTextViewB2C;
import com.obdavex.uicomponents.views.MVToolbar;

public final class FragmentEventInviteBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed root to FrameLayout only after every child lookup
   * succeeds, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MVButton invite;

  @NonNull
  public final LinearLayout inviteeContainer;

  @NonNull
  public final EpoxyRecyclerView inviteeList;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final View separator;

  @NonNull
  public final MVTabLayout tabLayout;

  @NonNull
  public final MVToolbar toolbar;

  @NonNull
  public final MVTextViewB2C toolbarTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to get a binding, and bind has already checked each view for
   * null.
   */
  private FragmentEventInviteBinding(@NonNull FrameLayout rootView, @NonNull MVButton invite,
      @NonNull LinearLayout inviteeContainer, @NonNull EpoxyRecyclerView inviteeList,
      @NonNull FrameLayout loadingLayout, @NonNull EditText searchEditText,
      @NonNull View separator, @NonNull MVTabLayout tabLayout, @NonNull MVToolbar toolbar,
      @NonNull MVTextViewB2C toolbarTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.invite = invite;
    this.inviteeContainer = inviteeContainer;
    this.inviteeList = inviteeList;
    this.loadingLayout = loadingLayout;
    this.searchEditText = searchEditText;
    this.separator = separator;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root element's layout attributes into
    // LayoutParams, so the returned root has none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root itself rather than the parent, which
    // is what bind needs. A non-null parent still supplies layout params. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_event_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventInviteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Leaving this block by break skips the return, so the code after the block runs only when a
    // lookup failed. Lookups run in the fixed order below, so if both invite and toolbar are
    // missing, the error names invite.
    missingId: {
      id = R.id.invite;
      // findChildViewById searches under the root's children and returns null when no view has
      // this id.
      MVButton invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.invitee_container;
      LinearLayout inviteeContainer = ViewBindings.findChildViewById(rootView, id);
      if (inviteeContainer == null) {
        break missingId;
      }

      id = R.id.invitee_list;
      EpoxyRecyclerView inviteeList = ViewBindings.findChildViewById(rootView, id);
      if (inviteeList == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MVTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MVToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      MVTextViewB2C toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten views were found.
      return new FragmentEventInviteBinding((FrameLayout) rootView, invite, inviteeContainer,
          inviteeList, loadingLayout, searchEditText, separator, tabLayout, toolbar, toolbarTitle,
          viewPager);
    }
    // id still holds the failed lookup's value. If invite was missing, the message ends with the
    // full resource name of R.id.invite, in package:id/invite form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
