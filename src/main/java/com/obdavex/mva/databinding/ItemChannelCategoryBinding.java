/*
 * Wraps the channel category item layout, whose whole content is a single MVTextViewB2C that
 * serves as both the root and the name text. bind does no id lookups. It checks only that the root
 * is non-null and casts it, so the only ways it can fail are a null root or a root of the wrong
 * type.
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

public final class ItemChannelCategoryBinding implements ViewBinding {
  @NonNull
  private final MVTextViewB2C rootView;

  @NonNull
  public final MVTextViewB2C nameTextView;

  private ItemChannelCategoryBinding(@NonNull MVTextViewB2C rootView,
      @NonNull MVTextViewB2C nameTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public MVTextViewB2C getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_channel_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelCategoryBinding bind(@NonNull View rootView) {
    // A null root gets an exception named rootView here, before the cast that follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The name text view is the root itself, so nameTextView and getRoot return the same object,
    // and a non-MVTextViewB2C root throws ClassCastException.
    MVTextViewB2C nameTextView = (MVTextViewB2C) rootView;

    return new ItemChannelCategoryBinding((MVTextViewB2C) rootView, nameTextView);
  }
}
