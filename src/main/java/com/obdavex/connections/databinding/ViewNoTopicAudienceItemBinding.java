/*
 * Binds the view_no_topic_audience_item layout, whose root is a FrameLayout with one required
 * CheckBox child. The inflate overloads create the tree and pass it to bind. bind finds the
 * CheckBox by id or throws NullPointerException with that id's resource name.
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

public final class ViewNoTopicAudienceItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox topicCheckBox;

  private ViewNoTopicAudienceItemBinding(@NonNull FrameLayout rootView,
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
  public static ViewNoTopicAudienceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoTopicAudienceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done below and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.view_no_topic_audience_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoTopicAudienceItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.topicCheckBox;
      CheckBox topicCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (topicCheckBox == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, even when the CheckBox
      // was found.
      return new ViewNoTopicAudienceItemBinding((FrameLayout) rootView, topicCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
