/*
 * Wraps the activity_create_channel layout, whose root is a ConstraintLayout, holding one required
 * child, an AddChannelView. Both inflate overloads build the tree and pass the root to bind. bind
 * finds that child by id or throws a NullPointerException naming the missing id.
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

import com.obdavex.mva.R;
import com.obdavex.mva.message.createchannel.presentation.view.widget.AddChannelView;

public final class ActivityCreateChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddChannelView addChannelView;

  /**
   * Private, so instances come only from bind, which has already checked the child exists.
   */
  private ActivityCreateChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddChannelView addChannelView) {
    this.rootView = rootView;
    this.addChannelView = addChannelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done below, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_create_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateChannelBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    // With a single lookup, a failure here always reports id/addChannelView.
    missingId: {
      id = R.id.addChannelView;
      AddChannelView addChannelView = ViewBindings.findChildViewById(rootView, id);
      if (addChannelView == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a ConstraintLayout throws ClassCastException
      // instead of the missing-view error.
      return new ActivityCreateChannelBinding((ConstraintLayout) rootView, addChannelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
