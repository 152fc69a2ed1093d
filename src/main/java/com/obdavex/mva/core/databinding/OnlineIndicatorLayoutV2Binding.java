/*
 * Wraps the online_indicator_layout_v2 layout, whose root is itself a ComposeView, so this binding
 * holds that single view both as its root and as networkIndicator.
 */
package com.obdavex.mva.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.obdavex.mva.core.R;

public final class OnlineIndicatorLayoutV2Binding implements ViewBinding {

  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView networkIndicator;

  private OnlineIndicatorLayoutV2Binding(@NonNull ComposeView rootView,
      @NonNull ComposeView networkIndicator) {
    this.rootView = rootView;
    this.networkIndicator = networkIndicator;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineIndicatorLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineIndicatorLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards makes the inflater return the ComposeView itself,
    // which bind then casts.
    View root = inflater.inflate(R.layout.online_indicator_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineIndicatorLayoutV2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made: networkIndicator is the root view, so both fields refer to one
    // object, and a root that is not a ComposeView fails with ClassCastException.
    ComposeView networkIndicator = (ComposeView) rootView;

    return new OnlineIndicatorLayoutV2Binding((ComposeView) rootView, networkIndicator);
  }
}
