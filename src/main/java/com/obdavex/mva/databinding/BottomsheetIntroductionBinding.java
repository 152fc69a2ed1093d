/*
 * Wraps the bottom-sheet introduction layout, whose root is a LinearLayout, and gives typed access
 * to its three MVTextViewB2C texts and its MVButton. Both inflate overloads end in bind, which
 * looks up each child by id below the root. It builds an instance only when all four children are
 * found, and otherwise throws a NullPointerException naming the first id it could not find.
 * Callers then use the public fields for the children and getRoot for the whole tree.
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
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class BottomsheetIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MVTextViewB2C tvMissingBio;

  @NonNull
  public final MVTextViewB2C tvMissingProfilePicture;

  @NonNull
  public final MVTextViewB2C tvTitle;

  @NonNull
  public final MVButton updateProfile;

  /**
   * Only bind calls this private constructor, so every instance holds four non-null views that
   * were all found under the same root.
   */
  private BottomsheetIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull MVTextViewB2C tvMissingBio, @NonNull MVTextViewB2C tvMissingProfilePicture,
      @NonNull MVTextViewB2C tvTitle, @NonNull MVButton updateProfile) {
    this.rootView = rootView;
    this.tvMissingBio = tvMissingBio;
    this.tvMissingProfilePicture = tvMissingProfilePicture;
    this.tvTitle = tvTitle;
    this.updateProfile = updateProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching happens just below, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.bottomsheet_introduction, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here, before any
      // lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetIntroductionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvMissingBio;
      // The declared type fixes the generic result, so a view of another class under this id fails
      // with ClassCastException at this assignment rather than the missing-view error.
      MVTextViewB2C tvMissingBio = ViewBindings.findChildViewById(rootView, id);
      if (tvMissingBio == null) {
        break missingId;
      }

      id = R.id.tvMissingProfilePicture;
      MVTextViewB2C tvMissingProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvMissingProfilePicture == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MVTextViewB2C tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.update_profile;
      MVButton updateProfile = ViewBindings.findChildViewById(rootView, id);
      if (updateProfile == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups succeed, so a root of another type
      // surfaces as ClassCastException only when every child is present.
      return new BottomsheetIntroductionBinding((LinearLayout) rootView, tvMissingBio,
          tvMissingProfilePicture, tvTitle, updateProfile);
    }
    // id still holds the lookup that failed, so a layout lacking only tvTitle gives a message
    // ending in a name of the form package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
