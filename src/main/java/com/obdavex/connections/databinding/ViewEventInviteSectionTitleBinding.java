/*
 * Binds the invite section title layout, whose root is a single text view, so the binding holds
 * that view both as the root and as sectionTitle. The inflate overloads build the view from the
 * layout resource and pass it to bind, which needs no child lookups.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ViewEventInviteSectionTitleBinding implements ViewBinding {
  @NonNull
  private final MVTextViewB2C rootView;

  @NonNull
  public final MVTextViewB2C sectionTitle;

  private ViewEventInviteSectionTitleBinding(@NonNull MVTextViewB2C rootView,
      @NonNull MVTextViewB2C sectionTitle) {
    this.rootView = rootView;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public MVTextViewB2C getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventInviteSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventInviteSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_event_invite_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventInviteSectionTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id search is done because the root is the title. After the null check above, a root of
    // another view type fails with a ClassCastException.
    MVTextViewB2C sectionTitle = (MVTextViewB2C) rootView;

    return new ViewEventInviteSectionTitleBinding((MVTextViewB2C) rootView, sectionTitle);
  }
}
