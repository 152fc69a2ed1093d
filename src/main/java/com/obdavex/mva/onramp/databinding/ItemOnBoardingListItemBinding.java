/*
 * Binds the item_on_boarding_list_item layout: a LinearLayout root holding a category text view
 * and a RecyclerView of growth areas. inflate creates the view tree and delegates to bind. bind
 * looks up each child by ID and fails fast, naming the first one it cannot find.
 */
package com.obdavex.mva.onramp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.onramp.R;

public final class ItemOnBoardingListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MVTextViewB2C categoryTextView;

  @NonNull
  public final RecyclerView growthAreaList;

  private ItemOnBoardingListItemBinding(@NonNull LinearLayout rootView,
      @NonNull MVTextViewB2C categoryTextView, @NonNull RecyclerView growthAreaList) {
    this.rootView = rootView;
    this.categoryTextView = categoryTextView;
    this.growthAreaList = growthAreaList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnBoardingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnBoardingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_on_boarding_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnBoardingListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends any missing view to one error path; id always holds the ID last
    // looked up, so if the category view is found but the list is not, the message names
    // growth_area_list.
    missingId: {
      id = R.id.category_text_view;
      MVTextViewB2C categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.growth_area_list;
      RecyclerView growthAreaList = ViewBindings.findChildViewById(rootView, id);
      if (growthAreaList == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemOnBoardingListItemBinding((LinearLayout) rootView, categoryTextView,
          growthAreaList);
    }
    // getResourceName turns the numeric ID back into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
