/*
 * Binds the big event card layout, whose root view is itself the card, so the binding holds one
 * view under two names. Inflating turns the layout resource into views and hands the root to bind,
 * which only checks for null and casts.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVEventCard;

public final class ViewEventBigCardBinding implements ViewBinding {
  @NonNull
  private final MVEventCard rootView;

  @NonNull
  public final MVEventCard card;

  private ViewEventBigCardBinding(@NonNull MVEventCard rootView, @NonNull MVEventCard card) {
    this.rootView = rootView;
    this.card = card;
  }

  @Override
  @NonNull
  public MVEventCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventBigCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventBigCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_event_big_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventBigCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // card and the root are the same object. A root that is not an MVEventCard fails with a
    // ClassCastException rather than a missing-view error.
    MVEventCard card = (MVEventCard) rootView;

    return new ViewEventBigCardBinding((MVEventCard) rootView, card);
  }
}
