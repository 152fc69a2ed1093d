/*
 * Wraps the premium event card layout, whose root is itself an MVEventCard, in a binding with no
 * child lookups. inflate creates the layout, and bind casts its root, storing it as both rootView
 * and premiumEventCardView.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVEventCard;

public final class ViewPremiumEventCardBinding implements ViewBinding {
  @NonNull
  private final MVEventCard rootView;

  @NonNull
  public final MVEventCard premiumEventCardView;

  private ViewPremiumEventCardBinding(@NonNull MVEventCard rootView,
      @NonNull MVEventCard premiumEventCardView) {
    this.rootView = rootView;
    this.premiumEventCardView = premiumEventCardView;
  }

  @Override
  @NonNull
  public MVEventCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPremiumEventCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPremiumEventCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by hand so that bind receives
    // the card rather than the parent.
    View root = inflater.inflate(R.layout.view_premium_event_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPremiumEventCardBinding bind(@NonNull View rootView) {
    // With no id lookups that could fail, the only guard is this explicit null check, which names
    // the argument in its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an MVEventCard; the same object fills both
    // fields.
    MVEventCard premiumEventCardView = (MVEventCard) rootView;

    return new ViewPremiumEventCardBinding((MVEventCard) rootView, premiumEventCardView);
  }
}
