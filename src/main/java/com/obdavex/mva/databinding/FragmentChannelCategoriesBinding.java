/*
 * Inflates the channel categories layout, whose root is a RelativeLayout, and binds its list,
 * empty-state view and loading animation into final fields. Both inflate overloads end in bind,
 * which resolves the three views by id. It either returns a complete binding or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVNoContentViewB2C;

public final class FragmentChannelCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView channelsRecyclerView;

  @NonNull
  public final MVNoContentViewB2C noContent;

  @NonNull
  public final LottieAnimationView progressBar;

  private FragmentChannelCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView channelsRecyclerView, @NonNull MVNoContentViewB2C noContent,
      @NonNull LottieAnimationView progressBar) {
    this.rootView = rootView;
    this.channelsRecyclerView = channelsRecyclerView;
    this.noContent = noContent;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; the attach step is the separate addView
    // call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_channel_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelCategoriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order channels_recyclerView, no_content, progressBar, and id keeps the
    // one that failed; for example, a missing no_content leaves id at R.id.no_content for the
    // message below.
    missingId: {
      id = R.id.channels_recyclerView;
      RecyclerView channelsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (channelsRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_content;
      MVNoContentViewB2C noContent = ViewBindings.findChildViewById(rootView, id);
      if (noContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root throws ClassCastException here, after
      // all three views have been found.
      return new FragmentChannelCategoriesBinding((RelativeLayout) rootView, channelsRecyclerView,
          noContent, progressBar);
    }
    // Turns the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
