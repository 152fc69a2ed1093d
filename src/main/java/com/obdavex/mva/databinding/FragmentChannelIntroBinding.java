/*
 * Inflates the channel intro layout, a FrameLayout with one included intro slider section, and
 * exposes that section as a nested LayoutIntroSliderContentBinding instead of a raw view. inflate
 * delegates to bind, which finds the included section's root by id and hands it to the nested
 * binding's own bind.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;

public final class FragmentChannelIntroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Gives access to the included section's views through its own binding fields.
   */
  @NonNull
  public final LayoutIntroSliderContentBinding channelsIntroLayout;

  private FragmentChannelIntroBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutIntroSliderContentBinding channelsIntroLayout) {
    this.rootView = rootView;
    this.channelsIntroLayout = channelsIntroLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_channel_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Only the included section's root is checked here; its inner views are resolved by
      // LayoutIntroSliderContentBinding.bind, and an exception thrown there propagates directly
      // instead of going through the missingId path.
      id = R.id.channels_intro_layout;
      View channelsIntroLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelsIntroLayout == null) {
        break missingId;
      }
      LayoutIntroSliderContentBinding binding__channelsIntroLayout = LayoutIntroSliderContentBinding.bind(channelsIntroLayout);

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentChannelIntroBinding((FrameLayout) rootView, binding__channelsIntroLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
