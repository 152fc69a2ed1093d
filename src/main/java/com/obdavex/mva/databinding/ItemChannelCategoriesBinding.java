/*
 * Wraps the channel categories item layout: a RelativeLayout root holding a RecyclerView and a
 * title text view. The inflate overloads inflate without attaching, add the root to the parent
 * when asked, and then call bind. bind finds the list first and then the title. It throws at the
 * first missing one, naming its id, so a returned binding has both views.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemChannelCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemsRecyclerview;

  @NonNull
  public final MVTextViewB2C titleTextView;

  private ItemChannelCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemsRecyclerview, @NonNull MVTextViewB2C titleTextView) {
    this.rootView = rootView;
    this.itemsRecyclerview = itemsRecyclerview;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_channel_categories, parent, false);
    if (attachToParent) {
      // addView dereferences parent, which must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelCategoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is checked first, so when both views are absent the exception names
      // items_recyclerview.
      id = R.id.items_recyclerview;
      RecyclerView itemsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecyclerview == null) {
        break missingId;
      }

      // Other bindings in this package look up the same title_textView id; each one searches only
      // the root it is given.
      id = R.id.title_textView;
      MVTextViewB2C titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, after both lookups have succeeded.
      return new ItemChannelCategoriesBinding((RelativeLayout) rootView, itemsRecyclerview,
          titleTextView);
    }
    // Only reached through break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
