/*
 * Wraps the fragment_create_topic layout, whose root must be a ConstraintLayout, together with a
 * button and a text input looked up by id. inflate creates the tree and forwards it to bind, which
 * returns a binding only when both views exist and otherwise throws with the first id it could not
 * find.
 */
package com.obdavex.connections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVButton;

public final class FragmentCreateTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVButton createTopicButton;

  @NonNull
  public final EditText topicTitleInput;

  /**
   * Private; only bind calls it, and only after both lookups have succeeded.
   */
  private FragmentCreateTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVButton createTopicButton, @NonNull EditText topicTitleInput) {
    this.rootView = rootView;
    this.createTopicButton = createTopicButton;
    this.topicTitleInput = topicTitleInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the binding's root is the
    // layout's own view. A null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_create_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id is reported: if both views are absent, the message names
    // create_topic_button.
    missingId: {
      id = R.id.create_topic_button;
      MVButton createTopicButton = ViewBindings.findChildViewById(rootView, id);
      if (createTopicButton == null) {
        break missingId;
      }

      id = R.id.topic_title_input;
      EditText topicTitleInput = ViewBindings.findChildViewById(rootView, id);
      if (topicTitleInput == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a ConstraintLayout.
      return new FragmentCreateTopicBinding((ConstraintLayout) rootView, createTopicButton,
          topicTitleInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
