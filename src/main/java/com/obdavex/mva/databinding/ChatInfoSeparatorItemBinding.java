/*
 * Binds the plain separator row, whose layout has no child views the binding needs, so it just
 * keeps the inflated root and returns it from getRoot. inflate creates that root, optionally adds
 * it to a parent, and passes it to bind.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdavex.mva.R;

public final class ChatInfoSeparatorItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ChatInfoSeparatorItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInfoSeparatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInfoSeparatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the separator itself; if attachToParent is true, parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.chat_info_separator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInfoSeparatorItemBinding bind(@NonNull View rootView) {
    // The NonNull annotation does no runtime checking, so this explicit test is what rejects a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChatInfoSeparatorItemBinding(rootView);
  }
}
