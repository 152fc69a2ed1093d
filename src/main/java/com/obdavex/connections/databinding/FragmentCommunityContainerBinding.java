/*
 * Binds the fragment_community_container layout: a tab layout and a ViewPager2 under a
 * ConstraintLayout root, held in final fields. inflate builds the tree and passes the root to
 * bind. bind finds the two children by id, tabs first, and throws NullPointerException naming
 * whichever is absent first.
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
import androidx.viewpager2.widget.ViewPager2;

import com.obdavex.connections.R;
import com.obdavex.mva.core.views.MVTabLayout;

public final class FragmentCommunityContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MVTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentCommunityContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MVTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters. Attaching happens by hand, so attachToParent
    // true with a null parent is not supported.
    View root = inflater.inflate(R.layout.fragment_community_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup, so after a break it still holds the missing view's id. If
    // tabLayout is missing, viewPager is never searched.
    missingId: {
      id = R.id.tabLayout;
      MVTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root cast to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new FragmentCommunityContainerBinding((ConstraintLayout) rootView, tabLayout,
          viewPager);
    }
    // Resolves the failed id to its full resource name so the exception message identifies which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
