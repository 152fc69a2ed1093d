/*
 * Binds the outcomes-section layout to typed fields for its nested scroll host, RecyclerView,
 * separator and title views. Both inflate overloads inflate the layout detached, optionally add it
 * to the parent, and then call bind. bind checks the four ids in field order and breaks at the
 * first that is absent. It then throws a NullPointerException naming that id's resource, so a
 * binding object exists only when every field is non-null.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.core.views.NestedScrollableHost;

public final class ItemOnRampOutcomesSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the NestedScrollableHost found under R.id.nestedTabHost; the lookup also requires the
   * view to be of that type.
   */
  @NonNull
  public final NestedScrollableHost nestedTabHost;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final View separator;

  @NonNull
  public final MVTextViewB2C tvTitle;

  private ItemOnRampOutcomesSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollableHost nestedTabHost, @NonNull RecyclerView rvItems,
      @NonNull View separator, @NonNull MVTextViewB2C tvTitle) {
    this.rootView = rootView;
    this.nestedTabHost = nestedTabHost;
    this.rvItems = rvItems;
    this.separator = separator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnRampOutcomesSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnRampOutcomesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the same view is passed to bind whether or not it is
    // attached.
    View root = inflater.inflate(R.layout.item_on_ramp_outcomes_section, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnRampOutcomesSectionBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup so the failure message below names the first missing
    // view.
    int id;
    missingId: {
      id = R.id.nestedTabHost;
      NestedScrollableHost nestedTabHost = ViewBindings.findChildViewById(rootView, id);
      if (nestedTabHost == null) {
        break missingId;
      }

      id = R.id.rvItems;
      // The result is cast to RecyclerView on assignment; a view of another type under this id
      // throws ClassCastException rather than being treated as missing.
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.separator;
      // separator is a plain View, so only the presence of the id is checked.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MVTextViewB2C tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ItemOnRampOutcomesSectionBinding((ConstraintLayout) rootView, nestedTabHost, rvItems,
          separator, tvTitle);
    }
    // Resolves the integer id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
