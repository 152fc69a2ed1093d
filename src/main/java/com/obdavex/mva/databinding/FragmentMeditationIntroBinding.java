/*
 * Binds the meditation intro layout, a FrameLayout root around one included intro slider section.
 * That section is exposed as a LayoutIntroSliderContentBinding. inflate builds the tree and hands
 * its root to bind, which finds the single included view, wraps it in its binding, and stores
 * both.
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

public final class FragmentMeditationIntroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutIntroSliderContentBinding meditationIntroLayout;

  private FragmentMeditationIntroBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutIntroSliderContentBinding meditationIntroLayout) {
    this.rootView = rootView;
    this.meditationIntroLayout = meditationIntroLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeditationIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeditationIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root instead of the parent; the parent still provides layout
    // params. The explicit attach below keeps bind working on that root.
    View root = inflater.inflate(R.layout.fragment_meditation_intro, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeditationIntroBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.meditation_intro_layout;
      View meditationIntroLayout = ViewBindings.findChildViewById(rootView, id);
      if (meditationIntroLayout == null) {
        break missingId;
      }
      // Runs the nested binding's own checks; any exception from it leaves bind directly.
      LayoutIntroSliderContentBinding binding_meditationIntroLayout = LayoutIntroSliderContentBinding.bind(meditationIntroLayout);

      // The root cast throws ClassCastException when the layout root is not a FrameLayout.
      return new FragmentMeditationIntroBinding((FrameLayout) rootView, binding_meditationIntroLayout);
    }
    // Builds the message from the full resource name, for example one ending in
    // id/meditation_intro_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
