/*
 * Binds the settings row layout item_settings to typed fields on a LinearLayout root. inflate
 * builds the views, adds them to a parent if asked, then calls bind. bind looks up five children
 * in a fixed order: chevron image, right text, divider, title and toggle switch. All five are
 * required, so the layout must contain every one of them for bind to succeed. The first one
 * missing in that order is named in the thrown NullPointerException.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icoChevronRight;

  @NonNull
  public final MVTextViewB2C rightText;

  /**
   * Typed as a plain View, so the lookup accepts any widget class the layout uses for
   * settings_divider.
   */
  @NonNull
  public final View settingsDivider;

  @NonNull
  public final MVTextViewB2C settingsTitle;

  @NonNull
  public final SwitchCompat toggleButton;

  private ItemSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView icoChevronRight,
      @NonNull MVTextViewB2C rightText, @NonNull View settingsDivider,
      @NonNull MVTextViewB2C settingsTitle, @NonNull SwitchCompat toggleButton) {
    this.rootView = rootView;
    this.icoChevronRight = icoChevronRight;
    this.rightText = rightText;
    this.settingsDivider = settingsDivider;
    this.settingsTitle = settingsTitle;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root is free for the caller to add
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes layout params here; adding happens below, and it fails with
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // The checks run in declaration order and stop at the first miss. If ico_chevron_right,
    // right_text and settings_divider are found but settings_title is not, id is settings_title at
    // the break, and toggle_button is never looked up, even if it is missing too.
    missingId: {
      id = R.id.ico_chevron_right;
      ImageView icoChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (icoChevronRight == null) {
        break missingId;
      }

      id = R.id.right_text;
      MVTextViewB2C rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.settings_divider;
      View settingsDivider = ViewBindings.findChildViewById(rootView, id);
      if (settingsDivider == null) {
        break missingId;
      }

      id = R.id.settings_title;
      MVTextViewB2C settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      id = R.id.toggle_button;
      SwitchCompat toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout; it runs
      // only after all five children are found.
      return new ItemSettingsBinding((LinearLayout) rootView, icoChevronRight, rightText,
          settingsDivider, settingsTitle, toggleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
