/*
 * Binds the members separator row, whose layout root is itself a TextView. The binding therefore
 * needs no child lookups and exposes that same view both as its root and as
 * membersSeparatorTextView.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdavex.mva.R;

public final class ChatInfoMembersSeparatorItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView membersSeparatorTextView;

  private ChatInfoMembersSeparatorItemBinding(@NonNull TextView rootView,
      @NonNull TextView membersSeparatorTextView) {
    this.rootView = rootView;
    this.membersSeparatorTextView = membersSeparatorTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInfoMembersSeparatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInfoMembersSeparatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_info_members_separator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInfoMembersSeparatorItemBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so a null root is rejected here
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The label is the root itself, so both fields refer to one TextView, and a root of any other
    // type throws ClassCastException.
    TextView membersSeparatorTextView = (TextView) rootView;

    return new ChatInfoMembersSeparatorItemBinding((TextView) rootView, membersSeparatorTextView);
  }
}
