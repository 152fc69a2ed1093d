/*
 * Binds the activity_settings layout, a FrameLayout root holding a floating action button, a
 * linear layout and a toolbar. inflate builds the tree, and bind checks the three descendants by
 * id and then builds the binding. getRoot returns the frame layout, which settingsRootView also
 * refers to.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obdavex.mva.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton adminFab;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final FrameLayout settingsRootView;

  @NonNull
  public final Toolbar settingsToolbar;

  private ActivitySettingsBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton adminFab, @NonNull LinearLayout settingsLayout,
      @NonNull FrameLayout settingsRootView, @NonNull Toolbar settingsToolbar) {
    this.rootView = rootView;
    this.adminFab = adminFab;
    this.settingsLayout = settingsLayout;
    this.settingsRootView = settingsRootView;
    this.settingsToolbar = settingsToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. When attachToParent is true, it is added to
    // parent afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If admin_fab is missing, nothing else is checked; the exception names admin_fab even when
      // other views are also absent.
      id = R.id.admin_fab;
      FloatingActionButton adminFab = ViewBindings.findChildViewById(rootView, id);
      if (adminFab == null) {
        break missingId;
      }

      id = R.id.settings_layout;
      LinearLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      // This aliases the root rather than searching for it, so it needs no id check. A root that
      // is not a FrameLayout throws ClassCastException here, but only after the first two lookups
      // succeed.
      FrameLayout settingsRootView = (FrameLayout) rootView;

      id = R.id.settings_toolbar;
      Toolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((FrameLayout) rootView, adminFab, settingsLayout,
          settingsRootView, settingsToolbar);
    }
    // Builds the message from the resource name of id, for example one ending in
    // id/settings_toolbar when only the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
