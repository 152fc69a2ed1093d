/*
 * Binds the activity_news_feed layout, a LinearLayout root with a FragmentContainerView and an
 * MVToolbar inside it, to typed final fields. inflate builds the tree and passes its root to bind.
 * bind finds news_fragment_container and then toolbar, and constructs the binding only when both
 * exist; otherwise it throws an exception naming the first missing ID.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVToolbar;

public final class ActivityNewsFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView newsFragmentContainer;

  @NonNull
  public final MVToolbar toolbar;

  private ActivityNewsFeedBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView newsFragmentContainer, @NonNull MVToolbar toolbar) {
    this.rootView = rootView;
    this.newsFragmentContainer = newsFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root is returned; if attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_news_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsFeedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.news_fragment_container;
      FragmentContainerView newsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsFragmentContainer == null) {
        break missingId;
      }

      // The lookup searches only within rootView's descendants, so a view with the toolbar ID
      // elsewhere in the window is not picked up.
      id = R.id.toolbar;
      MVToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other type throws
      // ClassCastException after both lookups pass.
      return new ActivityNewsFeedBinding((LinearLayout) rootView, newsFragmentContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
