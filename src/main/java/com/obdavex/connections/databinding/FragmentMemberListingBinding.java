/*
 * Binds the member-listing layout, whose root is a LinearLayout, to typed fields. inflate creates
 * the tree and passes its root to bind, which finds, in order, the loading frame, the included
 * no-internet layout, the no-result text, the list, the search box, the toolbar and its title. The
 * no-internet layout is wrapped in its own binding. The first id not found ends the lookups and
 * throws a NullPointerException naming it, so every field of a returned binding is set.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.core.views.MVToolbar;

/**
 * The constructor is private, so instances come only from bind with all seven views present.
 */
public final class FragmentMemberListingBinding implements ViewBinding {
  /**
   * Root returned by getRoot with its LinearLayout type, unlike the ConstraintLayout roots of the
   * sibling list screens.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout loadingLayout;

  /**
   * Binding of the included no-internet layout; its children are reached through it rather than
   * looked up here.
   */
  @NonNull
  public final NoInternetErrorViewBinding noInternetErrorLayout;

  @NonNull
  public final MVTextViewB2C noResultFound;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * A plain EditText found under the search_edit_text id.
   */
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final MVToolbar toolbar;

  @NonNull
  public final MVTextViewB2C toolbarTitle;

  private FragmentMemberListingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout loadingLayout,
      @NonNull NoInternetErrorViewBinding noInternetErrorLayout,
      @NonNull MVTextViewB2C noResultFound, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull EditText searchEditText, @NonNull MVToolbar toolbar,
      @NonNull MVTextViewB2C toolbarTitle) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.noInternetErrorLayout = noInternetErrorLayout;
    this.noResultFound = noResultFound;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. A parent, when present, only gives layout params, and
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_member_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberListingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error can name it.
    int id;
    missingId: {
      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.no_internet_error_layout;
      View noInternetErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetErrorLayout == null) {
        break missingId;
      }
      // Binding the included layout runs its own checks, which can throw for a missing inner child
      // before the later ids here are looked up.
      NoInternetErrorViewBinding binding_noInternetErrorLayout = NoInternetErrorViewBinding.bind(noInternetErrorLayout);

      id = R.id.no_result_found;
      MVTextViewB2C noResultFound = ViewBindings.findChildViewById(rootView, id);
      if (noResultFound == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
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

      // The cast requires a LinearLayout root element; any other root type throws
      // ClassCastException.
      return new FragmentMemberListingBinding((LinearLayout) rootView, loadingLayout,
          binding_noInternetErrorLayout, noResultFound, recyclerView, searchEditText, toolbar,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first id found missing, even if later views are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
