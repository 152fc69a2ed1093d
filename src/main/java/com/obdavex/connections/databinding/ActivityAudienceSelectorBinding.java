/*
 * Wraps the views of the activity_audience_selector layout in one object with typed fields. A
 * caller either inflates the layout through an inflate overload, and both overloads end in bind,
 * or passes an already inflated root straight to bind. bind looks up the apply button, the Epoxy
 * recycler and the toolbar by id and throws a NullPointerException naming the first id it cannot
 * find, so a binding that gets built never holds a null view.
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
import com.google.android.material.button.MaterialButton;
import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVToolbar;

public final class ActivityAudienceSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyTopic;

  @NonNull
  public final EpoxyRecyclerView audienceRecycler;

  @NonNull
  public final MVToolbar toolbar;

  private ActivityAudienceSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyTopic, @NonNull EpoxyRecyclerView audienceRecycler,
      @NonNull MVToolbar toolbar) {
    this.rootView = rootView;
    this.applyTopic = applyTopic;
    this.audienceRecycler = audienceRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudienceSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudienceSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_audience_selector, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudienceSelectorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so with applyTopic and toolbar both
      // absent the message names applyTopic only.
      id = R.id.applyTopic;
      MaterialButton applyTopic = ViewBindings.findChildViewById(rootView, id);
      if (applyTopic == null) {
        break missingId;
      }

      id = R.id.audienceRecycler;
      EpoxyRecyclerView audienceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (audienceRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MVToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast expects the layout's root to be a
      // ConstraintLayout.
      return new ActivityAudienceSelectorBinding((ConstraintLayout) rootView, applyTopic,
          audienceRecycler, toolbar);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
