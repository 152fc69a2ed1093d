/*
 * Binds the events intro layout: a FrameLayout root holding one included intro slider section.
 * That section is exposed as a nested LayoutIntroSliderContentBinding rather than a raw view.
 * inflate builds the tree and passes the root to bind, which finds the included view, binds it,
 * and stores the result.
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

public final class FragmentEventsIntroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutIntroSliderContentBinding eventsIntroLayout;

  private FragmentEventsIntroBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutIntroSliderContentBinding eventsIntroLayout) {
    this.rootView = rootView;
    this.eventsIntroLayout = eventsIntroLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root and lets the parent only supply layout
    // params. Attaching is done below, so bind gets that root.
    View root = inflater.inflate(R.layout.fragment_events_intro, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsIntroBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.events_intro_layout;
      View eventsIntroLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventsIntroLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged instead of producing the
      // missing-id message.
      LayoutIntroSliderContentBinding binding_eventsIntroLayout = LayoutIntroSliderContentBinding.bind(eventsIntroLayout);

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentEventsIntroBinding((FrameLayout) rootView, binding_eventsIntroLayout);
    }
    // The message carries the full resource name, for example one ending in
    // id/events_intro_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
