/*
 * Holds typed, final references to the root ConstraintLayout and seventeen child views of the
 * R.layout.fragment_meditations_search layout, so callers read fields instead of searching the
 * tree themselves. Control enters through either inflate overload, which inflates the layout and
 * passes the new root to bind, or directly through bind for a view tree that already exists. bind
 * resolves every child by id, hands them all to the private constructor and returns the instance.
 * If any child is absent it throws instead of returning a partly filled binding, and once built
 * the fields stay tied to that one view tree.
 */
package com.obdavex.mva.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obdavex.mva.core.views.MVTabLayout;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.meditation.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot.
 */
public final class FragmentMeditationsSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the given view to ConstraintLayout
   * before construction, so this is never another layout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchView edSearchMeditations;

  /**
   * Each of the four Group fields is a ConstraintLayout helper, and a visibility set on it applies
   * to every view the group references in the layout, so a whole section can be shown or hidden
   * with one call.
   */
  @NonNull
  public final Group grpFilterDuration;

  @NonNull
  public final Group grpRecentSearch;

  @NonNull
  public final Group grpSearchFilters;

  @NonNull
  public final Group grpStartSearch;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  @NonNull
  public final RecyclerView rvRecentSearch;

  @NonNull
  public final MVTabLayout tlSearchTitle;

  /**
   * This field and tvLessThanFive and tvMoreThanTwenty are AppCompatCheckBox instances, so their
   * checked state is read and set through the CompoundButton methods.
   */
  @NonNull
  public final AppCompatCheckBox tvBetweenFiveAndTwentyMins;

  @NonNull
  public final MVTextViewB2C tvCancelSearch;

  @NonNull
  public final AppCompatCheckBox tvLessThanFive;

  @NonNull
  public final AppCompatCheckBox tvMoreThanTwenty;

  @NonNull
  public final MVTextViewB2C tvRecentSearch;

  @NonNull
  public final MVTextViewB2C tvStartSearch;

  @NonNull
  public final MVTextViewB2C tvTypeTrackTitle;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final ViewPager2 vpSearchType;

  private FragmentMeditationsSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView edSearchMeditations, @NonNull Group grpFilterDuration,
      @NonNull Group grpRecentSearch, @NonNull Group grpSearchFilters,
      @NonNull Group grpStartSearch, @NonNull AppCompatImageView ivSearchIcon,
      @NonNull RecyclerView rvRecentSearch, @NonNull MVTabLayout tlSearchTitle,
      @NonNull AppCompatCheckBox tvBetweenFiveAndTwentyMins,
      @NonNull MVTextViewB2C tvCancelSearch, @NonNull AppCompatCheckBox tvLessThanFive,
      @NonNull AppCompatCheckBox tvMoreThanTwenty, @NonNull MVTextViewB2C tvRecentSearch,
      @NonNull MVTextViewB2C tvStartSearch, @NonNull MVTextViewB2C tvTypeTrackTitle,
      @NonNull View vSeparator, @NonNull ViewPager2 vpSearchType) {
    this.rootView = rootView;
    this.edSearchMeditations = edSearchMeditations;
    this.grpFilterDuration = grpFilterDuration;
    this.grpRecentSearch = grpRecentSearch;
    this.grpSearchFilters = grpSearchFilters;
    this.grpStartSearch = grpStartSearch;
    this.ivSearchIcon = ivSearchIcon;
    this.rvRecentSearch = rvRecentSearch;
    this.tlSearchTitle = tlSearchTitle;
    this.tvBetweenFiveAndTwentyMins = tvBetweenFiveAndTwentyMins;
    this.tvCancelSearch = tvCancelSearch;
    this.tvLessThanFive = tvLessThanFive;
    this.tvMoreThanTwenty = tvMoreThanTwenty;
    this.tvRecentSearch = tvRecentSearch;
    this.tvStartSearch = tvStartSearch;
    this.tvTypeTrackTitle = tvTypeTrackTitle;
    this.vSeparator = vSeparator;
    this.vpSearchType = vpSearchType;
  }

  /**
   * Returns the same root object on every call, and the narrowed ConstraintLayout return type
   * spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and stays
   * detached until the caller adds it to a hierarchy.
   */
  @NonNull
  public static FragmentMeditationsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeditationsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it would return the
    // parent instead of the layout root; passing parent still lets it build layout params for the
    // root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_meditations_search, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that carries these ids, not only one made by inflate; only the children
   * are searched by id, and the root itself is used as given.
   */
  @NonNull
  public static FragmentMeditationsSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Each failed lookup leaves its own resource id in id and breaks out of this labeled block,
    // skipping the return and falling through to the throw; the assignment must stay before its
    // lookup or a wrong name would be reported.
    missingId: {
      id = R.id.edSearchMeditations;
      SearchView edSearchMeditations = ViewBindings.findChildViewById(rootView, id);
      if (edSearchMeditations == null) {
        break missingId;
      }

      id = R.id.grpFilterDuration;
      Group grpFilterDuration = ViewBindings.findChildViewById(rootView, id);
      if (grpFilterDuration == null) {
        break missingId;
      }

      id = R.id.grpRecentSearch;
      Group grpRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (grpRecentSearch == null) {
        break missingId;
      }

      id = R.id.grpSearchFilters;
      Group grpSearchFilters = ViewBindings.findChildViewById(rootView, id);
      if (grpSearchFilters == null) {
        break missingId;
      }

      id = R.id.grpStartSearch;
      Group grpStartSearch = ViewBindings.findChildViewById(rootView, id);
      if (grpStartSearch == null) {
        break missingId;
      }

      // For example, if the layout lacks ivSearchIcon, id holds R.id.ivSearchIcon when the break
      // runs, the checks from rvRecentSearch onward never run, and the message names ivSearchIcon
      // even if later views are missing too.
      id = R.id.ivSearchIcon;
      AppCompatImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.rvRecentSearch;
      RecyclerView rvRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentSearch == null) {
        break missingId;
      }

      id = R.id.tlSearchTitle;
      MVTabLayout tlSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlSearchTitle == null) {
        break missingId;
      }

      id = R.id.tvBetweenFiveAndTwentyMins;
      AppCompatCheckBox tvBetweenFiveAndTwentyMins = ViewBindings.findChildViewById(rootView, id);
      if (tvBetweenFiveAndTwentyMins == null) {
        break missingId;
      }

      id = R.id.tvCancelSearch;
      MVTextViewB2C tvCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      id = R.id.tvLessThanFive;
      AppCompatCheckBox tvLessThanFive = ViewBindings.findChildViewById(rootView, id);
      if (tvLessThanFive == null) {
        break missingId;
      }

      id = R.id.tvMoreThanTwenty;
      AppCompatCheckBox tvMoreThanTwenty = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreThanTwenty == null) {
        break missingId;
      }

      id = R.id.tvRecentSearch;
      MVTextViewB2C tvRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearch == null) {
        break missingId;
      }

      id = R.id.tvStartSearch;
      MVTextViewB2C tvStartSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSearch == null) {
        break missingId;
      }

      id = R.id.tvTypeTrackTitle;
      MVTextViewB2C tvTypeTrackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTrackTitle == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.vpSearchType;
      ViewPager2 vpSearchType = ViewBindings.findChildViewById(rootView, id);
      if (vpSearchType == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast to ConstraintLayout happens
      // here, so a root of another type that has every child fails with ClassCastException rather
      // than the missing-view message.
      return new FragmentMeditationsSearchBinding((ConstraintLayout) rootView, edSearchMeditations,
          grpFilterDuration, grpRecentSearch, grpSearchFilters, grpStartSearch, ivSearchIcon,
          rvRecentSearch, tlSearchTitle, tvBetweenFiveAndTwentyMins, tvCancelSearch,
          tvLessThanFive, tvMoreThanTwenty, tvRecentSearch, tvStartSearch, tvTypeTrackTitle,
          vSeparator, vpSearchType);
    }
    // getResourceName turns the numeric id held in id into its readable resource name, so the
    // message shows an entry such as id/ivSearchIcon instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get a binding with an absent view; a layout change that
    // drops or renames one of these ids fails at bind time, not later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
