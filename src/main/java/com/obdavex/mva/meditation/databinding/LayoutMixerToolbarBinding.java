/*
 * Binds the mixer toolbar layout, whose root is a Toolbar holding three AppCompatImageViews, to
 * typed references. bind looks up the three images by id and only then casts the root, so a
 * missing image is reported before a wrong root type. inflate builds R.layout.layout_mixer_toolbar
 * and funnels into bind.
 */
package com.obdavex.mva.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.meditation.R;

public final class LayoutMixerToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView btnDismiss;

  @NonNull
  public final AppCompatImageView btnTimer;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * Same object as rootView; bind fills both from one cast.
   */
  @NonNull
  public final Toolbar tbMixer;

  private LayoutMixerToolbarBinding(@NonNull Toolbar rootView, @NonNull AppCompatImageView btnDismiss,
      @NonNull AppCompatImageView btnTimer, @NonNull AppCompatImageView ivShare,
      @NonNull Toolbar tbMixer) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnTimer = btnTimer;
    this.ivShare = ivShare;
    this.tbMixer = tbMixer;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMixerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMixerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the Toolbar itself is returned. Adding it to parent is done
    // separately and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mixer_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMixerToolbarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // A break from here leaves id naming the first absent image, for example R.id.btnTimer when
    // btnDismiss exists but btnTimer does not. Later ids are then never tried.
    missingId: {
      id = R.id.btnDismiss;
      AppCompatImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btnTimer;
      AppCompatImageView btnTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnTimer == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // Cast after the lookups, so a root that is not a Toolbar throws ClassCastException rather
      // than the missing-view exception.
      Toolbar tbMixer = (Toolbar) rootView;

      return new LayoutMixerToolbarBinding((Toolbar) rootView, btnDismiss, btnTimer, ivShare,
          tbMixer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
