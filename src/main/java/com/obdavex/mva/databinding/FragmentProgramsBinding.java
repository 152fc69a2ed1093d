/*
 * Binds the programs screen, an MVTabLayout and a ViewPager2 inside a LinearLayout root. inflate
 * creates the layout and passes the root to bind. bind takes the container from the root itself,
 * looks up the tab layout and then the pager, and returns a holder or throws naming the first
 * missing id.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTabLayout;

@SuppressWarnings("all")
public final class FragmentProgramsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, since bind assigns both from the root view.
   */
  @NonNull
  public final LinearLayout programsContainer;

  @NonNull
  public final MVTabLayout programsTabLayout;

  @NonNull
  public final ViewPager2 programsViewPager;

  private FragmentProgramsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout programsContainer, @NonNull MVTabLayout programsTabLayout,
      @NonNull ViewPager2 programsViewPager) {
    this.rootView = rootView;
    this.programsContainer = programsContainer;
    this.programsTabLayout = programsTabLayout;
    this.programsViewPager = programsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The container is the root, not a descendant, so it is cast rather than searched for,
      // because findChildViewById looks only below rootView. A root that is not a LinearLayout
      // throws ClassCastException before any lookup.
      LinearLayout programsContainer = (LinearLayout) rootView;

      id = R.id.programs_tabLayout;
      MVTabLayout programsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (programsTabLayout == null) {
        break missingId;
      }

      id = R.id.programs_viewPager;
      ViewPager2 programsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (programsViewPager == null) {
        break missingId;
      }

      // Both lookups succeeded by this point, and the container and the root argument are the same
      // object.
      return new FragmentProgramsBinding((LinearLayout) rootView, programsContainer,
          programsTabLayout, programsViewPager);
    }
    // Names the first missing view, e.g. "com.obdavex.mva:id/programs_viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
