/*
 * Binds the topic-audience layout: a ConstraintLayout root holding a toolbar and an Epoxy
 * recycler. inflate builds the view tree from R.layout.activity_topic_audience and passes it to
 * bind. bind resolves list_toolbar, then topicAudienceRecycler, and constructs the binding only
 * when both are present; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVToolbar;

public final class ActivityTopicAudienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVToolbar listToolbar;

  @NonNull
  public final EpoxyRecyclerView topicAudienceRecycler;

  private ActivityTopicAudienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVToolbar listToolbar, @NonNull EpoxyRecyclerView topicAudienceRecycler) {
    this.rootView = rootView;
    this.listToolbar = listToolbar;
    this.topicAudienceRecycler = topicAudienceRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_topic_audience, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must also pass a non-null parent, because it is used
      // here directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicAudienceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order decides which id is reported: a layout lacking both views reports
      // list_toolbar.
      id = R.id.list_toolbar;
      MVToolbar listToolbar = ViewBindings.findChildViewById(rootView, id);
      if (listToolbar == null) {
        break missingId;
      }

      id = R.id.topicAudienceRecycler;
      EpoxyRecyclerView topicAudienceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topicAudienceRecycler == null) {
        break missingId;
      }

      // Both found views are children of rootView, and rootView must itself be a ConstraintLayout
      // for this cast to succeed.
      return new ActivityTopicAudienceBinding((ConstraintLayout) rootView, listToolbar,
          topicAudienceRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
