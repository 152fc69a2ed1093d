/*
 * Wraps an audio player layout that is inflated straight into a caller's container. The binding
 * therefore holds no child views, and its root is that container.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obdavex.mva.R;

public final class ActivityAudioPlayerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityAudioPlayerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which is why bind is given
    // parent and not the inflated view. parent must not be null.
    inflater.inflate(R.layout.activity_audio_player, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityAudioPlayerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAudioPlayerBinding(rootView);
  }
}
