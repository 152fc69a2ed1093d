/*
 * Binds the views of the fragment_quest_resources layout. Both inflate overloads build a view tree
 * and hand it to bind, which finds four required children by id and stores them, with the root, in
 * final fields. A missing child raises an exception naming its id, and the root itself must be a
 * NestedScrollView because bind casts it to that type.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVNoContentViewB2C;

public final class FragmentQuestResourcesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout questResourceShimmer;

  @NonNull
  public final MVNoContentViewB2C questResourcesNoContentView;

  @NonNull
  public final RecyclerView resourcesList;

  @NonNull
  public final RelativeLayout resourcesRootView;

  private FragmentQuestResourcesBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout questResourceShimmer,
      @NonNull MVNoContentViewB2C questResourcesNoContentView,
      @NonNull RecyclerView resourcesList, @NonNull RelativeLayout resourcesRootView) {
    this.rootView = rootView;
    this.questResourceShimmer = questResourceShimmer;
    this.questResourcesNoContentView = questResourcesNoContentView;
    this.resourcesList = resourcesList;
    this.resourcesRootView = resourcesRootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without attaching
    // the tree. Attaching is then done by addView only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quest_resources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestResourcesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each failed lookup breaks out with id still set to the id just tried, so only the first
    // missing view in this order is reported. For example, a tree lacking both resources_list and
    // resources_root_view names resources_list.
    missingId: {
      id = R.id.quest_resource_shimmer;
      FrameLayout questResourceShimmer = ViewBindings.findChildViewById(rootView, id);
      if (questResourceShimmer == null) {
        break missingId;
      }

      id = R.id.quest_resources_no_content_view;
      MVNoContentViewB2C questResourcesNoContentView = ViewBindings.findChildViewById(rootView, id);
      if (questResourcesNoContentView == null) {
        break missingId;
      }

      id = R.id.resources_list;
      RecyclerView resourcesList = ViewBindings.findChildViewById(rootView, id);
      if (resourcesList == null) {
        break missingId;
      }

      id = R.id.resources_root_view;
      RelativeLayout resourcesRootView = ViewBindings.findChildViewById(rootView, id);
      if (resourcesRootView == null) {
        break missingId;
      }

      return new FragmentQuestResourcesBinding((NestedScrollView) rootView, questResourceShimmer,
          questResourcesNoContentView, resourcesList, resourcesRootView);
    }
    // Turns the integer id into its resource name, in package:id/entry form such as
    // package:id/resources_list, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
