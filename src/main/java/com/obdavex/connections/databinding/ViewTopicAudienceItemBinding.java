/*
 * Binds the view_topic_audience_item layout, a FrameLayout root holding a CheckBox exposed as
 * topicCheckBox. Callers use inflate or bind, and inflate always passes through bind. bind finds
 * the check box by id and builds the holder with the private constructor.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.connections.R;

public final class ViewTopicAudienceItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox topicCheckBox;

  private ViewTopicAudienceItemBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox topicCheckBox) {
    this.rootView = rootView;
    this.topicCheckBox = topicCheckBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicAudienceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicAudienceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_topic_audience_item, parent, false);
    // addView is used instead of letting the inflater attach, so that the inflated root, not the
    // parent, is what reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicAudienceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, if it fails, the shared code after the labeled block
      // knows which resource to name.
      id = R.id.topicCheckBox;
      CheckBox topicCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (topicCheckBox == null) {
        break missingId;
      }

      // The root is cast only after the child was found, so a missing check box is reported before
      // any type mismatch of the root.
      return new ViewTopicAudienceItemBinding((FrameLayout) rootView, topicCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
