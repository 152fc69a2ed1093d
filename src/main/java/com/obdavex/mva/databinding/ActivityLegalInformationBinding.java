/*
 * Binds the activity_legal_information layout, whose LinearLayout root holds a toolbar and an
 * inner LinearLayout. inflate passes the new tree to bind, which looks up the two children and
 * builds the holder. The root is exposed twice, through getRoot and as the public legalsRootView
 * field.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVToolbar;

public final class ActivityLegalInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout legalsLayout;

  /**
   * Same object as rootView; bind takes it from the root rather than by lookup, so it is always
   * present when binding succeeds.
   */
  @NonNull
  public final LinearLayout legalsRootView;

  @NonNull
  public final MVToolbar legalsToolbar;

  private ActivityLegalInformationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout legalsLayout, @NonNull LinearLayout legalsRootView,
      @NonNull MVToolbar legalsToolbar) {
    this.rootView = rootView;
    this.legalsLayout = legalsLayout;
    this.legalsRootView = legalsRootView;
    this.legalsToolbar = legalsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLegalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLegalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_legal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLegalInformationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.legals_layout;
      LinearLayout legalsLayout = ViewBindings.findChildViewById(rootView, id);
      if (legalsLayout == null) {
        break missingId;
      }

      // No lookup is made for this view because it is the root itself, taken by cast, so this step
      // cannot fail with a missing-view error and id keeps R.id.legals_layout until the toolbar
      // lookup replaces it.
      LinearLayout legalsRootView = (LinearLayout) rootView;

      id = R.id.legals_toolbar;
      MVToolbar legalsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (legalsToolbar == null) {
        break missingId;
      }

      // rootView and legalsRootView receive the same object; a root that is not a LinearLayout has
      // already failed at the earlier cast with ClassCastException.
      return new ActivityLegalInformationBinding((LinearLayout) rootView, legalsLayout,
          legalsRootView, legalsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
