/*
 * Binds the custom_radiobutton_with_subtitle layout, a ConstraintLayout root with an ImageView and
 * three MVTextViewB2C views, to typed final fields. Each inflate overload creates the tree and
 * passes its root to bind. bind fills the fields from id lookups below the root and throws on the
 * first lookup that finds nothing.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class CustomRadiobuttonWithSubtitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final ImageView dateRadioButton;

  @NonNull
  public final MVTextViewB2C studentsTextView;

  @NonNull
  public final MVTextViewB2C subtitleTextView;

  @NonNull
  public final MVTextViewB2C titleTextView;

  private CustomRadiobuttonWithSubtitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerConstraintLayout, @NonNull ImageView dateRadioButton,
      @NonNull MVTextViewB2C studentsTextView, @NonNull MVTextViewB2C subtitleTextView,
      @NonNull MVTextViewB2C titleTextView) {
    this.rootView = rootView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.dateRadioButton = dateRadioButton;
    this.studentsTextView = studentsTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRadiobuttonWithSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against any container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRadiobuttonWithSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_radiobutton_with_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRadiobuttonWithSubtitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by casting the root, not by lookup, so it has no null check and cannot trigger the
      // missing-id path; a root of another type throws ClassCastException here before any search.
      ConstraintLayout containerConstraintLayout = (ConstraintLayout) rootView;

      // The order of these searches decides which id is reported: if subtitle_textView and
      // title_textView are both absent, the message names subtitle_textView.
      id = R.id.date_radioButton;
      ImageView dateRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (dateRadioButton == null) {
        break missingId;
      }

      id = R.id.students_textView;
      MVTextViewB2C studentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (studentsTextView == null) {
        break missingId;
      }

      id = R.id.subtitle_textView;
      MVTextViewB2C subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      MVTextViewB2C titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new CustomRadiobuttonWithSubtitleBinding((ConstraintLayout) rootView,
          containerConstraintLayout, dateRadioButton, studentsTextView, subtitleTextView,
          titleTextView);
    }
    // id holds the id of the failed lookup, which getResourceName formats as package:id/entry;
    // that call throws instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
