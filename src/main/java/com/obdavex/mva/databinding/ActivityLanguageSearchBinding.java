/*
 * Binds the activity_language_search layout, a ConstraintLayout screen with a search field, a
 * result list, progress and empty-state views, a toolbar and a chip group. Both inflate methods
 * lead into bind, which is also the entry point for a tree that is already inflated. bind checks
 * eight children in a fixed order and builds the holder only when every one is present. The holder
 * only stores references, so showing, hiding or filling these views is left to the caller.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.ChipGroup;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVNoContentViewB2C;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ActivityLanguageSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself and applies its visibility to the views it
   * references in the layout, so toggling this one field can show or hide several views at once.
   */
  @NonNull
  public final Group groupLanguageList;

  @NonNull
  public final MVTextViewB2C languageHeadingTextView;

  @NonNull
  public final EditText languageSearchEditText;

  @NonNull
  public final MVNoContentViewB2C languageSearchNoContentView;

  /**
   * Typed as a Lottie animation view, so progress here is shown by playing an animation rather
   * than by a platform ProgressBar.
   */
  @NonNull
  public final LottieAnimationView languageSearchProgress;

  @NonNull
  public final RecyclerView languageSearchRecyclerView;

  @NonNull
  public final Toolbar languageSearchToolbar;

  /**
   * Only the group itself is bound; the individual chips inside it get no fields of their own.
   */
  @NonNull
  public final ChipGroup selectedLanguageChipGroupView;

  /**
   * Receives views that bind has already checked are non-null; each is stored once and never
   * replaced.
   */
  private ActivityLanguageSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupLanguageList, @NonNull MVTextViewB2C languageHeadingTextView,
      @NonNull EditText languageSearchEditText, @NonNull MVNoContentViewB2C languageSearchNoContentView,
      @NonNull LottieAnimationView languageSearchProgress,
      @NonNull RecyclerView languageSearchRecyclerView, @NonNull Toolbar languageSearchToolbar,
      @NonNull ChipGroup selectedLanguageChipGroupView) {
    this.rootView = rootView;
    this.groupLanguageList = groupLanguageList;
    this.languageHeadingTextView = languageHeadingTextView;
    this.languageSearchEditText = languageSearchEditText;
    this.languageSearchNoContentView = languageSearchNoContentView;
    this.languageSearchProgress = languageSearchProgress;
    this.languageSearchRecyclerView = languageSearchRecyclerView;
    this.languageSearchToolbar = languageSearchToolbar;
    this.selectedLanguageChipGroupView = selectedLanguageChipGroupView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root rather than the parent, which is
    // what bind needs; a true attachToParent then adds it with addView.
    View root = inflater.inflate(R.layout.activity_language_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The Group is looked up and required like any other view, so if the layout drops it, bind
      // fails with its name even when every visible view exists.
      id = R.id.group_language_list;
      Group groupLanguageList = ViewBindings.findChildViewById(rootView, id);
      if (groupLanguageList == null) {
        break missingId;
      }

      id = R.id.language_heading_text_view;
      MVTextViewB2C languageHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageHeadingTextView == null) {
        break missingId;
      }

      id = R.id.language_search_edit_text;
      EditText languageSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (languageSearchEditText == null) {
        break missingId;
      }

      id = R.id.language_search_no_content_view;
      MVNoContentViewB2C languageSearchNoContentView = ViewBindings.findChildViewById(rootView, id);
      if (languageSearchNoContentView == null) {
        break missingId;
      }

      id = R.id.language_search_progress;
      LottieAnimationView languageSearchProgress = ViewBindings.findChildViewById(rootView, id);
      if (languageSearchProgress == null) {
        break missingId;
      }

      id = R.id.language_search_recycler_view;
      RecyclerView languageSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (languageSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.language_search_toolbar;
      Toolbar languageSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (languageSearchToolbar == null) {
        break missingId;
      }

      id = R.id.selected_language_chip_group_view;
      ChipGroup selectedLanguageChipGroupView = ViewBindings.findChildViewById(rootView, id);
      if (selectedLanguageChipGroupView == null) {
        break missingId;
      }

      // All eight views were found; the cast fixes the layout's top-level type to
      // ConstraintLayout.
      return new ActivityLanguageSearchBinding((ConstraintLayout) rootView, groupLanguageList,
          languageHeadingTextView, languageSearchEditText, languageSearchNoContentView,
          languageSearchProgress, languageSearchRecyclerView, languageSearchToolbar,
          selectedLanguageChipGroupView);
    }
    // Reached only through a break, with id still set to the lookup that returned null, for
    // example R.id.language_search_toolbar when only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
