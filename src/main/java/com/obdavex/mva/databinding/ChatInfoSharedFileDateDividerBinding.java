/*
 * Binds the date divider shown among shared files, whose layout root is a single TextView exposed
 * both as the root and as dateLabel. inflate builds the view, optionally attaches it, and calls
 * bind, which only checks and casts the root.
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

public final class ChatInfoSharedFileDateDividerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView dateLabel;

  private ChatInfoSharedFileDateDividerBinding(@NonNull TextView rootView,
      @NonNull TextView dateLabel) {
    this.rootView = rootView;
    this.dateLabel = dateLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInfoSharedFileDateDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInfoSharedFileDateDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_info_shared_file_date_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInfoSharedFileDateDividerBinding bind(@NonNull View rootView) {
    // The NonNull annotation gives no runtime check, so a null root is rejected here with its own
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // dateLabel and getRoot() return the same object, and a root that is not a TextView throws
    // ClassCastException.
    TextView dateLabel = (TextView) rootView;

    return new ChatInfoSharedFileDateDividerBinding((TextView) rootView, dateLabel);
  }
}
