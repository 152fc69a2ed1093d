/*
 * Holds the inflated stream_ui_item_mention_list layout, whose root is itself a
 * MessagePreviewView, so there are no child fields and getRoot returns that view. Both inflate
 * overloads end in bind, which only checks and casts the root.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdavex.mva.R;
import com.obdavex.mva.message.recentchats.presentation.view.MessagePreviewView;

public final class StreamUiItemMentionListBinding implements ViewBinding {
  @NonNull
  private final MessagePreviewView rootView;

  private StreamUiItemMentionListBinding(@NonNull MessagePreviewView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MessagePreviewView getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiItemMentionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiItemMentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; false makes inflate return the new root, and
    // attaching is done below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.stream_ui_item_mention_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiItemMentionListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StreamUiItemMentionListBinding((MessagePreviewView) rootView);
  }
}
