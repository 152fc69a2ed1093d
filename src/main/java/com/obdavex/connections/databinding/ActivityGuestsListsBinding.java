/*
 * Binds the activity_guests_lists layout to typed fields: an invite button, a toolbar, its title,
 * a tab layout and a ViewPager under a ConstraintLayout root. inflate creates the tree and hands
 * it to bind. bind resolves each child by ID in a fixed order and builds the binding only if all
 * five are present. Otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTabLayout;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.core.views.MVToolbar;

public final class ActivityGuestsListsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its view type with toolbarTitle; the two differ only in the ID they are found by.
   */
  @NonNull
  public final MVTextViewB2C inviteButton;

  @NonNull
  public final MVToolbar listToolbar;

  @NonNull
  public final MVTabLayout tabs;

  @NonNull
  public final MVTextViewB2C toolbarTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityGuestsListsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVTextViewB2C inviteButton, @NonNull MVToolbar listToolbar,
      @NonNull MVTabLayout tabs, @NonNull MVTextViewB2C toolbarTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.inviteButton = inviteButton;
    this.listToolbar = listToolbar;
    this.tabs = tabs;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuestsListsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestsListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens on the next lines, which call
    // addView on a null parent if attachToParent is true without one.
    View root = inflater.inflate(R.layout.activity_guests_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuestsListsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and each break leaves id on the view that failed. For
    // example, if both tabs and viewPager are absent, the error names tabs, because the block
    // exits before viewPager is checked.
    missingId: {
      id = R.id.inviteButton;
      MVTextViewB2C inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.list_toolbar;
      MVToolbar listToolbar = ViewBindings.findChildViewById(rootView, id);
      if (listToolbar == null) {
        break missingId;
      }

      id = R.id.tabs;
      MVTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      MVTextViewB2C toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException rather than NullPointerException if the layout's root is not a
      // ConstraintLayout.
      return new ActivityGuestsListsBinding((ConstraintLayout) rootView, inviteButton,
          listToolbar, tabs, toolbarTitle, viewPager);
    }
    // The full resource name, e.g. "com.obdavex.connections:id/tabs", makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
