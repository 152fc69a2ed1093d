/*
 * Binds item_profession_search_result, a layout made of a single MVTextViewB2C, and exposes that
 * one view both as the root and as titleTextView.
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

public final class ItemProfessionSearchResultBinding implements ViewBinding {
  @NonNull
  private final MVTextViewB2C rootView;

  @NonNull
  public final MVTextViewB2C titleTextView;

  private ItemProfessionSearchResultBinding(@NonNull MVTextViewB2C rootView,
      @NonNull MVTextViewB2C titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public MVTextViewB2C getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfessionSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfessionSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_profession_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfessionSearchResultBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException naming rootView even though the parameter is annotated
    // non-null, because the annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: the title is the root itself, so titleTextView and getRoot return the same
    // object.
    MVTextViewB2C titleTextView = (MVTextViewB2C) rootView;

    return new ItemProfessionSearchResultBinding((MVTextViewB2C) rootView, titleTextView);
  }
}
