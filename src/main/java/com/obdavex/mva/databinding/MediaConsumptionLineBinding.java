/*
 * Binds a layout that consists of a single View. inflate builds R.layout.media_consumption_line,
 * and bind stores that root as both rootView and viewLine, so the two fields always refer to one
 * view.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdavex.mva.R;

public final class MediaConsumptionLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View viewLine;

  private MediaConsumptionLineBinding(@NonNull View rootView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaConsumptionLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaConsumptionLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.media_consumption_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaConsumptionLineBinding bind(@NonNull View rootView) {
    // This is the only check: any non-null View is accepted, since no cast or child lookup
    // follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View view_line = rootView;

    return new MediaConsumptionLineBinding((View) rootView, view_line);
  }
}
