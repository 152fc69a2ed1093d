/*
 * Binds the topic-details layout: a LinearLayout root with an action menu button, a fragment
 * container, an MVToolbar and two MVTextViewB2C texts for the post count and topic title. inflate
 * builds the tree from R.layout.activity_topic_details and delegates to bind. bind checks the five
 * children in order and either returns a fully populated binding or throws a NullPointerException
 * naming the first missing id.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.core.views.MVToolbar;

/**
 * Every public view field is final and non-null once constructed, so callers can read them without
 * checks.
 */
public final class ActivityTopicDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionMenuButton;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final MVTextViewB2C postCount;

  @NonNull
  public final MVToolbar toolbar;

  @NonNull
  public final MVTextViewB2C topicTitle;

  private ActivityTopicDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionMenuButton, @NonNull FragmentContainerView fragmentContainer,
      @NonNull MVTextViewB2C postCount, @NonNull MVToolbar toolbar,
      @NonNull MVTextViewB2C topicTitle) {
    this.rootView = rootView;
    this.actionMenuButton = actionMenuButton;
    this.fragmentContainer = fragmentContainer;
    this.postCount = postCount;
    this.toolbar = toolbar;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; the root joins parent solely
    // through the addView below.
    View root = inflater.inflate(R.layout.activity_topic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run action_menu_button, fragment_container, post_count, toolbar, topic_title in
      // that order. A layout missing both post_count and toolbar reports post_count.
      id = R.id.action_menu_button;
      ImageView actionMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (actionMenuButton == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.post_count;
      MVTextViewB2C postCount = ViewBindings.findChildViewById(rootView, id);
      if (postCount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MVToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topic_title;
      MVTextViewB2C topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivityTopicDetailsBinding((LinearLayout) rootView, actionMenuButton,
          fragmentContainer, postCount, toolbar, topicTitle);
    }
    // Reached only through a break, when id holds the resource that findChildViewById returned
    // null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
