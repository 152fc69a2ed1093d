/*
 * Binds the activity_theme_settings layout: a LinearLayout root holding an MVToolbar and three
 * MVSubtitleRadioButton entries for automatic, dark and light theme. inflate passes the new tree
 * to bind, which looks up the three buttons and then the toolbar. The first missing ID ends
 * binding with a NullPointerException naming it, so no partial binding is built.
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
import com.obdavex.mva.core.views.MVSubtitleRadioButton;
import com.obdavex.mva.core.views.MVToolbar;

public final class ActivityThemeSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three theme buttons are separate public fields, and this binding adds no listeners or
   * grouping, so code that treats them as one choice must link them itself.
   */
  @NonNull
  public final MVSubtitleRadioButton themeAutomaticMode;

  @NonNull
  public final MVSubtitleRadioButton themeDarkMode;

  @NonNull
  public final MVSubtitleRadioButton themeLightMode;

  @NonNull
  public final MVToolbar toolbar;

  private ActivityThemeSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull MVSubtitleRadioButton themeAutomaticMode,
      @NonNull MVSubtitleRadioButton themeDarkMode,
      @NonNull MVSubtitleRadioButton themeLightMode, @NonNull MVToolbar toolbar) {
    this.rootView = rootView;
    this.themeAutomaticMode = themeAutomaticMode;
    this.themeDarkMode = themeDarkMode;
    this.themeLightMode = themeLightMode;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_theme_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is automatic, dark, light, then toolbar; e.g. with both theme_light_mode and
    // toolbar absent, the break happens at theme_light_mode and only that name appears in the
    // exception.
    missingId: {
      id = R.id.theme_automatic_mode;
      MVSubtitleRadioButton themeAutomaticMode = ViewBindings.findChildViewById(rootView, id);
      if (themeAutomaticMode == null) {
        break missingId;
      }

      id = R.id.theme_dark_mode;
      MVSubtitleRadioButton themeDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (themeDarkMode == null) {
        break missingId;
      }

      id = R.id.theme_light_mode;
      MVSubtitleRadioButton themeLightMode = ViewBindings.findChildViewById(rootView, id);
      if (themeLightMode == null) {
        break missingId;
      }

      // R.id.toolbar is also looked up by the stand-alone courses binding; each bind searches only
      // below its own rootView, so the shared ID never resolves into another screen's tree.
      id = R.id.toolbar;
      MVToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityThemeSettingsBinding((LinearLayout) rootView, themeAutomaticMode,
          themeDarkMode, themeLightMode, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
