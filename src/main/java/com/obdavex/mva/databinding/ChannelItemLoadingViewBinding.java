/*
 * Binds a loading placeholder row: a ConstraintLayout root with five children, all typed as plain
 * View, for the avatar, date, separator, subtitle and title slots. Both inflate overloads end in
 * bind, which resolves the five ids in order and throws a NullPointerException naming the first
 * one that is absent. Because every child is a plain View, a lookup can fail only by absence. The
 * ConstraintLayout cast on the root is the one type check.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;

public final class ChannelItemLoadingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other four children, this field is a plain View, so the layout may use any widget
   * class under its id.
   */
  @NonNull
  public final View avatarPlaceholder;

  @NonNull
  public final View datePlaceholder;

  @NonNull
  public final View separator;

  @NonNull
  public final View subtitlePlaceholder;

  @NonNull
  public final View titlePlaceholder;

  /**
   * Only bind calls this private constructor, so each instance holds five non-null views found
   * below the same root.
   */
  private ChannelItemLoadingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View avatarPlaceholder, @NonNull View datePlaceholder, @NonNull View separator,
      @NonNull View subtitlePlaceholder, @NonNull View titlePlaceholder) {
    this.rootView = rootView;
    this.avatarPlaceholder = avatarPlaceholder;
    this.datePlaceholder = datePlaceholder;
    this.separator = separator;
    this.subtitlePlaceholder = subtitlePlaceholder;
    this.titlePlaceholder = titlePlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelItemLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelItemLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params for the root here.
    View root = inflater.inflate(R.layout.channel_item_loading_view, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws a NullPointerException
      // before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelItemLoadingViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order is avatar, date, separator, subtitle, title; with both datePlaceholder and
    // titlePlaceholder missing, the message names datePlaceholder and the title lookup never runs.
    missingId: {
      id = R.id.avatarPlaceholder;
      View avatarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (avatarPlaceholder == null) {
        break missingId;
      }

      id = R.id.datePlaceholder;
      View datePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (datePlaceholder == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subtitlePlaceholder;
      View subtitlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (subtitlePlaceholder == null) {
        break missingId;
      }

      id = R.id.titlePlaceholder;
      View titlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (titlePlaceholder == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, and only after all
      // five lookups have succeeded.
      return new ChannelItemLoadingViewBinding((ConstraintLayout) rootView, avatarPlaceholder,
          datePlaceholder, separator, subtitlePlaceholder, titlePlaceholder);
    }
    // id holds the failing lookup, giving for example a name of the form package:id/separator when
    // only separator is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
