/*
 * Binds a layout whose root is itself an MVTextViewB2C, so the private root and sectionText always
 * hold the same view. inflate creates it detached, optionally adds it to a parent and passes it to
 * bind. bind does no child lookup; it only checks for null and casts.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemSectionTextviewBinding implements ViewBinding {
  @NonNull
  private final MVTextViewB2C rootView;

  @NonNull
  public final MVTextViewB2C sectionText;

  private ItemSectionTextviewBinding(@NonNull MVTextViewB2C rootView,
      @NonNull MVTextViewB2C sectionText) {
    this.rootView = rootView;
    this.sectionText = sectionText;
  }

  @Override
  @NonNull
  public MVTextViewB2C getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching keeps its layout params; the add below requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_section_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionTextviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here, since no ID lookup is made.
    MVTextViewB2C sectionText = (MVTextViewB2C) rootView;

    return new ItemSectionTextviewBinding((MVTextViewB2C) rootView, sectionText);
  }
}
