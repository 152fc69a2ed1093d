/*
 * Binds the fragment_section layout, rooted at a CoordinatorLayout, to six typed child views: two
 * RecyclerViews, a SwipeRefreshLayout and three text views. Both inflate overloads build the tree
 * and pass its root to bind, which resolves each id in order. An instance is built only when all
 * six views are present; otherwise bind throws, naming the first absent id, so no field is ever
 * null.
 */
package com.obdavex.mva.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.meditation.R;

public final class FragmentSectionBinding implements ViewBinding {
  /**
   * The bound root, cast to CoordinatorLayout in bind and returned by getRoot with that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvSection;

  @NonNull
  public final RecyclerView rvSoundCategories;

  @NonNull
  public final SwipeRefreshLayout srlSection;

  @NonNull
  public final MVTextViewB2C tvSectionDesc;

  @NonNull
  public final MVTextViewB2C tvSectionReadMore;

  @NonNull
  public final MVTextViewB2C tvSectionTitle;

  /**
   * Private so bind, after checking every view, is the only path to an instance.
   */
  private FragmentSectionBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView rvSection,
      @NonNull RecyclerView rvSoundCategories, @NonNull SwipeRefreshLayout srlSection,
      @NonNull MVTextViewB2C tvSectionDesc, @NonNull MVTextViewB2C tvSectionReadMore,
      @NonNull MVTextViewB2C tvSectionTitle) {
    this.rootView = rootView;
    this.rvSection = rvSection;
    this.rvSoundCategories = rvSoundCategories;
    this.srlSection = srlSection;
    this.tvSectionDesc = tvSectionDesc;
    this.tvSectionReadMore = tvSectionReadMore;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_section, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionBinding bind(@NonNull View rootView) {
    // Set before each lookup so that on failure it identifies the missing view.
    int id;
    // A break exits this block past the return, straight to the error path.
    missingId: {
      id = R.id.rvSection;
      // Lookups run in field order, and findChildViewById returns null on a miss, so the first
      // absent view in this order is the one reported.
      RecyclerView rvSection = ViewBindings.findChildViewById(rootView, id);
      if (rvSection == null) {
        break missingId;
      }

      id = R.id.rvSoundCategories;
      RecyclerView rvSoundCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvSoundCategories == null) {
        break missingId;
      }

      id = R.id.srlSection;
      SwipeRefreshLayout srlSection = ViewBindings.findChildViewById(rootView, id);
      if (srlSection == null) {
        break missingId;
      }

      id = R.id.tvSectionDesc;
      MVTextViewB2C tvSectionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionDesc == null) {
        break missingId;
      }

      id = R.id.tvSectionReadMore;
      MVTextViewB2C tvSectionReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionReadMore == null) {
        break missingId;
      }

      id = R.id.tvSectionTitle;
      MVTextViewB2C tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; throws ClassCastException if the root is not a
      // CoordinatorLayout.
      return new FragmentSectionBinding((CoordinatorLayout) rootView, rvSection, rvSoundCategories,
          srlSection, tvSectionDesc, tvSectionReadMore, tvSectionTitle);
    }
    // Converts the failing id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException instead of returning null, so callers always receive a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
