/*
 * Binds the restricted-discussion layout, a LinearLayout with one required MVButton, join_network.
 * inflate builds the tree from R.layout.discussion_restricted_view and passes it to bind. bind
 * returns the binding when the button is found and throws a NullPointerException naming
 * join_network when it is not.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVButton;

public final class DiscussionRestrictedViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MVButton joinNetwork;

  private DiscussionRestrictedViewBinding(@NonNull LinearLayout rootView,
      @NonNull MVButton joinNetwork) {
    this.rootView = rootView;
    this.joinNetwork = joinNetwork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscussionRestrictedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscussionRestrictedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the method returns the layout root itself. addView attaches it when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.discussion_restricted_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscussionRestrictedViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // join_network is the only id that can appear in the error message.
    missingId: {
      id = R.id.join_network;
      MVButton joinNetwork = ViewBindings.findChildViewById(rootView, id);
      if (joinNetwork == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and fails with ClassCastException otherwise.
      return new DiscussionRestrictedViewBinding((LinearLayout) rootView, joinNetwork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
