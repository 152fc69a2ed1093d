/*
 * Binds the activity_channel_add_user layout to its channel view, floating action button and
 * animated progress view under a ConstraintLayout root. inflate creates the views from the layout
 * and calls bind, which looks up each child by ID and builds the binding only when all three
 * exist.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obdavex.mva.R;
import com.obdavex.mva.message.createchannel.presentation.view.widget.AddChannelView;

public final class ActivityChannelAddUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddChannelView addChannelView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * Only bind calls this constructor, so every field is non-null as annotated.
   */
  private ActivityChannelAddUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddChannelView addChannelView, @NonNull FloatingActionButton fab,
      @NonNull LottieAnimationView progressBar) {
    this.rootView = rootView;
    this.addChannelView = addChannelView;
    this.fab = fab;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root rather than parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.activity_channel_add_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelAddUserBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.addChannelView;
      AddChannelView addChannelView = ViewBindings.findChildViewById(rootView, id);
      if (addChannelView == null) {
        break missingId;
      }

      // Example: with addChannelView present but fab absent, id holds R.id.fab when the block is
      // left, so the message names fab.
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new ActivityChannelAddUserBinding((ConstraintLayout) rootView, addChannelView, fab,
          progressBar);
    }
    // A missing view is reported as a NullPointerException carrying the resource name, since
    // construction cannot continue without it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
