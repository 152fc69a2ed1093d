/*
 * Gives typed access to the views of the online_indicator_layout layout. bind requires one child,
 * indicator_label, and uses the root itself as indicatorLayout, so rootView and indicatorLayout
 * refer to the same FrameLayout. inflate always inflates unattached, adds the root to the parent
 * itself when asked, and then calls bind.
 */
package com.obdavex.mva.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.core.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class OnlineIndicatorLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MVTextViewB2C indicatorLabel;

  @NonNull
  public final FrameLayout indicatorLayout;

  private OnlineIndicatorLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MVTextViewB2C indicatorLabel, @NonNull FrameLayout indicatorLayout) {
    this.rootView = rootView;
    this.indicatorLabel = indicatorLabel;
    this.indicatorLayout = indicatorLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_indicator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineIndicatorLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.indicator_label;
      MVTextViewB2C indicatorLabel = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLabel == null) {
        break missingId;
      }

      // There is no lookup here, because the layout's own root serves as indicatorLayout. A root
      // that is not a FrameLayout throws ClassCastException rather than the missing-view error.
      FrameLayout indicatorLayout = (FrameLayout) rootView;

      return new OnlineIndicatorLayoutBinding((FrameLayout) rootView, indicatorLabel,
          indicatorLayout);
    }
    // Only indicator_label can reach this point, so the message always names it, using the full
    // package:type/entry resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
