/*
 * Holds typed references to the consumption layout, whose root is a RelativeLayout. The layout
 * holds a custom scroll view, a consumption content view, a loading animation and an included
 * section-navigation layout. inflate inflates the layout and passes its root to bind. bind checks
 * each id in order and stops at the first missing one with a NullPointerException naming it. It
 * wraps the included navigation layout in its own ItemSectionNavigationBinding before building the
 * holder.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obdavex.core.view.CustomScrollView;
import com.obdavex.mva.R;
import com.obdavex.mva.ui.views.ConsumptionView;

public final class FragmentConsumptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomScrollView consumptionScrollView;

  @NonNull
  public final ConsumptionView contentLayout;

  @NonNull
  public final LottieAnimationView loadingProgress;

  /**
   * A nested binding for an included layout; its children are reached through this object.
   */
  @NonNull
  public final ItemSectionNavigationBinding navigationLayout;

  private FragmentConsumptionBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomScrollView consumptionScrollView, @NonNull ConsumptionView contentLayout,
      @NonNull LottieAnimationView loadingProgress,
      @NonNull ItemSectionNavigationBinding navigationLayout) {
    this.rootView = rootView;
    this.consumptionScrollView = consumptionScrollView;
    this.contentLayout = contentLayout;
    this.loadingProgress = loadingProgress;
    this.navigationLayout = navigationLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the layout root is returned; attaching happens below only when
    // requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsumptionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding the missing id for the message below; success
    // returns inside.
    missingId: {
      id = R.id.consumption_scroll_view;
      CustomScrollView consumptionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionScrollView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConsumptionView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      LottieAnimationView loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.navigation_layout;
      // Looked up as a plain View because it is the root of an included layout, then typed by the
      // nested binding.
      View navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }
      ItemSectionNavigationBinding binding_navigationLayout = ItemSectionNavigationBinding.bind(navigationLayout);

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentConsumptionBinding((RelativeLayout) rootView, consumptionScrollView,
          contentLayout, loadingProgress, binding_navigationLayout);
    }
    // Reports the first missing id by its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
